package unnamed;

/** What an export runs with: the database connection it reads through. */
public final class JsonContext {
    /**
     * Set once, when the context is created, from the pool instance at that moment.
     */
    public ConnectionPool connection = ConnectionPool.getInstance();

    public static JsonContext create() {
        return new JsonContext();
    }
}
