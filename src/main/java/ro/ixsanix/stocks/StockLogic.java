package ro.ixsanix.stocks;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import unnamed.ConnectionPool;
import unnamed.GlobalEventGenerator;
import unnamed.ObjectEventGenerator;

/**
 * The stock: a change of a product's stock is heard by the listeners of its event type, here and on
 * {@link GlobalEventGenerator}: {@link #STOCK_CHANGED} for the stock, {@link #SECONDARY_STOCK_CHANGED} for the
 * secondary stock.
 */
public final class StockLogic extends ObjectEventGenerator {
    public static final int STOCK_CHANGED = 100;
    public static final int SECONDARY_STOCK_CHANGED = 101;
    private static final StockLogic instance = new StockLogic();

    public static StockLogic getInstance() {
        return instance;
    }

    /** What the listeners get: the product, the quantity that came in (negative: went out) and the stock now. */
    public static final class StockChange {
        public int productId;
        public double quantity;
        public double stock;
    }

    /** Records a stock change of a product (in its secondary stock if so asked) and tells the listeners. */
    public StockChange recordStockChange(int productId, double quantity, boolean secondary) throws SQLException {
        int kind = secondary ? SECONDARY_STOCK_CHANGED : STOCK_CHANGED;
        StockChange change = new StockChange();
        change.productId = productId;
        change.quantity = quantity;
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("insert into stock_changes (id_product, quantity, kind) values (?, ?, ?)")) {
            ps.setInt(1, productId);
            ps.setDouble(2, quantity);
            ps.setInt(3, kind);
            ps.executeUpdate();
        }
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select coalesce(sum(quantity), 0) from stock_changes where id_product = ? and kind = ?")) {
            ps.setInt(1, productId);
            ps.setInt(2, kind);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                change.stock = rs.getDouble(1);
            }
        }
        notifyObjectListeners(kind, change);
        GlobalEventGenerator.getInstance().notifyObjectListeners(kind, change);
        return change;
    }
}
