package unnamed;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** Reloads the prices report when the product catalogue changes. */
public class ProductsChangeListener implements ProductsListenerIface {
    private final PricesReport report;

    public ProductsChangeListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void onItemChanged(Object item, int type) {
        report.onItemChanged(item, type);
    }
}
