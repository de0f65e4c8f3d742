package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/** {@link AdapterResolver} under the names the e-menu and SAP beans use. */
public final class AdapterLookup {
    private AdapterLookup() {
    }

    public static TypeAdapter adapterFor(Gson gson, TypeToken declared, Object value) {
        return AdapterResolver.resolve(gson, declared, value);
    }

    public static TypeAdapter forTypeToken(Gson gson, TypeToken declared, Object value) {
        return AdapterResolver.resolve(gson, declared, value);
    }

    public static TypeAdapter adapterForClass(Gson gson, Class declared, Object value) {
        return AdapterResolver.resolve(gson, declared, value);
    }

    public static TypeAdapter forClass(Gson gson, Class declared, Object value) {
        return AdapterResolver.resolve(gson, declared, value);
    }
}
