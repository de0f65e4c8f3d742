package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import ro.ixsanix.restaurant.gui.admin.multiserver.MultiServerPanel;

/** A double click on the server table fetches the statuses again. */
public class RowMouseListener extends MouseAdapter {
    private final MultiServerPanel panel;

    public RowMouseListener(MultiServerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            MultiServerPanel.refreshAll(panel);
        }
    }
}
