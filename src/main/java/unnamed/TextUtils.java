package unnamed;

import java.text.Normalizer;

public final class TextUtils {
    private TextUtils() {
    }

    /** The text without diacritics and surrounding blanks; null stays null. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").trim();
    }
}
