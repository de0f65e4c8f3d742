package unnamed;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import ro.ixsanix.restaurant.modules.nativeonline.gui.NativeOnlineMain;

/** Shows each message of the cash register link ({@link NativeOnlineService#MESSAGE}) as a line of the panel's log. */
public final class MessagesListener implements ObjectListener {
    private final NativeOnlineMain main;

    public MessagesListener(final NativeOnlineMain main) {
        this.main = main;
    }

    @Override
    public void onItemChanged(final Object item, final int type) {
        // Listeners may be called from the register link's sender thread. The text area is only
        // touched on the Swing event thread. If the panel has no text area yet, the line is
        // dropped.
        SwingUtilities.invokeLater(() -> {
            JTextArea messages = main.getMessages();
            if (messages != null) {
                messages.append(item + "\n");
            }
        });
    }
}
