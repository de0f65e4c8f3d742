/*
 * Converts SectionEntry objects to and from JSON objects for Gson, with two members: the names map
 * and the items list. Each name is produced by the FieldNameWriter from an integer key and read
 * back by switching on the integer FieldNameReader returns, with one key per field shared by both
 * paths. Both members are delegated to adapters from the held Gson, so the values inside items are
 * handled by whatever adapter that Gson gives for EntryItemListType.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link TypeAdapter} for the {@code SectionEntry} class.
 */
public final class SectionEntryTypeAdapter extends TypeAdapter implements FieldAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public SectionEntryTypeAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    /**
     * A null entry becomes a JSON null; otherwise names and then items are written.
     */
    @Override public final void write(final JsonWriter out, final Object data) throws IOException {
        if (data == null) {
            out.nullValue();
            return;
        }

        final SectionEntry value = (SectionEntry) data;
        final Gson writerGson = gson;
        final FieldNameWriter writerWriter = writer;
        final JsonWriter writerObject = out;
        final Gson writerValue = writerGson;
        final SectionEntry writerAdapter = value;
        writerObject.beginObject();
        final FieldNameWriter writerOutput0 = writerWriter;
        final JsonWriter writerOutput1 = writerObject;
        final Gson writerInput0 = writerValue;
        final SectionEntry writerInput1 = writerAdapter;
        // A field is left out only when it refers back to the object itself; null values are written.
        // Serialize the field: SectionEntry.names.
        if ((Object) writerInput1 != writerInput1.names) {
            // Key: SectionEntry.names.
            writerOutput0.writeName(writerOutput1, 209);
            AdapterResolver.resolve(writerInput0, new LocalizedTextMapType(), writerInput1.names).write(writerOutput1, writerInput1.names);
        }
        // Serialize the field: SectionEntry.items.
        if ((Object) writerInput1 != writerInput1.items) {
            // Key: SectionEntry.items.
            writerOutput0.writeName(writerOutput1, 304);
            // The adapter is resolved through AdapterResolver with the declared list type and the
            // actual list, which may be null and is then passed on as given.
            AdapterResolver.resolve(writerInput0, new EntryItemListType(), writerInput1.items).write(writerOutput1, writerInput1.items);
        }
        writerObject.endObject();
    }

    /**
     * Consumes a top-level JSON null and returns null; otherwise fills a new SectionEntry from its
     * members in any order.
     */
    @Override public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) { in.skipValue(); return null; }

        final SectionEntry adapter = new SectionEntry();
        final Gson readerGson = gson;
        final FieldNameReader readerFieldName = reader;
        final JsonReader readerObject = in;
        final Gson readerValue = readerGson;
        final SectionEntry readerAdapter = adapter;
        readerObject.beginObject();
        while (readerObject.hasNext()) {
            final int readerNameHash = readerFieldName.readName(readerObject);
            final JsonReader readerInput0 = readerObject;
            final Gson readerInput1 = readerValue;
            final SectionEntry readerOutput = readerAdapter;
            // Checked before dispatch so each null branch can store null and consume the token
            // with nextNull, leaving the reader at the next name.
            final boolean readerNull0 = readerInput0.peek() != JsonToken.NULL;  // false if next == null.
            switch (readerNameHash) {
                case /*SectionEntry.names*/ 209:
                    if (readerNull0) {
                        readerOutput.names = readerInput1.getAdapter(new LocalizedTextMapType()).read(readerInput0);
                    } else { readerOutput.names = null; readerInput0.nextNull(); }
                    break;
                case /*SectionEntry.items*/ 304:
                    if (readerNull0) {
                        // Parsed by the adapter the Gson returns for EntryItemListType, looked up
                        // anew for each occurrence of the member.
                        readerOutput.items = readerInput1.getAdapter(new EntryItemListType()).read(readerInput0);
                    } else { readerOutput.items = null; readerInput0.nextNull(); }
                    break;
                // Unknown keys are skipped together with their whole value, so extra members do
                // not break reading.
                default: readerInput0.skipValue();
            }
        }
        readerObject.endObject();
        return adapter;
    }
}
