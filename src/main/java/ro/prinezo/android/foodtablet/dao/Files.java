/*
 * Maps a row of the files table, a stored byte blob with an optional key, through ORMLite, and
 * converts it to and from JSON with the same numbered-name scheme that Clients and Location use.
 * Clients and Location point to these rows through their id_file foreign fields. toJson and
 * fromJson share their numbers, so a field added to one must be added to the other.
 */
package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DatabaseTable(tableName = "files")
public class Files implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    /**
     * Column-name constants for queries. Both equal the names of fields that ORMLite uses as
     * column names.
     */
    public static final String ID = "id";
    public static final String KEY = "key";

    @DatabaseField(generatedId = true, unique = true)
    private Integer id;
    @DatabaseField
    private boolean status;
    /**
     * Kept as a byte-array column, so the whole content is held in memory on the object and also
     * goes into JSON and toString.
     */
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    private byte[] blob;
    @DatabaseField
    private String key;

    public Files() {
    }

    /**
     * id stays null until ORMLite inserts the row, and key stays null.
     */
    public Files(boolean status, byte[] blob) {
        this.status = status;
        this.blob = blob;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public byte[] getBlob() {
        return blob;
    }

    public void setBlob(byte[] blob) {
        this.blob = blob;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Lists every byte of the blob as a number, so a large file gives a very long string. A
        // null blob prints as null.
        return "Files{" +
                "blob=" + Arrays.toString(blob) +
                '}';
    }

    // Field names are written as numeric ids resolved by the field name writer; the blob is always written.
    public void toJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        jsonWriter.beginObject();
        if (id != null) {
            fieldNameWriter.writeName(jsonWriter, 151);
            AdapterResolver.resolve(gson, Integer.class, this.id).write(jsonWriter, this.id);
        }
        fieldNameWriter.writeName(jsonWriter, 175);
        jsonWriter.value(this.status);
        fieldNameWriter.writeName(jsonWriter, 526);
        AdapterResolver.resolve(gson, byte[].class, this.blob).write(jsonWriter, this.blob);
        if (key != null) {
            fieldNameWriter.writeName(jsonWriter, 326);
            jsonWriter.value(this.key);
        }
        jsonWriter.endObject();
    }

    /**
     * Fills this instance in place, so members missing from the input leave their fields as they
     * are. A JSON null for status keeps the current value because the field is primitive.
     */
    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readName(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                // known names that are not read
                case 153:
                case 307: {
                    // 153 and 307 are passed over the same way as any number missing from the
                    // switch.
                    jsonReader.skipValue();
                    break;
                }
                case 151: {
                    if (notNull) {
                        this.id = (gson.getAdapter(Integer.class).read(jsonReader));
                    } else {
                        this.id = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 175: {
                    if (notNull) {
                        this.status = (gson.getAdapter(Boolean.class).read(jsonReader));
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 326: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            // Numbers arrive as their text through nextString, and a boolean
                            // becomes "true" or "false" because nextString would throw on it.
                            this.key = (jsonReader.nextString());
                        } else {
                            this.key = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.key = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 526: {
                    if (notNull) {
                        // The JSON form must be one that Gson's byte[] adapter reads.
                        this.blob = (gson.getAdapter(byte[].class).read(jsonReader));
                    } else {
                        this.blob = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                default :
                    // skipValue keeps the reader aligned so the next readName lands on a member
                    // name.
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
    }
}
