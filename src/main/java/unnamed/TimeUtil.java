package unnamed;

import java.sql.Timestamp;
import java.util.Calendar;

/** Time helpers of the access control. */
public final class TimeUtil {
    /** For how many days an access event stays in the event queue. */
    public static int retentionDays = 1;

    private TimeUtil() {
    }

    /** The current time in minutes since the epoch. */
    public static long currentMinutes() {
        // Integer division drops the seconds; e.g. 90,000 ms gives 1.
        return System.currentTimeMillis() / 60000L;
    }

    /** Today at 00:00. */
    public static Timestamp startOfDay() {
        // Uses the default time zone, so this is local midnight.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return new Timestamp(c.getTimeInMillis());
    }
}
