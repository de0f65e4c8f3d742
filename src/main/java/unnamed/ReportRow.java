package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A row of the prices report: a product with its prices and its per-branch values. */
public class ReportRow {
    public boolean selected;
    public int idProduct;
    public String name;
    public String barcode;
    public double price;
    public double margin;
    public double lastPrice;
    /** "branch.NAME|DISCOUNT|MARGIN" to value. */
    public Map<String, Object> branchValues = new HashMap<String, Object>();
}
