package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ro.ixsanix.restaurant.modules.onlineshopproductsimport.OnlineShopProductImportBean;

/** TypeToken for List<OnlineShopProductImportBean>. */
public final class ProductListTypeToken extends TypeToken<List<OnlineShopProductImportBean>> {}
