/*
 * Mutable holder for six nullable Double amounts, a description, a label and an integer count.
 */
package unnamed;

public final class AmountRecord {
	public Double firstAmount;
	public Double secondAmount;
	public Double thirdAmount;
	public Double fourthAmount;
	public Double fifthAmount;
	public Double sixthAmount;
	public String description;
	public String label;
	public int count;
}
