package unnamed;

import javax.swing.JPanel;

/** A panel of the main window. */
public class BasePanel extends JPanel {
    /** Called when the panel is closed. */
    public void release() {
    }
}
