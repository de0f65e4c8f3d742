package unnamed;

/** Sends the product again to the cash register when the stock of a product changed elsewhere ({@link ro.ixsanix.stocks.StockLogic#SECONDARY_STOCK_CHANGED}). */
public final class StockSecondaryListener implements ObjectListener {
    private final NativeOnlineService service;

    public StockSecondaryListener(final NativeOnlineService service) {
        this.service = service;
    }

    @Override
    public void onItemChanged(final Object item, final int type) {
        // The event type is ignored; every such stock change resends the item to the register.
        service.productChanged(item);
    }
}
