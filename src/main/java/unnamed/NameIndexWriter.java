package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** {@link FieldNameWriter} over the inverse of {@link NameIndexAdapter}'s table: index to name. */
public final class NameIndexWriter implements FieldNameWriter {
    private static final String[] names = new String[NameIndexAdapter.nameIndex.size()];

    static {
        for (Map.Entry<String, Integer> entry : NameIndexAdapter.nameIndex.entrySet()) {
            names[entry.getValue()] = entry.getKey();
        }
    }

    @Override
    public void writeName(JsonWriter writer, int index) throws IOException {
        writer.name(names[index]);
    }

    /** An index of -1 (a constant the table does not know) is written as null. */
    @Override
    public void writeValue(JsonWriter writer, int index) throws IOException {
        if (index < 0) {
            writer.nullValue();
        } else {
            writer.value(names[index]);
        }
    }
}
