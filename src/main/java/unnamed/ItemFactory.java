/*
 * Builds a Vector of items from a type code and one parameter.
 */
package unnamed;

import java.util.Vector;

public interface ItemFactory {

	public Vector createItems(int itemType, Object param);
}
