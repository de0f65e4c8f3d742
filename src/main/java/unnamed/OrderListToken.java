package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ro.ixsanix.restaurant.modules.livrariordersimport.Order;

/** TypeToken for List<Order>. */
public final class OrderListToken extends TypeToken<List<Order>> {}
