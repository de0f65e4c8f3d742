package unnamed;

import java.util.Comparator;

public class MarginComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException("[prices]");
    }
}
