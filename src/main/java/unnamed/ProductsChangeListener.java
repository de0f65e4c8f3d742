/*
 * Keeps the user's ticks across a catalogue reload. It lets the report reload itself, ticks again
 * the rows of the same products, and then refreshes the table and the selection count.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** Reloads the prices report when the product catalogue changes; the rows ticked stay ticked. */
public class ProductsChangeListener implements ProductsListenerIface {
    private final PricesReport report;

    public ProductsChangeListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void onItemChanged(Object item, int type) {
        // Ticks are saved by product id rather than by row object, so they can be put back on the
        // rows that getData() returns after the reload.
        Set<Integer> selected = new HashSet<Integer>();
        for (Object row : PricesReport.getSelectedRows(report)) {
            selected.add(((ReportRow) row).idProduct);
        }
        report.onItemChanged(item, type);
        for (Object row : report.getData()) {
            ((ReportRow) row).selected = selected.contains(((ReportRow) row).idProduct);
        }
        report.getTableModel().fireTableDataChanged();
        report.updateSelectionCount();
    }
}
