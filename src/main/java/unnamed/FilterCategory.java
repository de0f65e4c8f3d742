package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A filter of the e-menu (meat, allergens, cuisine...): its key, its names and its options. */
public class FilterCategory {
    public String key;
    public Map<Language, String> names = Collections.synchronizedMap(new LinkedHashMap<Language, String>());
    public List<FilterOption> values = new ArrayList<>();

    public final void setName(final Language language, final String name) {
        names.put(language, name);
    }

    public final void addOption(final FilterOption option) {
        values.add(option);
    }

    /** The option with this key, or null. */
    public final FilterOption value(final String key) {
        for (FilterOption option : values) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return null;
    }
}
