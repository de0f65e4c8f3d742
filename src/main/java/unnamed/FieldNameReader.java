package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads JSON names and enum values as indices of the global name table ({@link NameIndexAdapter}).
 */
public interface FieldNameReader {
    /** The index of the next field name, -1 when the name is not in the table. */
    int readName(JsonReader reader) throws IOException;

    /** The index of the next string value, -1 when it is not in the table. */
    int readValue(JsonReader reader) throws IOException;
}
