package unnamed;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** The fields of a new tyre model. */
public class ModelInputDialog extends JPanel {
    public final JTextField producator = new JTextField(20);
    public final JTextField profil = new JTextField(20);
    public final JTextField indiceIncarcare = new JTextField(20);
    public final JTextField indiceViteza = new JTextField(20);

    public ModelInputDialog() {
        super(new GridLayout(4, 2, 4, 4));
        add(new JLabel("Producator"));
        add(producator);
        add(new JLabel("Profil"));
        add(profil);
        add(new JLabel("Indice incarcare"));
        add(indiceIncarcare);
        add(new JLabel("Indice viteza"));
        add(indiceViteza);
    }
}
