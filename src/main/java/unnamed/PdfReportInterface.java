package unnamed;


import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class PdfReportInterface implements ReportInterface {
    public PdfReportInterface(PricesReport report) {
    }

    public String getTitle() { throw new UnsupportedOperationException("[prices]"); }
    public String[] getHeaders() { throw new UnsupportedOperationException("[prices]"); }
    public String[] getCells(Object row) { throw new UnsupportedOperationException("[prices]"); }
}
