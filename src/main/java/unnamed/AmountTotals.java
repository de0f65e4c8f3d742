/*
 * Mutable totals holder in which amount starts null, while deduction, surcharge and tax start at
 * zero.
 */
package unnamed;

public final class AmountTotals {
	public Double amount;
	public Double deduction = 0.0;
	public Double surcharge = 0.0;
	public Double tax = 0.0;
}
