package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** When the product filter gets the focus, its list is refilled from the catalogue's loaded products. */
public class ProductComboFocusListener extends FocusAdapter {
    private final PricesReport report;

    public ProductComboFocusListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void focusGained(FocusEvent e) {
        ProductsCombo combo = e.getComponent() instanceof ProductsCombo ? (ProductsCombo) e.getComponent()
                : (ProductsCombo) SwingUtilities.getAncestorOfClass(ProductsCombo.class, e.getComponent());
        ((ProductsComboModel) combo.getModel()).setProducts(ProductCatalog.getInstance().getProducts());
    }
}
