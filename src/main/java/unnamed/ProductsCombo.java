package unnamed;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/** An editable combo of products. */
public class ProductsCombo extends JComboBox {
    public JTextComponent editorComp;

    public ProductsCombo(ProductsComboModel model, boolean searchInProduct) {
        super(model);
        setEditable(true);
        editorComp = (JTextComponent) getEditor().getEditorComponent();
    }

    public int getSelectedProductId() {
        throw new UnsupportedOperationException("[prices]");
    }
}
