/*
 * Pairs a message with an optional timestamp and renders them as one line.
 */
package unnamed;

import java.util.Date;

import ro.prinezo.utils.noarch.Formatters;

public final class DatedMessage {
    public Date timestamp;
    public String message;

    @Override public final String toString() {
        String output = "";

        // A null timestamp drops the prefix, leaving just the message; a null message prints as
        // "null".
        if (timestamp != null) {
            output += Formatters.DATE_FORMAT.format(timestamp) + ": ";
        } // if

        output += message;

        return output;
    }
}
