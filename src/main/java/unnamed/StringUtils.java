package unnamed;

import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

/** Splitting, padding and encoding of the texts the program stores. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The trimmed, non-empty pieces of the text between separators; empty for null. */
    public static Vector splitList(String text, char separator) {
        Vector result = new Vector();
        if (text != null) {
            // The separator is quoted, so '.' or '|' split literally and not as regular
            // expressions.
            for (String piece : text.split(java.util.regex.Pattern.quote(String.valueOf(separator)))) {
                if (piece.trim().length() > 0) {
                    result.add(piece.trim());
                }
            }
        }
        return result;
    }

    /** The text cut or filled to the width, filled on the left when {@code left}. */
    public static String pad(int width, String text, char fill, boolean left) {
        // Longer text is cut, not kept whole; e.g. width 3 and "abcd" give "abc".
        if (text.length() >= width) {
            return text.substring(0, width);
        }
        StringBuilder filler = new StringBuilder();
        while (filler.length() + text.length() < width) {
            filler.append(fill);
        }
        // Example: pad(5, "7", '0', true) gives "00007".
        return left ? filler + text : text + filler;
    }

    /** The pairs as key=value;key=value, in key order. */
    public static String encode(Hashtable values) {
        StringBuilder text = new StringBuilder();
        // The TreeMap sorts the keys, so equal tables always encode alike; the keys must be
        // comparable with each other.
        for (Object entry : new TreeMap(values).entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            if (text.length() > 0) {
                text.append(';');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        return text.toString();
    }
}
