/*
 * Three integer priority constants, 1 to 3, also exposed as a copied array.
 */
package unnamed;

public final class PriorityLevel {

    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

    private static final int[] valuesArray = new int[]{ONE, TWO, THREE};

    public static int[] copyValues() {
        // Returns a clone so that callers cannot change the shared array.
        return valuesArray.clone();
    }
}
