package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The adapter a field is written with: the one of the value's own class when the value is of a subclass of the
 * declared type, else the declared type's.
 */
public final class AdapterResolver {
    private AdapterResolver() {
    }

    public static TypeAdapter resolve(Gson gson, Class declared, Object value) {
        // Null values, primitives and exact matches use the declared type's adapter. A subclass
        // value gets its own adapter, so its extra fields are written too.
        if (value == null || declared.isPrimitive() || value.getClass() == declared) {
            return gson.getAdapter(declared);
        }
        return gson.getAdapter(value.getClass());
    }

    public static TypeAdapter resolve(Gson gson, TypeToken declared, Object value) {
        return gson.getAdapter(declared);
    }
}
