package unnamed;

import java.math.BigDecimal;

/** The text a keypad shows for a number: no decimals when it is whole. */
public final class ValueFormatter {
	private ValueFormatter() {
	}

	public static String format(double v) {
		if (v == Math.rint(v) && !Double.isInfinite(v)) {
			// Whole values print without ".0" or an exponent: 3.0 gives 3, 1e7 gives 10000000.
			return new BigDecimal(v).toPlainString();
		}
		return String.valueOf(v);
	}
}
