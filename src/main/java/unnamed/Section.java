package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Localized labels together with a list of {@link SectionEntry} entries.
 */
public class Section {
    /**
     * Labels keep insertion order; iterating them still requires holding the map's own lock.
     */
    public Map<Language, String> labels =
            Collections.synchronizedMap(new LinkedHashMap<Language, String>());
    List<SectionEntry> entries = new ArrayList<>();

    public final void addEntry(SectionEntry details) {
        entries.add(details);
    }
}
