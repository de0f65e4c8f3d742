/*
 * Static helpers that round doubles through BigDecimal in two steps, first to extra decimals and
 * then to the target. When BigDecimal rejects the input, as it does for NaN or infinity, they log
 * it and return the input unrounded.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ro.prinezo.utils.noarch.Logger;

public class RoundingUtils {

    public static double safeRatio(double value, double divisor) {
        // Divides by 1 + divisor before rounding; for example, value 10 with divisor 1 gives 5.0.
        return roundHalfUp(value / (1.0 + divisor), 6);
    }

    /**
     * roundToLong is deprecated
     */
    @Deprecated
    public static long roundToLong(double value, int decimals) {
        return Math.round(value * Math.pow(10, decimals));
    }

    public static double roundHalfUp(double value, int decimals) {
        double result;
        try {
            BigDecimal bd1 = BigDecimal.valueOf(value);
            // The first HALF_UP step at decimals + 4 can push a value up before the final
            // rounding: 0.12499996 at 2 decimals first becomes 0.125000, then 0.13.
            result = BigDecimal.valueOf(bd1.setScale(decimals + 4,
                                                     RoundingMode.HALF_UP).doubleValue()).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            Logger.logError(RoundingUtils.class.getName(), "Returnez rezultatul nerotunjit : " + value);
            result = value;
        } // try catch

        return result;
    }

    public static double roundMoney(double value) {
        double result;
        try {
            // HALF_DOWN sends exact ties down, so 0.125 becomes 0.12.
            BigDecimal bd1 = BigDecimal.valueOf(value);
            /**
             * Rotunjiri succesive la 6 zecimale si apoi la 2 zecimale
             */
            result = BigDecimal.valueOf(bd1.setScale(6, RoundingMode.HALF_DOWN).doubleValue()).setScale(2, RoundingMode.HALF_DOWN).doubleValue();
        } catch (Exception e) {
            Logger.logException(RoundingUtils.class.getName(), e);
            Logger.logError(RoundingUtils.class.getName(), "Returnez rezultatul nerotunjit : " + value);
            result = value;
        } // try catch

        return result;
    }

    public static double roundSixDecimals(double value) {
        return roundHalfUp(value, 6);
    }
}
