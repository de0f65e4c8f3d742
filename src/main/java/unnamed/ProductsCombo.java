package unnamed;

import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import ro.ixsanix.nomenclatura.Product;

/**
 * An editable combo of products: typing narrows the list to the names that start with the text
 * (or hold it, when searchInProduct); the typed text is the selection until a product is chosen.
 */
public class ProductsCombo extends JComboBox {
    public JTextComponent editorComp;
    private final ProductsComboModel model;
    private final boolean searchInProduct;

    public ProductsCombo(ProductsComboModel model, boolean searchInProduct) {
        super(model);
        this.model = model;
        this.searchInProduct = searchInProduct;
        setEditable(true);
        editorComp = (JTextComponent) getEditor().getEditorComponent();
        editorComp.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (Character.isDefined(e.getKeyChar()) && e.getKeyCode() != KeyEvent.VK_ENTER) {
                    narrow();
                }
            }
        });
    }

    private void narrow() {
        String text = editorComp.getText();
        model.filter(text, searchInProduct);
        model.setSelectedItem(text);
        editorComp.setText(text);
        if (isShowing() && model.getSize() > 0) {
            showPopup();
        }
    }

    /** The focus of the text field is the combo's focus. */
    @Override
    public synchronized void addFocusListener(FocusListener l) {
        super.addFocusListener(l);
        if (editorComp != null) {
            editorComp.addFocusListener(l);
        }
    }

    /** The chosen product's id, else the first product that matches the typed text, else -1. */
    public int getSelectedProductId() {
        Object item = getSelectedItem();
        if (item instanceof Product) {
            return ((Product) item).getId();
        }
        model.filter(editorComp.getText(), searchInProduct);
        return model.getSize() > 0 ? ((Product) model.getElementAt(0)).getId() : -1;
    }
}
