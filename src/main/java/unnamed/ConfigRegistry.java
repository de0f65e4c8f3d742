package unnamed;

/** The e-Factura state under its other name: {@link EFacturaState}. */
public final class ConfigRegistry {
    private ConfigRegistry() {
    }

    public static EFacturaState getInstance() {
        return EFacturaState.getInstance();
    }
}
