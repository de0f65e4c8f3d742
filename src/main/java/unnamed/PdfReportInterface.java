/*
 * Lays out the prices report for printing by reading its table model: the report's name is the
 * title, and each model column gives one header and one cell. The first column is wide and the
 * rest are narrow.
 */
package unnamed;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** The prices report on a page: every column of its table. */
public class PdfReportInterface implements ReportInterface {
    private final PricesReport report;

    public PdfReportInterface(PricesReport report) {
        this.report = report;
    }

    @Override
    public String getTitle() {
        return report.getName();
    }

    @Override
    public String[] getHeaders() {
        String[] headers = new String[report.getTableModel().getColumnCount()];
        for (int i = 0; i < headers.length; i++) {
            headers[i] = report.getTableModel().getColumnName(i);
        }
        return headers;
    }

    @Override
    public int[] getWidths() {
        int[] widths = new int[report.getTableModel().getColumnCount()];
        // With 4 columns, the widths come out as {30, 11, 11, 11}, giving the name column the most
        // room.
        java.util.Arrays.fill(widths, 11);
        widths[0] = 30;
        return widths;
    }

    @Override
    public String[] getCells(Object row) {
        String[] cells = new String[report.getTableModel().getColumnCount()];
        for (int i = 0; i < cells.length; i++) {
            // Each cell comes from getValueOf for the row and column index, so the printed columns
            // match the model's order.
            cells[i] = text(report.getTableModel().getValueOf(row, i));
        }
        return cells;
    }

    /**
     * A Double goes through ColumnNames.format, a true Boolean (the print tick) becomes "x" and
     * false becomes empty, null becomes empty, and anything else uses its toString.
     */
    static String text(Object value) {
        if (value instanceof Double) {
            return ColumnNames.format((Double) value);
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? "x" : "";
        }
        return value == null ? "" : value.toString();
    }
}
