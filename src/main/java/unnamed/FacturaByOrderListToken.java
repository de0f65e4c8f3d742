package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ro.ixsanix.restaurant.modules.livrariordersimport.FacturaByOrder;

/** TypeToken for List<FacturaByOrder>. */
public final class FacturaByOrderListToken extends TypeToken<List<FacturaByOrder>> {}
