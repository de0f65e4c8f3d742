package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.prinezo.utils.noarch.Logger;

/** The staff, found by their access card (table staff). */
public final class UserDirectory {
    private static final UserDirectory instance = new UserDirectory();

    public static UserDirectory getInstance() {
        return instance;
    }

    /** The member of staff holding the card, null when there is none. */
    public UserRecord findByCard(String card) {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select id, name, card from staff where card = ?")) {
            ps.setString(1, card);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new UserRecord(rs.getInt(1), rs.getString(2), rs.getString(3)) : null;
            }
        } catch (SQLException e) {
            Logger.logException(this, e);
            return null;
        }
    }
}
