package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Orders prices report rows by product name, as the Romanian alphabet does. */
public class NameComparator implements Comparator {
    private final Collator collator = Collator.getInstance(new Locale("ro", "RO"));

    @Override
    public int compare(Object a, Object b) {
        return collator.compare(String.valueOf(((ReportRow) a).name), String.valueOf(((ReportRow) b).name));
    }
}
