package unnamed;

import java.util.Collection;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/** The products of a {@link ProductsCombo}. */
public class ProductsComboModel extends DefaultComboBoxModel {
    public ProductsComboModel(Collection products) {
        super(new Vector(products));
    }
}
