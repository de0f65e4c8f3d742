package ro.prinezo.utils.noarch;

public final class Validators {
    private Validators() {
    }

    /** A string that holds something besides blanks. */
    public static boolean correctString(String s) {
        return s != null && s.trim().length() > 0;
    }

    /** A string that parses as a number. */
    public static boolean correctDouble(String s) {
        if (!correctString(s)) {
            return false;
        }
        try {
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
