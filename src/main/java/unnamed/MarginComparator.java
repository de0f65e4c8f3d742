package unnamed;

import java.util.Comparator;

/** Orders prices report rows by markup ("Adaos"); rows without a cost price come first. */
public class MarginComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return Comparator.nullsFirst(Double::compare).compare(((ReportRow) a).margin, ((ReportRow) b).margin);
    }
}
