package unnamed;

import java.util.Comparator;

/** Orders prices report rows by sale price. */
public class PriceComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return Double.compare(((ReportRow) a).price, ((ReportRow) b).price);
    }
}
