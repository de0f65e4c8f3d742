/*
 * A singleton that hands out one HaDao bound to the pool's current connection and wraps the
 * lookups it needs, logging any SQLException and returning 0 or null. Listeners registered through
 * ObjectEventGenerator receive the event codes passed to notifyListeners.
 */
package unnamed;

import java.sql.Connection;
import java.sql.SQLException;

import ro.ixsanix.restaurant.modules.hotelanvelope.HaDao;
import ro.prinezo.utils.noarch.Logger;

/** The tyre hotel's database: its statements (HaDao) on the back office's connection, and its change events (901 = models). */
public final class AppDatabase extends ObjectEventGenerator {
    private static final AppDatabase instance = new AppDatabase();
    public final ConnectionPool transaction = ConnectionPool.getInstance();
    private HaDao dao;
    private Connection daoConnection;

    public static AppDatabase getInstance() {
        return instance;
    }

    /**
     * Synchronized so that dao and daoConnection are replaced together; the identity comparison
     * builds a new HaDao whenever getConnection returns a different Connection object than the one
     * the cached dao was made on.
     */
    public synchronized HaDao getDao() throws SQLException {
        Connection c = transaction.getConnection();
        if (dao == null || daoConnection != c) {
            dao = new HaDao(c);
            daoConnection = c;
        }
        return dao;
    }

    public void notifyListeners(int eventCode) {
        // Events carry only their code; the payload is always null.
        notifyObjectListeners(eventCode, null);
    }

    public int nextId() {
        try {
            return getDao().nextCode();
        } catch (SQLException e) {
            Logger.logException(this, e);
            // After logging, 0 is returned when the statement fails.
            return 0;
        }
    }

    public ClientRecord findClient(String code) {
        try {
            return getDao().findClient(code);
        } catch (SQLException e) {
            Logger.logException(this, e);
            return null;
        }
    }

    public TireRecord findTire(String code) {
        try {
            return getDao().findTire(code);
        } catch (SQLException e) {
            Logger.logException(this, e);
            return null;
        }
    }
}
