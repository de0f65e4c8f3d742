package unnamed;

import java.sql.PreparedStatement;

/** Prepares statements on the database connection. */
public interface ConnectionProvider {
    PreparedStatement prepare(String sql);
}
