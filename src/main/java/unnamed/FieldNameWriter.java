package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes JSON names and enum values given as indices of the global name table ({@link NameIndexAdapter}).
 * The other spellings are the same two methods under the names their callers use.
 */
public interface FieldNameWriter {
    void writeName(JsonWriter writer, int index) throws IOException;

    void writeValue(JsonWriter writer, int index) throws IOException;

    default void writeFieldName(JsonWriter writer, int index) throws IOException {
        writeName(writer, index);
    }

    default void writeFieldId(JsonWriter writer, int index) throws IOException {
        writeName(writer, index);
    }

    default void write(JsonWriter writer, int index) throws IOException {
        writeName(writer, index);
    }

    default void writeCode(JsonWriter writer, int index) throws IOException {
        writeValue(writer, index);
    }

    default void writeIndex(JsonWriter writer, int index) throws IOException {
        writeValue(writer, index);
    }
}
