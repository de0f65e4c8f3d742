package unnamed;

import java.util.Collection;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

import ro.ixsanix.nomenclatura.Product;

/** The products of a {@link ProductsCombo}: all of them, or those whose name matches the typed text. */
public class ProductsComboModel extends AbstractListModel implements ComboBoxModel {
    private Vector products;
    private Vector shown;
    private Object selected;

    public ProductsComboModel(Collection products) {
        setProducts(products);
    }

    public void setProducts(Collection products) {
        this.products = new Vector(products);
        shown = this.products;
        fireContentsChanged(this, -1, -1);
    }

    /** Shows the products whose name starts with the text, or holds it when inside is true (case ignored). */
    public void filter(String text, boolean inside) {
        String t = text.toLowerCase();
        shown = new Vector();
        for (Object p : products) {
            String name = String.valueOf(((Product) p).getName()).toLowerCase();
            if (inside ? name.contains(t) : name.startsWith(t)) {
                shown.add(p);
            }
        }
        fireContentsChanged(this, -1, -1);
    }

    @Override
    public int getSize() {
        return shown.size();
    }

    @Override
    public Object getElementAt(int index) {
        return shown.elementAt(index);
    }

    @Override
    public void setSelectedItem(Object item) {
        selected = item;
        fireContentsChanged(this, -1, -1);
    }

    @Override
    public Object getSelectedItem() {
        return selected;
    }
}
