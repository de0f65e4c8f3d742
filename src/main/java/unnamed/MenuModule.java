package unnamed;

import java.util.Collection;
import java.util.Hashtable;

/** A plug-in module of the back office: started once by the launcher, it may add entries to the menu. */
public interface MenuModule {
    /** The {@link MenuEntry}s this module adds to the menu; null for none. */
    Collection getMenuEntries();

    /** Starts the module with its own {@code -name value} parameters and the launcher's runtime objects. */
    void init(String[] args, Hashtable runtime);
}
