/*
 * Marks every row in the report's data as selected, then tells the table model that all its data
 * changed so the ticks repaint.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** "Selecteaza toate": ticks every row of the report for printing. */
public class SelectAllListener implements ActionListener {
    private final PricesReport report;

    public SelectAllListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        for (Object row : report.getData()) {
            ((ReportRow) row).selected = true;
        }
        report.getTableModel().fireTableDataChanged();
        // Refreshes the shown count of selected rows once the ticks have changed.
        report.updateSelectionCount();
    }
}
