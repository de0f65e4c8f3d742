package unnamed;

/** The types of a filter category. */
public final class CategoryKeys {
    public static final int DEFAULT = 0;

    private CategoryKeys() {
    }
}
