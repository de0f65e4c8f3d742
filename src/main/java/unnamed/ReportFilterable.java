package unnamed;

import java.util.Comparator;

/** A report whose rows can be filtered, sorted by column and selected. */
public interface ReportFilterable extends ProductsListenerIface {
    void updateSelectionCount();

    Comparator getComparator(int columnIndex);

    void onRefresh();
}
