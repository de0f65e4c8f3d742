package unnamed;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** The main window and the icon of the program's dialogs. */
public final class DialogIcons {
    public static JFrame mainFrame;
    public static Icon icon = UIManager.getIcon("OptionPane.questionIcon");

    private DialogIcons() {
    }
}
