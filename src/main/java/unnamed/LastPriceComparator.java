package unnamed;

import java.util.Comparator;

public class LastPriceComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException("[prices]");
    }
}
