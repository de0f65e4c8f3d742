package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class ModifyPricesListener implements ActionListener {
    public ModifyPricesListener(PricesReport report) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        throw new UnsupportedOperationException("[prices]");
    }
}
