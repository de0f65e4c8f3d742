package unnamed;


import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

public class PricesTableFactory implements BeanRowFactory {
    public PricesTableFactory(PricesReport report) {
    }

    @Override
    public Object getValueAt(Object bean, int column) {
        throw new UnsupportedOperationException("[prices]");
    }
}
