/*
 * Test that decides whether a FieldState matches some condition.
 */
package unnamed;

public interface FieldPredicate {
	public boolean matches(FieldState field);
}
