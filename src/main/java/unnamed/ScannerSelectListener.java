package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class ScannerSelectListener implements ActionListener {
    public ScannerSelectListener(PricesReport report, javax.swing.JButton button) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        throw new UnsupportedOperationException("[prices]");
    }
}
