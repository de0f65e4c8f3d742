package unnamed;

import java.awt.event.FocusAdapter;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class ProductComboFocusListener extends FocusAdapter {
    public ProductComboFocusListener(PricesReport report) {
    }
}
