package unnamed;

import java.awt.event.MouseAdapter;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class ScaleExportListener extends MouseAdapter {
    public ScaleExportListener(PricesReport report, ro.ixsanix.restaurant.logic.RestLogic logic) {
    }
}
