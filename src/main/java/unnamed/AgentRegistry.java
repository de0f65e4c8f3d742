package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.prinezo.utils.noarch.Logger;

/** The sales agents (table agents). */
public final class AgentRegistry {
	private static final AgentRegistry instance = new AgentRegistry();

	public static AgentRegistry getInstance() {
		return instance;
	}

	/** The agent with this id, null when there is none. */
	public Agent getAgent(int id) {
		try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select name from agents where id = ?")) {
			ps.setInt(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? new Agent(id, rs.getString(1)) : null;
			}
		} catch (SQLException e) {
			Logger.logException(this, e);
			return null;
		}
	}
}
