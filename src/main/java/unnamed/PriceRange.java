package unnamed;

public class PriceRange {
    public Integer min;
    public Integer max;
}
