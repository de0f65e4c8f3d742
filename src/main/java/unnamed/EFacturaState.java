package unnamed;

import ro.ixsanix.restaurant.modules.efactura.EFacturaServiceConfiguration;

/** What the e-Factura module holds: its configuration and the service's last answer about the pending upload. */
public final class EFacturaState {
    private static final EFacturaState instance = new EFacturaState();
    public EFacturaServiceConfiguration efacturaConfiguration;
    public String uploadStatus;

    public static EFacturaState getInstance() {
        return instance;
    }
}
