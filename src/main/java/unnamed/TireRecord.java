package unnamed;

/** A stored tyre found by its code: the three measures and the notes. */
public class TireRecord {
    public double firstValue;
    public double secondValue;
    public double thirdValue;
    public String notes;
}
