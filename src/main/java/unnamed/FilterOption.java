package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One option of a {@link FilterCategory}; a dish lists the ids of its options ("filterValues"). */
public class FilterOption {
    public int id;
    public String key;
    public Map<Language, String> names = Collections.synchronizedMap(new LinkedHashMap<Language, String>());

    public final void setName(final Language language, final String name) {
        names.put(language, name);
    }
}
