package unnamed;


import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class ExportCallback  {
    public ExportCallback(PricesReport report) {
    }
}
