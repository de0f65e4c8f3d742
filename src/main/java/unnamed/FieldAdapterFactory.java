/*
 * Builds Gson adapters that write and read through one shared pair of name-table translators, so
 * every adapter in a process agrees on the same name indices. Gson calls create for each type it
 * meets. Known types get a dedicated adapter, and every other type is tried as a bean whose own
 * methods do the work. Returning null hands the type back to Gson's other adapters. builder and
 * gson are the only entry points: a Gson built without this factory falls back to Gson's
 * field-name handling for all of these types.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ro.ixsanix.utils.address.AddressEditPanelField;
import ro.ixsanix.utils.address.AddressEditPanelHeader;
import ro.ixsanix.utils.address.AddressFieldType;
import ro.ixsanix.utils.address.StructuredAddress;

/**
 * Creates the adapters that write and read through the global name table: the {@link FieldAdapter} classes for
 * their types, and one for every bean that has {@code toJson(Gson, JsonWriter, FieldNameWriter)} and
 * {@code fromJson(Gson, JsonReader, FieldNameReader)}. Every Gson that carries these types is built with it.
 */
public final class FieldAdapterFactory implements TypeAdapterFactory {
    public static final FieldAdapterFactory INSTANCE = new FieldAdapterFactory();
    /**
     * One reader and one writer serve all adapters; both work on the global table, so no per-call
     * state is kept here.
     */
    private static final FieldNameReader reader = new NameIndexAdapter();
    private static final FieldNameWriter writer = new NameIndexWriter();

    /** A builder that already holds the factory. */
    public static GsonBuilder builder() {
        // Callers may add more settings to the returned builder before create; the factory stays
        // registered either way.
        return new GsonBuilder().registerTypeAdapterFactory(INSTANCE);
    }

    /**
     * Builds a new Gson on each call, so callers that serialise often pay this cost every time.
     */
    public static Gson gson() {
        return builder().create();
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the raw class is compared, so every parameterisation of a generic type gets the
        // same adapter.
        Class raw = type.getRawType();
        TypeAdapter adapter;
        if (raw == Language.class) {
            adapter = new LanguageTypeAdapter(reader, writer);
        } else if (raw == RoleProperty.class) {
            adapter = new RolePropertyTypeAdapter(reader, writer);
        } else if (raw == ConfigKey.class) {
            adapter = new ConfigKeyTypeAdapter(reader, writer);
        } else if (raw == AddressFieldType.class) {
            adapter = new AddressFieldTypeAdapter(reader, writer);
        } else if (raw == Menu.class) {
            // These adapters also receive the Gson, so they can hand nested values back to it and
            // reach this factory again.
            adapter = new MenuTypeAdapter(gson, reader, writer);
        } else if (raw == MenuCategory.class) {
            adapter = new MenuCategoryTypeAdapter(gson, reader, writer);
        } else if (raw == Dish.class) {
            adapter = new DishTypeAdapter(gson, reader, writer);
        } else if (raw == SectionEntry.class) {
            adapter = new SectionEntryTypeAdapter(gson, reader, writer);
        } else if (raw == EntryItem.class) {
            adapter = new EntryItemTypeAdapter(gson, reader, writer);
        } else if (raw == StructuredAddress.class) {
            adapter = new StructuredAddressAdapter(gson, reader, writer);
        } else if (raw == AddressEditPanelField.class) {
            adapter = new AddressEditPanelFieldAdapter(gson, reader, writer);
        } else if (raw == AddressEditPanelHeader.class) {
            adapter = new AddressEditPanelHeaderAdapter(gson, reader, writer);
        } else {
            // Any type not matched above, including String or List, is tried here, and forClass
            // returns null when it does not fit.
            adapter = BeanAdapter.forClass(gson, raw);
        }
        return adapter;
    }

    /** Writes and reads a bean through its own toJson/fromJson. */
    private static final class BeanAdapter extends TypeAdapter<Object> implements FieldAdapter {
        private final Gson gson;
        private final Class type;
        private final Method toJson;
        private final Method fromJson;

        private BeanAdapter(Gson gson, Class type, Method toJson, Method fromJson) {
            this.gson = gson;
            this.type = type;
            this.toJson = toJson;
            this.fromJson = fromJson;
        }

        /**
         * The reflection happens once per created adapter, not per value; getMethod finds only
         * public methods, inherited ones included.
         */
        static BeanAdapter forClass(Gson gson, Class type) {
            try {
                Method toJson = type.getMethod("toJson", Gson.class, JsonWriter.class, FieldNameWriter.class);
                Method fromJson = type.getMethod("fromJson", Gson.class, JsonReader.class, FieldNameReader.class);
                // Checks for a public no-argument constructor now, so a type that read could not
                // instantiate is never claimed.
                type.getConstructor();
                return new BeanAdapter(gson, type, toJson, fromJson);
            } catch (NoSuchMethodException e) {
                // Null tells Gson this factory does not handle the type.
                return null;
            }
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // A null bean becomes JSON null without reaching the bean's toJson.
            if (value == null) {
                out.nullValue();
                return;
            }
            call(toJson, value, out, writer);
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            // The null token must be consumed, or the reader stays on it and the next read fails.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                Object bean = type.getConstructor().newInstance();
                call(fromJson, bean, in, reader);
                return bean;
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }

        /**
         * An IOException thrown by the bean passes through unchanged, and any other cause is
         * wrapped in one, so callers see the bean's real error.
         */
        private void call(Method method, Object bean, Object stream, Object names) throws IOException {
            try {
                method.invoke(bean, gson, stream, names);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof IOException) {
                    throw (IOException) e.getCause();
                }
                throw new IOException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IOException(e);
            }
        }
    }
}
