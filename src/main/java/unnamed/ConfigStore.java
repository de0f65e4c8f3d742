package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.prinezo.utils.noarch.Logger;

/** The settings kept in the database (table config: name, value). */
public final class ConfigStore {
    private static final ConfigStore instance = new ConfigStore();

    public static ConfigStore getInstance() {
        return instance;
    }

    /** The value of a key, null when it is absent. */
    public String get(String key) {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select value from config where name = ?")) {
            ps.setString(1, key);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            Logger.logException(this, e);
            return null;
        }
    }

    public void set(String key, String value) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("replace into config (name, value) values (?, ?)")) {
            ps.setString(1, key);
            ps.setString(2, value);
            ps.executeUpdate();
        }
    }

    public boolean getBoolean(String key) {
        String value = get(key);
        return value != null && (value.trim().equals("1") || Boolean.parseBoolean(value.trim()));
    }

    /** The number under a key, 0 when it is absent. */
    public int getInt(String key) {
        String value = get(key);
        return value == null ? 0 : Integer.parseInt(value.trim());
    }
}
