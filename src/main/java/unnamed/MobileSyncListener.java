package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class MobileSyncListener implements ActionListener {
    public MobileSyncListener(PricesReport report, PricesReport a, PricesReport b) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        throw new UnsupportedOperationException("[prices]");
    }
}
