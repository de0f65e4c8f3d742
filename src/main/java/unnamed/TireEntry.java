package unnamed;

/** A tyre line of a sheet: its code, model, three measures, notes, rim details, storage zone and position on the car. */
public class TireEntry {
    public String code;
    public String model;
    public double firstValue;
    public double secondValue;
    public double thirdValue;
    public String notes;
    public String details;
    public String zone;
    public String position;
}
