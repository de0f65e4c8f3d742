package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads JSON names and enum values as indices of the global name table ({@link NameIndexAdapter}).
 * The other spellings are the same two methods under the names their callers use.
 */
public interface FieldNameReader {
    /** The index of the next field name, -1 when the name is not in the table. */
    int selectName(JsonReader reader) throws IOException;

    /** The index of the next string value, -1 when it is not in the table. */
    int selectValue(JsonReader reader) throws IOException;

    default int readName(JsonReader reader) throws IOException {
        return selectName(reader);
    }

    default int readFieldIndex(JsonReader reader) throws IOException {
        return selectName(reader);
    }

    default int nextFieldIndex(JsonReader reader) throws IOException {
        return selectName(reader);
    }

    default int readFieldId(JsonReader reader) throws IOException {
        return selectName(reader);
    }

    default int readFieldName(JsonReader reader) throws IOException {
        return selectName(reader);
    }

    default int readId(JsonReader reader) throws IOException {
        return selectName(reader);
    }

    default int readKey(JsonReader reader) throws IOException {
        return selectName(reader);
    }

    default int read(JsonReader reader) throws IOException {
        return selectName(reader);
    }

    default int readValue(JsonReader reader) throws IOException {
        return selectValue(reader);
    }

    default int readCode(JsonReader reader) throws IOException {
        return selectValue(reader);
    }

    default int readIndex(JsonReader reader) throws IOException {
        return selectValue(reader);
    }
}
