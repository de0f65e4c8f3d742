package unnamed;

import java.util.Comparator;

public class PriceComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException("[prices]");
    }
}
