/*
 * Passes a click to MultiServerPanel.refreshAll for its panel, the same call a double click on the
 * server table makes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.gui.admin.multiserver.MultiServerPanel;

/** The "Refresh" button: fetches every server's status again. */
public class RefreshClickListener implements ActionListener {
    private final MultiServerPanel panel;

    public RefreshClickListener(MultiServerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        MultiServerPanel.refreshAll(panel);
    }
}
