/*
 * Converts Menu objects to and from JSON objects for Gson, with three members: the int code, the
 * names map and the categories list. Member names are produced by the FieldNameWriter from integer
 * keys and read back by switching on the integer FieldNameReader returns, with the same key on
 * both sides. The names map and the categories list are delegated to adapters obtained from the
 * held Gson for LocalizedTextMapType and CategoryListType.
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
 * {@link TypeAdapter} for the {@code Menu} class.
 */
public final class MenuTypeAdapter extends TypeAdapter implements FieldAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public MenuTypeAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    /**
     * A null Menu becomes a JSON null; otherwise code, names and categories are written in that
     * order.
     */
    @Override public final void write(final JsonWriter out, final Object data) throws IOException {
        if (data == null) {
            out.nullValue();
            return;
        }

        final Menu value = (Menu) data;
        final Gson writerGson = gson;
        final FieldNameWriter writerWriter = writer;
        final JsonWriter writerObject = out;
        final Gson writerValue = writerGson;
        final Menu writerAdapter = value;
        writerObject.beginObject();
        final FieldNameWriter writerOutput0 = writerWriter;
        final JsonWriter writerOutput1 = writerObject;
        final Gson writerInput0 = writerValue;
        final Menu writerInput1 = writerAdapter;
        // Key: Menu.code.
        writerOutput0.writeName(writerOutput1, 45);
        // code is written with no condition as a boxed int, so it is present even when zero.
        writerOutput1.value(Integer.valueOf(writerInput1.code));
        // A field is left out only when it refers back to the object itself; null values are written.
        // Serialize the field: Menu.names.
        if ((Object) writerInput1 != writerInput1.names) {
            // Key: Menu.names.
            writerOutput0.writeName(writerOutput1, 209);
            AdapterResolver.resolve(writerInput0, new LocalizedTextMapType(), writerInput1.names).write(writerOutput1, writerInput1.names);
        }
        // Serialize the field: Menu.categories.
        if ((Object) writerInput1 != writerInput1.categories) {
            // Key: Menu.categories.
            writerOutput0.writeName(writerOutput1, 309);
            // Resolved through AdapterResolver with the declared CategoryListType and the actual
            // list; a null list is passed on as is.
            AdapterResolver.resolve(writerInput0, new CategoryListType(), writerInput1.categories).write(writerOutput1, writerInput1.categories);
        }
        writerObject.endObject();
    }

    /**
     * Consumes a top-level JSON null and returns null; otherwise fills a new Menu from the
     * object's members.
     */
    @Override public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) { in.skipValue(); return null; }

        final Menu adapter = new Menu();
        final Gson readerGson = gson;
        final FieldNameReader readerFieldName = reader;
        final JsonReader readerObject = in;
        final Gson readerValue = readerGson;
        final Menu readerAdapter = adapter;
        readerObject.beginObject();
        while (readerObject.hasNext()) {
            final int readerNameHash = readerFieldName.readName(readerObject);
            final JsonReader readerInput0 = readerObject;
            final Gson readerInput1 = readerValue;
            final Menu readerOutput = readerAdapter;
            // Checked up front so the null branches can call nextNull and store null, keeping the
            // reader aligned on the next member name.
            final boolean readerNull0 = readerInput0.peek() != JsonToken.NULL;  // false if next == null.
            switch (readerNameHash) {
                case /*Menu.code*/ 45:
                    // A value outside int range makes nextInt throw NumberFormatException, which
                    // is rethrown as JsonSyntaxException; a JSON null keeps the constructed code.
                    if (readerNull0) { try { readerOutput.code = readerInput0.nextInt(); } catch (final NumberFormatException e) { throw new JsonSyntaxException(e); } } else { readerInput0.nextNull(); }
                    break;
                case /*Menu.names*/ 209:
                    if (readerNull0) {
                        readerOutput.names = readerInput1.getAdapter(new LocalizedTextMapType()).read(readerInput0);
                    } else { readerOutput.names = null; readerInput0.nextNull(); }
                    break;
                case /*Menu.categories*/ 309:
                    if (readerNull0) {
                        readerOutput.categories = readerInput1.getAdapter(new CategoryListType()).read(readerInput0);
                    } else { readerOutput.categories = null; readerInput0.nextNull(); }
                    break;
                // Any other key is skipped together with its entire value, so extra members in the
                // input are ignored.
                default: readerInput0.skipValue();
            }
        }
        readerObject.endObject();
        return adapter;
    }
}
