/*
 * Provides one shared formatter for dates written as year-month-day.
 */
package unnamed;

import java.text.SimpleDateFormat;

public final class DateFormats {
    /**
     * SimpleDateFormat is not thread-safe, so concurrent users of this instance must synchronize.
     */
    public static final SimpleDateFormat DATE_ONLY_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
