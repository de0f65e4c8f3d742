/*
 * Wraps one java.util.logging logger and puts the writer's identity in front of each message,
 * picking a level per method.
 */
package ro.prinezo.utils.noarch;

import java.util.logging.Level;

/** The suite's log: each line names the object (or class name) that wrote it. */
public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("ro.prinezo");

    private Logger() {
    }

    /**
     * Null gives no prefix, a String is used as it stands, a Class gives its name, and any other
     * object gives its runtime class name; so passing ErpSapByRpssBootstrap.class.getName() prints
     * the same prefix as the class itself.
     */
    private static String source(Object src) {
        if (src == null) {
            return "";
        }
        if (src instanceof String) {
            return src + ": ";
        }
        return (src instanceof Class ? ((Class) src).getName() : src.getClass().getName()) + ": ";
    }

    public static void logDebug(Object src, String message) {
        // FINE is below the INFO level of the default logging configuration, so these lines appear
        // only when that level is lowered.
        LOG.log(Level.FINE, source(src) + message);
    }

    public static void logWarning(Object src, String message) {
        LOG.log(Level.WARNING, source(src) + message);
    }

    public static void logError(Object src, String message) {
        LOG.log(Level.SEVERE, source(src) + message);
    }

    public static void logException(Object src, Throwable t) {
        // The throwable is passed as well, so handlers print its stack trace after the message.
        LOG.log(Level.SEVERE, source(src) + t, t);
    }
}
