/*
 * Toggles a row's print tick when the click lands in model column 4, mapping view indices to the
 * model so sorted rows or moved columns don't pick the wrong row.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** A click in the "Print" column of a row ticks or unticks it for printing. */
public class TableMouseListener extends MouseAdapter {
    /**
     * A zero-based model index, so this is the fifth column of the table model.
     */
    private static final int PRINT_COLUMN = 4;
    private final PricesReport report;

    public TableMouseListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        JTable table = report.getTable();
        int row = table.rowAtPoint(e.getPoint());
        int column = table.columnAtPoint(e.getPoint());
        if (row >= 0 && column >= 0 && table.convertColumnIndexToModel(column) == PRINT_COLUMN) {
            int modelRow = table.convertRowIndexToModel(row);
            // The model row indexes report.getData() directly, so the data vector and the table
            // model must keep the same row order.
            ReportRow r = (ReportRow) report.getData().elementAt(modelRow);
            r.selected = !r.selected;
            report.getTableModel().fireTableRowsUpdated(modelRow, modelRow);
            report.updateSelectionCount();
        }
    }
}
