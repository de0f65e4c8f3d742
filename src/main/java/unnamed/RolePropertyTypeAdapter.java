/*
 * Maps the three RoleProperty constants to integer codes and back. On output the code is handed to
 * FieldNameWriter.writeValue; on input it is taken from FieldNameReader.readValue. A code with no
 * matching case reads back as null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link TypeAdapter} for the {@code RoleProperty} enum.
 */
public final class RolePropertyTypeAdapter extends TypeAdapter implements FieldAdapter {
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public RolePropertyTypeAdapter(final FieldNameReader reader, final FieldNameWriter writer) {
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
        // Identity checks choose the code; for example, WEIGHT_MODIFIER gives 489. Any other
        // object gets -1, which no read case matches, so it comes back as null.
        final int writerValue = writerInput == RoleProperty.PRICES ? 0xC4/*196*/ : writerInput == RoleProperty.AVAILABLE_IN_THIS_ROLE ? 0xB/*11*/ : writerInput == RoleProperty.WEIGHT_MODIFIER ? 0x1E9/*489*/ : -1;
        writerWriter.writeValue(writerOutput0, writerValue);
    }

    @Override public final Object read(final JsonReader in) throws IOException {
        final RoleProperty adapter;
        final FieldNameReader readerFieldValue = reader;
        final JsonReader readerInput = in;
        final int readerValue = readerFieldValue.readValue(readerInput);
        // This switch is the inverse of the write mapping; editing a code in one place without the
        // other breaks round trips.
        switch (readerValue) {
            /*RoleProperty.PRICES*/ case 0xC4/*196*/: adapter = RoleProperty.PRICES; break;
            /*RoleProperty.AVAILABLE_IN_THIS_ROLE*/ case 0xB/*11*/: adapter = RoleProperty.AVAILABLE_IN_THIS_ROLE; break;
            /*RoleProperty.WEIGHT_MODIFIER*/ case 0x1E9/*489*/: adapter = RoleProperty.WEIGHT_MODIFIER; break;
            default: adapter = null;
        }
        return adapter;
    }
}
