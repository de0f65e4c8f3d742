package unnamed;

import java.util.Comparator;

/** Orders prices report rows by last purchase price; rows never bought come first. */
public class LastPriceComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return Comparator.nullsFirst(Double::compare).compare(((ReportRow) a).lastPrice, ((ReportRow) b).lastPrice);
    }
}
