/*
 * Static helpers for message, yes/no and content dialogs built on JOptionPane, with
 * DialogIcons.mainFrame as the parent of the content dialog.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** The program's dialogs. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void showMessage(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static boolean confirm(Component parent, String message, String title) {
        // Closing the dialog without choosing gives CLOSED_OPTION, so only a Yes click returns
        // true.
        return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    /** A modal dialog holding the content, sized as the screen divided by the factor when one is given. */
    public static JDialog show(Component content, Icon icon, String title, Double sizeFactor) {
        // PLAIN_MESSAGE with DEFAULT_OPTION shows the content, the given icon and a single OK
        // button.
        JOptionPane pane = new JOptionPane(content, JOptionPane.PLAIN_MESSAGE, JOptionPane.DEFAULT_OPTION, icon);
        JDialog dialog = pane.createDialog(DialogIcons.mainFrame, title);
        // The dialog is only returned, not shown; because it is modal, the caller's
        // setVisible(true) blocks until it closes.
        dialog.setModal(true);
        if (sizeFactor != null) {
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            // A 1920x1080 screen with factor 2.0 gives 960x540; with no factor the dialog keeps
            // the size createDialog packed it to.
            dialog.setSize((int) (screen.width / sizeFactor), (int) (screen.height / sizeFactor));
            // The dialog is centred again after resizing, because createDialog placed it for the
            // packed size.
            dialog.setLocationRelativeTo(DialogIcons.mainFrame);
        }
        return dialog;
    }
}
