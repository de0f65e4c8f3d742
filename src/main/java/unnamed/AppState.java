package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The back office's settings, read from the launcher's configuration (a setting per public field). */
public final class AppState {
    private static final AppState instance = new AppState();

    /**
     * Fields not named in the settings keep these defaults.
     */
    public String primaryLanguage = "RO";
    public String extraLanguage1;
    public String extraLanguage2;
    /** The names of the branches, each with its own prices. */
    public List branches = new ArrayList();
    /** The POS servers: name=ip=port;name=ip=port. */
    public String serverList = "";
    public int sectionVisibleCount = 5;
    public int categoryVisibleCount = 5;
    public int productVisibleCount = 10;
    public int sectionOffset;
    public int categoryOffset;
    public int productOffset;

    public static AppState getInstance() {
        return instance;
    }

    /** Sets each field named in the settings; a list is given comma-separated. */
    public void configure(Map<String, String> settings) throws ReflectiveOperationException {
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            // A name with no public field throws NoSuchFieldException, which stops configure and
            // with it the launcher.
            Field field = AppState.class.getField(setting.getKey());
            String value = setting.getValue();
            if (field.getType() == int.class) {
                // Spaces are trimmed, and a non-number throws NumberFormatException.
                field.setInt(this, Integer.parseInt(value.trim()));
            } else if (field.getType() == List.class) {
                field.set(this, new ArrayList(StringUtils.splitList(value, ',')));
            } else {
                // Any other field takes the text as it is, so only String fields fit here.
                field.set(this, value);
            }
        }
    }
}
