package unnamed;

import ro.ixsanix.restaurant.modules.efactura.EFacturaServiceConfiguration;

public final class EFacturaState {
    private static final EFacturaState instance = new EFacturaState();
    public EFacturaServiceConfiguration efacturaConfiguration;

    public static EFacturaState getInstance() {
        return instance;
    }
}
