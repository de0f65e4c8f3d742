package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes JSON names and enum values given as indices of the global name table ({@link NameIndexAdapter}).
 */
public interface FieldNameWriter {
    void writeName(JsonWriter writer, int index) throws IOException;

    /**
     * LanguageTypeAdapter passes -1 for a language outside its table.
     */
    void writeValue(JsonWriter writer, int index) throws IOException;
}
