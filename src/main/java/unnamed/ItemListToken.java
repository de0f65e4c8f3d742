package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ro.ixsanix.restaurant.modules.livrariordersimport.Item;

/** TypeToken for List<Item>. */
public final class ItemListToken extends TypeToken<List<Item>> {}
