package ro.ixsanix.stocks;

import unnamed.ObjectEventGenerator;

/** The stock: a change of a product's stock is heard by the listeners of its event type. */
public final class StockLogic extends ObjectEventGenerator {
    private static final StockLogic instance = new StockLogic();

    public static StockLogic getInstance() {
        return instance;
    }
}
