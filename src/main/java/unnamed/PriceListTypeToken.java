package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssPrice;

/** TypeToken for List<ErpSapByRpssPrice>. */
public final class PriceListTypeToken extends TypeToken<List<ErpSapByRpssPrice>> {}
