package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A row of the prices report: a product with its prices, and its values in each branch. */
public class ReportRow {
    public boolean selected;
    public int idProduct;
    public String name;
    public String barcode;
    public double price;
    public double costPrice;
    public int vat;
    /** The markup of the price over the cost price (%), null without a cost price. */
    public Double margin;
    /** The price of the last purchase, null when the product was never bought. */
    public Double lastPrice;
    /** "branch.NAME" (the branch's price as text), "branch.DISCOUNT", "branch.MARGIN" (Double) to value. */
    public Map<String, Object> branchValues = new HashMap<String, Object>();

    public Object getBranchValue(String branch, PriceField field) {
        return branchValues.get(branch + "." + field.name());
    }

    @Override
    public String toString() {
        return name;
    }
}
