package unnamed;

/** Brings the SAP product master data, sent through RPSS, into the catalogue. */
public final class ErpSapByRpssBootstrap {
    private ErpSapByRpssBootstrap() {
    }

    public static void start() {
        throw new UnsupportedOperationException("[sap]");
    }
}
