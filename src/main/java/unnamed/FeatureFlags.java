package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The optional features this installation has turned on: config keys "feature.NAME" set to true. */
public final class FeatureFlags {
    private static final Set<String> enabled = new HashSet<String>();

    private FeatureFlags() {
    }

    public static synchronized void load() {
        enabled.clear();
        for (String name : new String[] {"cantar"}) {
            if (ConfigStore.getInstance().getBoolean("feature." + name)) {
                enabled.add(name);
            }
        }
    }

    public static synchronized boolean isEnabled(String name) {
        return enabled.contains(name);
    }
}
