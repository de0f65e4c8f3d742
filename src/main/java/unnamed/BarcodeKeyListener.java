package unnamed;

import java.awt.event.KeyAdapter;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class BarcodeKeyListener extends KeyAdapter {
    public BarcodeKeyListener(PricesReport report) {
    }
}
