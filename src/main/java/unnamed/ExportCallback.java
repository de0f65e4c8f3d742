package unnamed;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** What ReportExporter writes of the prices report: its name, the headers and the cells of its table. */
public class ExportCallback {
    private final PricesReport report;

    public ExportCallback(PricesReport report) {
        this.report = report;
    }

    public String getTitle() {
        return report.getName();
    }

    public String[] getHeaders() {
        return new PdfReportInterface(report).getHeaders();
    }

    public Object[] getValues(Object row) {
        Object[] values = new Object[report.getTableModel().getColumnCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = report.getTableModel().getValueOf(row, i);
        }
        return values;
    }
}
