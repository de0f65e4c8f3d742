package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** Enter in the barcode filter (typed or scanned) shows the rows of that barcode. */
public class BarcodeKeyListener extends KeyAdapter {
    private final PricesReport report;

    public BarcodeKeyListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            report.reloadData();
        }
    }
}
