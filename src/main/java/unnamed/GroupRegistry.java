package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import ro.prinezo.utils.noarch.Logger;

/** The client groups (table client_groups) and which clients are in them (table client_group_members). */
public final class GroupRegistry {
	private static final GroupRegistry instance = new GroupRegistry();

	public static GroupRegistry getInstance() {
		return instance;
	}

	/** The groups of a client, by name; empty when it is in none. */
	public Vector getGroupsForClient(int clientId) {
		Vector result = new Vector();
		try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select g.id, g.name from client_groups g"
				+ " join client_group_members m on m.id_group = g.id where m.id_client = ? order by g.name")) {
			ps.setInt(1, clientId);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					result.add(new ClientGroup(rs.getInt(1), rs.getString(2)));
				}
			}
		} catch (SQLException e) {
			Logger.logException(this, e);
		}
		return result;
	}
}
