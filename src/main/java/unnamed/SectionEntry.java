/*
 * Groups per-language names with a list of entry items. putName replaces any name already set for
 * a language, while addItem appends, keeping duplicates and order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionEntry {
    Map<Language, String> names = Collections.synchronizedMap(new LinkedHashMap<Language, String>());
    List<EntryItem> items = new ArrayList<>();

    public final void putName(final Language language, final String name) {
        this.names.put(language, name);
    }

    public final void addItem(final EntryItem item) {
        this.items.add(item);
    }
}
