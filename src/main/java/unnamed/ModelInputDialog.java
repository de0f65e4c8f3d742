package unnamed;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** The fields of a new tyre model, kept at their size in the upper left corner of the dialog. */
public class ModelInputDialog extends JPanel {
    public final JTextField producator = new JTextField(20);
    public final JTextField profil = new JTextField(20);
    public final JTextField indiceIncarcare = new JTextField(20);
    public final JTextField indiceViteza = new JTextField(20);

    public ModelInputDialog() {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JPanel fields = new JPanel(new GridLayout(4, 2, 4, 4));
        fields.add(new JLabel("Producator"));
        fields.add(producator);
        fields.add(new JLabel("Profil"));
        fields.add(profil);
        fields.add(new JLabel("Indice incarcare"));
        fields.add(indiceIncarcare);
        fields.add(new JLabel("Indice viteza"));
        fields.add(indiceViteza);
        add(fields);
    }
}
