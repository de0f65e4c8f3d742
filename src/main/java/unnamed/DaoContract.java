package unnamed;

/** A data access object that prepares its statements once, on the connection it was given. */
public interface DaoContract {
    /**
     * Meant to run once, before any of the object's queries.
     */
    void buildPreparedStatements();
}
