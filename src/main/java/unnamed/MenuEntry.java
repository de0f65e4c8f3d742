package unnamed;

/** A menu item: the label shown and the class of the panel it opens. */
public class MenuEntry {
    public final String panelClassName;
    public final String label;

    public MenuEntry(String panelClassName, String label) {
        this.panelClassName = panelClassName;
        this.label = label;
    }
}
