package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import ro.prinezo.utils.noarch.Logger;

/** Who came in and who left: staff presence (table staff_presence) and the clients' access log (table access_log). */
public final class AccessStore {
    private static final AccessStore instance = new AccessStore();

    public static AccessStore getInstance() {
        return instance;
    }

    /** A member of staff came in at the given time (yyyy-MM-dd HH:mm:ss). */
    public void markUserPresent(int userId, String time) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "insert into staff_presence (id_staff, entered) values (?, ?)")) {
            ps.setInt(1, userId);
            ps.setString(2, time);
            ps.executeUpdate();
        }
    }

    /** A member of staff left: closes the open presence. */
    public void markUserExit(int userId) {
        update("update staff_presence set exited = now() where id_staff = ? and exited is null", userId);
    }

    /** A client's check-in through an entry reader. */
    public void recordCheckin(int clientId, String card, Timestamp time) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "insert into access_log (id_client, card, checkin) values (?, ?, ?)")) {
            ps.setInt(1, clientId);
            ps.setString(2, card);
            ps.setTimestamp(3, time);
            ps.executeUpdate();
        }
    }

    /** The time of the client's last check-in, null when there is none. */
    public Timestamp lastCheckin(int clientId) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "select max(checkin) from access_log where id_client = ?")) {
            ps.setInt(1, clientId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getTimestamp(1) : null;
            }
        }
    }

    /** A client left: closes the open check-ins. */
    public void recordExit(int clientId) {
        update("update access_log set exited = now() where id_client = ? and exited is null", clientId);
    }

    private void update(String sql, int id) {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(sql)) {
            ps.setInt(1, id);
            ps.executeUpdate();
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
    }
}
