package unnamed;

import javax.swing.SwingUtilities;

import ro.ixsanix.restaurant.gui.admin.multiserver.MultiServerBean;
import ro.ixsanix.restaurant.gui.admin.multiserver.MultiServerPanel;

/** Puts a fetched status into its row of the panel, on the Swing thread. */
public class BeanStatusCallback {
    private final MultiServerPanel panel;
    private final int row;

    public BeanStatusCallback(MultiServerPanel panel, int row) {
        this.panel = panel;
        this.row = row;
    }

    public void done(MultiServerBean result) {
        SwingUtilities.invokeLater(() -> MultiServerPanel.updateBean(panel, row, result));
    }
}
