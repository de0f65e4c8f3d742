/*
 * Adapts a PricesReport to ReportInterface: the title is the report's name, and each row is a name
 * and a formatted price.
 */
package unnamed;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** The prices report on a 40-column text printer: name and price. */
public class AsciiReportInterface implements ReportInterface {
    private final PricesReport report;

    public AsciiReportInterface(PricesReport report) {
        this.report = report;
    }

    @Override
    public String getTitle() {
        return report.getName();
    }

    @Override
    public String[] getHeaders() {
        return new String[] {UiLabels.denumire, UiLabels.pret};
    }

    @Override
    public int[] getWidths() {
        // The widths add up to 40 and sit in the same order as the headers and the cells.
        return new int[] {30, 10};
    }

    @Override
    public String[] getCells(Object row) {
        // Every row passed in must be a ReportRow; any other object throws ClassCastException.
        ReportRow r = (ReportRow) row;
        return new String[] {r.name, ColumnNames.format(r.price)};
    }
}
