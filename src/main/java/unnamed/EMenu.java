package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The e-menu itself (menus.json): its code, its story and contact data per language, its date and version, and the
 * sections of the top menus. It has no adapter, so Gson writes its field names.
 */
public class EMenu {
    public String code;
    /**
     * Synchronized for writes from several threads. LinkedHashMap keeps languages in the order
     * they were first set.
     */
    public Map<Language, String> stories = Collections.synchronizedMap(new LinkedHashMap<Language, String>());
    public Map<Language, String> contactData = Collections.synchronizedMap(new LinkedHashMap<Language, String>());
    public int year;
    public int month;
    public double version;
    public List<Section> sections = new ArrayList<>();

    /**
     * A second story for the same language replaces the first.
     */
    public final void setStory(final Language language, final String story) {
        stories.put(language, story);
    }

    public final void setContactData(final Language language, final String contactData) {
        this.contactData.put(language, contactData);
    }
}
