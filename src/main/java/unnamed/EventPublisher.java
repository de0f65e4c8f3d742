package unnamed;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/** Puts messages in the event queue (table event_queue) for whoever reads a channel, e.g. ACCESS_CONTROL_CHANNEL. */
public final class EventPublisher {
    private static final EventPublisher instance = new EventPublisher();

    public static EventPublisher getInstance() {
        return instance;
    }

    /** Queues the body on the channel until the given time, in minutes since the epoch. */
    public void publish(String channel, String body, long expiresAtMinutes) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "insert into event_queue (channel, body, expires_minutes) values (?, ?, ?)")) {
            ps.setString(1, channel);
            ps.setString(2, body);
            ps.setLong(3, expiresAtMinutes);
            ps.executeUpdate();
        }
    }
}
