package unnamed;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A fresh database for a test, made from schema.sql on the MariaDB server that .ci/run (or stubs/start-mariadb.sh)
 * started: 127.0.0.1, port POS_DB_PORT (default 3307), user pos/pos.
 */
public final class TestDb {
    private static int count;

    private TestDb() {
    }

    public static int port() {
        String port = System.getenv("POS_DB_PORT");
        // Without POS_DB_PORT, port 3307 is used.
        return port == null ? 3307 : Integer.parseInt(port);
    }

    /** Creates a new empty database with the schema and points the program's connection at it. Gives its name. */
    public static String fresh() throws Exception {
        // The process id and the counter keep names apart across test JVMs sharing one server and
        // across calls in one JVM.
        String name = "pos_test_" + ProcessHandle.current().pid() + "_" + (++count);
        ConnectionPool.getInstance().open("127.0.0.1", port(), name, "pos", "pos");
        try (java.sql.Statement st = ConnectionPool.getInstance().getConnection().createStatement()) {
            st.execute("drop database `" + name + "`");
        }
        // The connection opened above names a database just dropped, so it has to be opened again.
        ConnectionPool.getInstance().open("127.0.0.1", port(), name, "pos", "pos");
        return name;
    }

    /** Runs one statement with its parameters. */
    public static void exec(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.execute();
        }
    }
}
