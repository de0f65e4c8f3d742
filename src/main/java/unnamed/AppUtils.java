package unnamed;

/** Program-wide helpers. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void shutdown() {
        System.exit(0);
    }

    /** A number typed by a user: a decimal comma is accepted. */
    public static double parseDouble(String text) {
        return Double.parseDouble(text.trim().replace(',', '.'));
    }
}
