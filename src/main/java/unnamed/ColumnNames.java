package unnamed;

import java.util.Arrays;
import java.util.Locale;

/** Module parameters, table column types and number cells. */
public final class ColumnNames {
    private ColumnNames() {
    }

    /** The value after {@code key} in {@code -name value} pairs, or {@code dflt} when the key is absent. */
    public static String getArgument(String key, String[] args, String dflt) {
        if (args != null) {
            // The first match wins, and a key in the last place has no value and is ignored. For
            // example, {"-port", "8080"} gives "8080" for "-port".
            for (int i = 0; i + 1 < args.length; i++) {
                if (key.equals(args[i])) {
                    return args[i + 1];
                }
            }
        }
        return dflt;
    }

    public static String getArgument(String key, String[] args) {
        return getArgument(key, args, null);
    }

    /** The column types of a table of n text columns. */
    public static Class[] textColumnTypes(int n) {
        Class[] types = new Class[n];
        Arrays.fill(types, String.class);
        return types;
    }

    public static String format(double value) {
        // Locale.US always uses a point as the separator: 3.456 gives "3.46".
        return String.format(Locale.US, "%.2f", value);
    }
}
