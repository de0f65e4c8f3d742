package unnamed;

public class PriceRange {
    public Integer departmentId;
    public Integer productId;
}
