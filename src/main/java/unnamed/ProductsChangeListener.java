package unnamed;


import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class ProductsChangeListener implements ProductsListenerIface {
    public ProductsChangeListener(PricesReport report) {
    }

    @Override
    public void onItemChanged(Object item, int type) {
        throw new UnsupportedOperationException("[prices]");
    }
}
