package unnamed;

import java.awt.event.MouseAdapter;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class SpecialPriceListener extends MouseAdapter {
    public SpecialPriceListener(PricesReport report, PricesReport owner) {
    }
}
