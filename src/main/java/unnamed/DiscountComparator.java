package unnamed;

import java.util.Comparator;

/** Orders prices report rows by the discount of the first branch; rows without one come first. */
public class DiscountComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        // Only the first branch is compared; an empty branch list fails here.
        String branch = (String) AppState.getInstance().branches.get(0);
        // Two rows without a discount compare as equal.
        return Comparator.nullsFirst(Double::compare).compare((Double) ((ReportRow) a).getBranchValue(branch, PriceField.DISCOUNT),
                (Double) ((ReportRow) b).getBranchValue(branch, PriceField.DISCOUNT));
    }
}
