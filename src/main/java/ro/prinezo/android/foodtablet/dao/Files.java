package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.DbTable;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DbTable(tableName = "files")
public class Files implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    public static final String ID = "id";
    public static final String KEY = "key";

    @DatabaseField(generatedId = true, unique = true)
    private Integer id;
    @DatabaseField
    private boolean status;
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    private byte[] blob;
    @DatabaseField
    private String key;

    public Files() {
    }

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
        return "Files{" +
                "blob=" + Arrays.toString(blob) +
                '}';
    }

    // Field names are written as numeric ids resolved by the field name writer; the blob is always written.
    public void toJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        jsonWriter.beginObject();
        FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        JsonWriter jsonWriterCopy = jsonWriter;
        Gson gsonCopy = gson;
        Files classVar = this;
        Integer idValue;
        if (id != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 151);
            AdapterResolver.resolve(gsonCopy, Integer.class, idValue = classVar.id).write(jsonWriterCopy, idValue);
        }
        fieldNameWriterCopy.writeName(jsonWriterCopy, 175);
        jsonWriterCopy.value(classVar.status);
        byte[] blobValue;
        fieldNameWriterCopy.writeName(jsonWriterCopy, 526);
        AdapterResolver.resolve(gsonCopy, byte[].class, blobValue = classVar.blob).write(jsonWriterCopy, blobValue);
        if (key != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 326);
            jsonWriterCopy.value(classVar.key);
        }
        jsonWriter.endObject();
    }

    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readName(jsonReader);
            JsonReader jsonReaderCopy = jsonReader;
            Gson gsonCopy = gson;
            Files classVar = this;
            boolean notNull = jsonReaderCopy.peek() != JsonToken.NULL;
            switch (fieldId) {
                // known names that are not read
                case 153:
                case 307: {
                    jsonReaderCopy.skipValue();
                    break;
                }
                case 151: {
                    if (notNull) {
                        classVar.id = (gsonCopy.getAdapter(Integer.class).read(jsonReaderCopy));
                    } else {
                        classVar.id = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 175: {
                    if (notNull) {
                        classVar.status = (gsonCopy.getAdapter(Boolean.class).read(jsonReaderCopy));
                    } else {
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 326: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.key = (jsonReaderCopy.nextString());
                        } else {
                            classVar.key = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.key = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 526: {
                    if (notNull) {
                        classVar.blob = (gsonCopy.getAdapter(byte[].class).read(jsonReaderCopy));
                    } else {
                        classVar.blob = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                default :
                    jsonReaderCopy.skipValue();
            }
        }
        jsonReader.endObject();
    }
}
