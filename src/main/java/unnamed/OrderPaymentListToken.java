package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ro.ixsanix.restaurant.modules.livrariordersimport.OrderPayment;

/** TypeToken for List<OrderPayment>. */
public final class OrderPaymentListToken extends TypeToken<List<OrderPayment>> {}
