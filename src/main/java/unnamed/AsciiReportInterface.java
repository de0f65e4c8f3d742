package unnamed;


import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class AsciiReportInterface implements ReportInterface {
    public AsciiReportInterface(PricesReport report) {
    }

    public String getTitle() { throw new UnsupportedOperationException("[prices]"); }
    public String[] getHeaders() { throw new UnsupportedOperationException("[prices]"); }
    public String[] getCells(Object row) { throw new UnsupportedOperationException("[prices]"); }
}
