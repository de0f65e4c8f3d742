package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import ro.prinezo.utils.noarch.Logger;

/**
 * The back office's database connection (MariaDB over JDBC), shared by every store. It runs in auto-commit mode;
 * commit and rollback act only inside a transaction that a caller opened with {@link #begin()}.
 */
public final class ConnectionPool implements ConnectionProvider {
    /**
     * A single connection is shared by all callers.
     */
    private static final ConnectionPool instance = new ConnectionPool();
    private String url;
    private String user;
    private String password;
    private Connection connection;

    public static ConnectionPool getInstance() {
        return instance;
    }

    /** Where the connection goes, e.g. jdbc:mariadb://127.0.0.1:3306/restaurant. */
    public synchronized void configure(String url, String user, String password) throws SQLException {
        this.url = url;
        this.user = user;
        this.password = password;
        // The old connection is dropped so the next getConnection uses the new settings.
        closeResources();
    }

    /**
     * Connects to the database {@code name} at host:port, creating it from schema.sql first when it does not exist.
     * Gives whether it was created.
     */
    public boolean open(String host, int port, String name, String user, String password) throws SQLException, IOException {
        // This URL names no database, so it can connect before the database exists.
        String server = "jdbc:mariadb://" + host + ":" + port + "/";
        boolean created;
        try (Connection c = DriverManager.getConnection(server, user, password); Statement st = c.createStatement()) {
            // MariaDB reports one affected row when it creates the database and zero when the
            // database already exists.
            created = st.executeUpdate("create database if not exists `" + name + "` character set utf8mb4") > 0;
        }
        configure(server + name, user, password);
        // The schema runs only on a newly created database; an existing one is left as it is.
        if (created) {
            try (InputStream in = ConnectionPool.class.getResourceAsStream("/schema.sql");
                 Statement st = getConnection().createStatement()) {
                // Whole-line -- comments are removed first, so a ; inside them cannot split a
                // statement. A ; within a statement still would.
                String schema = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
                for (String sql : schema.split(";")) {
                    if (sql.trim().length() > 0) {
                        st.execute(sql);
                    }
                }
            }
        }
        return created;
    }

    public synchronized Connection getConnection() throws SQLException {
        // The connection is opened lazily and reopened after a close.
        if (connection == null || connection.isClosed()) {
            if (url == null) {
                throw new SQLException("The database is not configured");
            }
            connection = DriverManager.getConnection(url, user, password);
        }
        return connection;
    }

    @Override
    public PreparedStatement prepare(String sql) {
        try {
            return getConnection().prepareStatement(sql);
        } catch (SQLException e) {
            Logger.logException(this, e);
            // The cause is logged first, then callers get an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public void begin() throws SQLException {
        getConnection().setAutoCommit(false);
    }

    public void commit() throws SQLException {
        Connection c = getConnection();
        // In auto-commit mode there is nothing to commit, so this does nothing.
        if (!c.getAutoCommit()) {
            c.commit();
            c.setAutoCommit(true);
        }
    }

    public void rollback() throws SQLException {
        Connection c = getConnection();
        if (!c.getAutoCommit()) {
            c.rollback();
            c.setAutoCommit(true);
        }
    }

    /** Ends a transaction the caller left open, undoing what it did not commit. */
    public void release() {
        try {
            // Only an open transaction is rolled back. In auto-commit mode nothing changes.
            rollback();
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
    }

    public synchronized void closeResources() throws SQLException {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }
}
