/*
 * Converts EntryItem objects to and from JSON objects for Gson, with two members: departmentId and
 * productId. Each is written under a name that the FieldNameWriter produces from an integer key,
 * and read back by matching the integer that FieldNameReader returns. Both fields are handled as
 * Integer through adapters from the held Gson, so a null field is written and read as JSON null
 * rather than being left out. The key 504 used for productId is the same key Dish uses for code,
 * so keys are not unique per class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link TypeAdapter} for the {@code EntryItem} class.
 */
public final class EntryItemTypeAdapter extends TypeAdapter implements FieldAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public EntryItemTypeAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    /**
     * A null EntryItem becomes a JSON null; otherwise an object is written with departmentId first
     * and productId second.
     */
    @Override public final void write(final JsonWriter out, final Object data) throws IOException {
        if (data == null) {
            out.nullValue();
            return;
        }

        final EntryItem value = (EntryItem) data;
        final Gson writerGson = gson;
        final FieldNameWriter writerWriter = writer;
        final JsonWriter writerObject = out;
        final Gson writerValue = writerGson;
        final EntryItem writerAdapter = value;
        writerObject.beginObject();
        final FieldNameWriter writerOutput0 = writerWriter;
        final JsonWriter writerOutput1 = writerObject;
        final Gson writerInput0 = writerValue;
        final EntryItem writerInput1 = writerAdapter;
        // A field is left out only when it refers back to the object itself; null values are written.
        // Serialize the field: EntryItem.departmentId.
        if ((Object) writerInput1 != writerInput1.departmentId) {
            // Key: EntryItem.departmentId.
            writerOutput0.writeName(writerOutput1, 301);
            // The Integer adapter is resolved on each call from the Gson, the Integer type and the
            // current value, and the value is passed to it as is, null included.
            AdapterResolver.resolve(writerInput0, Integer.class, writerInput1.departmentId).write(writerOutput1, writerInput1.departmentId);
        }
        // Serialize the field: EntryItem.productId.
        if ((Object) writerInput1 != writerInput1.productId) {
            // Key: EntryItem.productId.
            writerOutput0.writeName(writerOutput1, 504);
            AdapterResolver.resolve(writerInput0, Integer.class, writerInput1.productId).write(writerOutput1, writerInput1.productId);
        }
        writerObject.endObject();
    }

    /**
     * Returns null after consuming a top-level JSON null; otherwise fills a new EntryItem from the
     * object's members, which may arrive in any order.
     */
    @Override public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) { in.skipValue(); return null; }

        final EntryItem adapter = new EntryItem();
        final Gson readerGson = gson;
        final FieldNameReader readerFieldName = reader;
        final JsonReader readerObject = in;
        final Gson readerValue = readerGson;
        final EntryItem readerAdapter = adapter;
        readerObject.beginObject();
        while (readerObject.hasNext()) {
            final int readerNameHash = readerFieldName.readName(readerObject);
            final JsonReader readerInput0 = readerObject;
            final Gson readerInput1 = readerValue;
            final EntryItem readerOutput = readerAdapter;
            // Computed before dispatch so each case can consume a null with nextNull and store
            // null in the boxed field.
            final boolean readerNull0 = readerInput0.peek() != JsonToken.NULL;  // false if next == null.
            switch (readerNameHash) {
                case /*EntryItem.departmentId*/ 301:
                    if (readerNull0) {
                        // Parsed by the adapter the Gson returns for Integer, so format errors
                        // come from that adapter rather than from a local catch as in the int
                        // fields of other adapters.
                        readerOutput.departmentId = readerInput1.getAdapter(Integer.class).read(readerInput0);
                    } else { readerOutput.departmentId = null; readerInput0.nextNull(); }
                    break;
                case /*EntryItem.productId*/ 504:
                    if (readerNull0) {
                        readerOutput.productId = readerInput1.getAdapter(Integer.class).read(readerInput0);
                    } else { readerOutput.productId = null; readerInput0.nextNull(); }
                    break;
                // A member whose key matches neither case is skipped whole, so extra input members
                // do not fail the read.
                default: readerInput0.skipValue();
            }
        }
        readerObject.endObject();
        return adapter;
    }
}
