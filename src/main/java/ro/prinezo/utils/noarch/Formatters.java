/*
 * Shared date patterns built once as static SimpleDateFormat objects, for formatting and parsing
 * across the program.
 */
package ro.prinezo.utils.noarch;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class Formatters {
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat DATE_AND_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat TIME_FORMAT_SECS = new SimpleDateFormat("HH:mm:ss");
    /**
     * The output has no spaces or colons, so it can be used inside a file name.
     */
    public static final DateFormat DATE_TIME_SECONDS_MILLIS_FORMAT = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS");

    private Formatters() {
    }
}
