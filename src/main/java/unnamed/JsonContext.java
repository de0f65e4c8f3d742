package unnamed;

import com.google.gson.Gson;

/** What an export runs with: the database connection it reads through, and the Gson that writes its beans. */
public final class JsonContext {
    public ConnectionPool connection = ConnectionPool.getInstance();

    public static JsonContext create() {
        return new JsonContext();
    }

    /** A Gson that writes the e-menu beans through their adapters (the wire names of the name table). */
    public static Gson gson() {
        return FieldAdapterFactory.gson();
    }
}
