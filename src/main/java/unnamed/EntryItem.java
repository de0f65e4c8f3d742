/*
 * Pairs a department id with a product id; both are boxed and stay null until set.
 */
package unnamed;

public class EntryItem {
    public Integer departmentId;
    public Integer productId;
}
