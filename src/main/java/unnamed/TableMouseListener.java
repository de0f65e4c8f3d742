package unnamed;

import java.awt.event.MouseAdapter;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class TableMouseListener extends MouseAdapter {
    public TableMouseListener(PricesReport report, PricesReport owner) {
    }
}
