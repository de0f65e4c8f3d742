package unnamed;

/** Sends the product again to the cash register when the stock of a product changed ({@link ro.ixsanix.stocks.StockLogic#STOCK_CHANGED}). */
public final class StockEventListener implements ObjectListener {
    private final NativeOnlineService service;

    public StockEventListener(final NativeOnlineService service) {
        this.service = service;
    }

    @Override
    public void onItemChanged(final Object item, final int type) {
        // The event type is ignored; every stock change resends the item to the register.
        service.productChanged(item);
    }
}
