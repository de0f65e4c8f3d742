/*
 * Maps the three Language constants to integer codes and back, using FieldNameWriter.writeValue on
 * output and FieldNameReader.readValue on input. The JSON form of a constant is therefore whatever
 * those helpers emit for its code.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link TypeAdapter} for the {@code Language} enum.
 */
public final class LanguageTypeAdapter extends TypeAdapter implements FieldAdapter {
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public LanguageTypeAdapter(final FieldNameReader reader, final FieldNameWriter writer) {
        this.reader = reader;
        this.writer = writer;
    }

    @Override public final void write(final JsonWriter out, final Object data) throws IOException {
        if (data == null) {
            out.nullValue();
            return;
        }

        final Object value = data;
        final FieldNameWriter writerWriter = writer;
        final JsonWriter writerOutput0 = out;
        final Object writerInput = value;
        // Identity comparisons pick the code; any other object gets -1, and since no read case
        // matches -1, such a value round-trips to null.
        final int writerValue = writerInput == Language.EN ? 0x63/*99*/ : writerInput == Language.CN ? 0x35/*53*/ : writerInput == Language.RO ? 0x131/*305*/ : -1;
        writerWriter.writeValue(writerOutput0, writerValue);
    }

    /**
     * Reads the code first and then matches it; any code other than the three listed, including
     * -1, yields null.
     */
    @Override public final Object read(final JsonReader in) throws IOException {
        final Language adapter;
        final FieldNameReader readerFieldValue = reader;
        final JsonReader readerInput = in;
        final int readerValue = readerFieldValue.readValue(readerInput);
        switch (readerValue) {
            /*Language.EN*/ case 0x63/*99*/: adapter = Language.EN; break;
            /*Language.CN*/ case 0x35/*53*/: adapter = Language.CN; break;
            /*Language.RO*/ case 0x131/*305*/: adapter = Language.RO; break;
            default: adapter = null;
        }
        return adapter;
    }
}
