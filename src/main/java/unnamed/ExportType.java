package unnamed;

import ro.ixsanix.stocks.StockLogic;

/** A memshare export channel: its name in -exportchannels and the event type it follows. */
public enum ExportType {
    /**
     * eventType is the change code whose listener feeds this channel.
     */
    PRODUCTS(ProductCatalog.PRODUCTS_CHANGED),
    STOCK(StockLogic.STOCK_CHANGED),
    SECONDARY_STOCK(StockLogic.SECONDARY_STOCK_CHANGED);

    public final int eventType;

    ExportType(int eventType) {
        this.eventType = eventType;
    }

    /** The channel of that name (in any case), null for an unknown name. */
    public static ExportType fromName(String name) {
        // Case is ignored, so "stock" gives STOCK. A null name matches nothing.
        for (ExportType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        // Callers must handle null for a name in -exportchannels that is not known.
        return null;
    }
}
