package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class SelectAllListener implements ActionListener {
    public SelectAllListener(PricesReport report, PricesReport owner) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        throw new UnsupportedOperationException("[prices]");
    }
}
