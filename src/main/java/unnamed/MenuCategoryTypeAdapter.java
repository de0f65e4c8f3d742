/*
 * Converts MenuCategory objects to and from JSON objects for Gson. On output, each field goes
 * under a name that the FieldNameWriter derives from an integer key; on input, the code switches
 * on the integer FieldNameReader returns for each member name. The two int fields are always
 * written, and imageUrl is written as a plain value. names, descriptions and the dishes list go
 * through adapters obtained from the held Gson. Some keys also appear in other adapters for
 * different fields, such as 76 for Dish.categoryId.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link TypeAdapter} for the {@code MenuCategory} class.
 */
public final class MenuCategoryTypeAdapter extends TypeAdapter implements FieldAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public MenuCategoryTypeAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    /**
     * A null category becomes a JSON null; otherwise members are written in the order code,
     * departmentId, imageUrl, names, descriptions, dishes.
     */
    @Override public final void write(final JsonWriter out, final Object data) throws IOException {
        if (data == null) {
            out.nullValue();
            return;
        }

        final MenuCategory value = (MenuCategory) data;
        final Gson writerGson = gson;
        final FieldNameWriter writerWriter = writer;
        final JsonWriter writerObject = out;
        final Gson writerValue = writerGson;
        final MenuCategory writerAdapter = value;
        writerObject.beginObject();
        final FieldNameWriter writerOutput0 = writerWriter;
        final JsonWriter writerOutput1 = writerObject;
        final Gson writerInput0 = writerValue;
        final MenuCategory writerInput1 = writerAdapter;
        // Key: MenuCategory.code.
        writerOutput0.writeName(writerOutput1, 76);
        // Boxed and written with no condition, so code and departmentId are present in every
        // written object, even when zero.
        writerOutput1.value(Integer.valueOf(writerInput1.code));
        // Key: MenuCategory.departmentId.
        writerOutput0.writeName(writerOutput1, 45);
        writerOutput1.value(Integer.valueOf(writerInput1.departmentId));
        // A field is left out only when it refers back to the object itself; null values are written.
        // Key: MenuCategory.imageUrl.
        if ((Object) writerInput1 != writerInput1.imageUrl) { writerOutput0.writeName(writerOutput1, 388); writerOutput1.value(writerInput1.imageUrl); }
        // Serialize the field: MenuCategory.names.
        if ((Object) writerInput1 != writerInput1.names) {
            // Key: MenuCategory.names.
            writerOutput0.writeName(writerOutput1, 209);
            AdapterResolver.resolve(writerInput0, new LocalizedTextMapType(), writerInput1.names).write(writerOutput1, writerInput1.names);
        }
        // Serialize the field: MenuCategory.descriptions.
        if ((Object) writerInput1 != writerInput1.descriptions) {
            // Key: MenuCategory.descriptions.
            writerOutput0.writeName(writerOutput1, 547);
            AdapterResolver.resolve(writerInput0, new LocalizedTextMapType(), writerInput1.descriptions).write(writerOutput1, writerInput1.descriptions);
        }
        // Serialize the field: MenuCategory.dishes.
        if ((Object) writerInput1 != writerInput1.dishes) {
            // Key: MenuCategory.dishes.
            writerOutput0.writeName(writerOutput1, 71);
            // The list adapter is found through AdapterResolver using the declared DishListType
            // and the actual list, and that same list is then handed to write.
            AdapterResolver.resolve(writerInput0, new DishListType(), writerInput1.dishes).write(writerOutput1, writerInput1.dishes);
        }
        writerObject.endObject();
    }

    /**
     * Consumes a top-level JSON null and returns null; otherwise builds a new MenuCategory from
     * members that may arrive in any order.
     */
    @Override public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) { in.skipValue(); return null; }

        final MenuCategory adapter = new MenuCategory();
        final Gson readerGson = gson;
        final FieldNameReader readerFieldName = reader;
        final JsonReader readerObject = in;
        final Gson readerValue = readerGson;
        final MenuCategory readerAdapter = adapter;
        readerObject.beginObject();
        while (readerObject.hasNext()) {
            final int readerNameHash = readerFieldName.readName(readerObject);
            final JsonReader readerInput0 = readerObject;
            final Gson readerInput1 = readerValue;
            final MenuCategory readerOutput = readerAdapter;
            // Taken before the switch so each case can consume a null with nextNull; without that,
            // the reader would still sit on the null when the loop asks for the next name.
            final boolean readerNull0 = readerInput0.peek() != JsonToken.NULL;  // false if next == null.
            switch (readerNameHash) {
                case /*MenuCategory.code*/ 76:
                    // An out-of-range or non-integer number makes nextInt throw
                    // NumberFormatException, reported as JsonSyntaxException; a JSON null leaves
                    // code as constructed.
                    if (readerNull0) { try { readerOutput.code = readerInput0.nextInt(); } catch (final NumberFormatException e) { throw new JsonSyntaxException(e); } } else { readerInput0.nextNull(); }
                    break;
                case /*MenuCategory.departmentId*/ 45:
                    if (readerNull0) { try { readerOutput.departmentId = readerInput0.nextInt(); } catch (final NumberFormatException e) { throw new JsonSyntaxException(e); } } else { readerInput0.nextNull(); }
                    break;
                case /*MenuCategory.imageUrl*/ 388:
                    if (readerNull0) {
                        // A boolean value is stored as its text, so false becomes "false"; other
                        // scalar values are read with nextString.
                        readerOutput.imageUrl = readerInput0.peek() != JsonToken.BOOLEAN ? readerInput0.nextString() : Boolean.toString(readerInput0.nextBoolean());
                    } else { readerOutput.imageUrl = null; readerInput0.nextNull(); }
                    break;
                case /*MenuCategory.names*/ 209:
                    if (readerNull0) {
                        readerOutput.names = readerInput1.getAdapter(new LocalizedTextMapType()).read(readerInput0);
                    } else { readerOutput.names = null; readerInput0.nextNull(); }
                    break;
                case /*MenuCategory.descriptions*/ 547:
                    if (readerNull0) {
                        readerOutput.descriptions = readerInput1.getAdapter(new LocalizedTextMapType()).read(readerInput0);
                    } else { readerOutput.descriptions = null; readerInput0.nextNull(); }
                    break;
                case /*MenuCategory.dishes*/ 71:
                    if (readerNull0) {
                        // The dishes list is parsed by the adapter the Gson returns for
                        // DishListType, looked up each time the member appears rather than cached.
                        readerOutput.dishes = readerInput1.getAdapter(new DishListType()).read(readerInput0);
                    } else { readerOutput.dishes = null; readerInput0.nextNull(); }
                    break;
                // Unknown keys are skipped together with their whole value, nested arrays and
                // objects included.
                default: readerInput0.skipValue();
            }
        }
        readerObject.endObject();
        return adapter;
    }
}
