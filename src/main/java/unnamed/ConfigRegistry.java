package unnamed;

import ro.ixsanix.restaurant.modules.efactura.EFacturaServiceConfiguration;

public final class ConfigRegistry {
    private static final ConfigRegistry instance = new ConfigRegistry();
    public EFacturaServiceConfiguration efacturaConfiguration;

    public static ConfigRegistry getInstance() {
        return instance;
    }
}
