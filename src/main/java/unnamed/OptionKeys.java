package unnamed;

/** How the options of a filter category select dishes: those that have them, or those that don't. */
public final class OptionKeys {
    public static final int INCLUDE = 0;
    public static final int EXCLUDE = 1;

    private OptionKeys() {
    }
}
