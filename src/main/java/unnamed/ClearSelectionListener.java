package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** "Sterge selectia": unticks every row of the report. */
public class ClearSelectionListener implements ActionListener {
    private final PricesReport report;

    public ClearSelectionListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        for (Object row : report.getData()) {
            ((ReportRow) row).selected = false;
        }
        // The table is told once, after every row is cleared, so it repaints once. The shown count
        // is refreshed afterwards.
        report.getTableModel().fireTableDataChanged();
        report.updateSelectionCount();
    }
}
