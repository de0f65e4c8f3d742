package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DatabaseField;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.DbTable;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DbTable(tableName = "location")
public class Location implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    public static final String ID_FIELD = "id";

    @DatabaseField(generatedId = true, unique = true)
    private Integer id;
    @DatabaseField
    private String nume;
    @DatabaseField
    private boolean status;
    @DatabaseField
    private Date data_creare;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Files id_file;

    public Location() {
    }

    public Location(String nume, boolean status, Date data_creare, Files id_file) {
        this.nume = nume;
        this.status = status;
        this.data_creare = data_creare;
        this.id_file = id_file;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNume() {
        return nume;
    }

    public void setNume(String nume) {
        this.nume = nume;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Date getData_creare() {
        return data_creare;
    }

    public void setData_creare(Date data_creare) {
        this.data_creare = data_creare;
    }

    public Files getId_file() {
        return id_file;
    }

    public void setId_file(Files id_file) {
        this.id_file = id_file;
    }

    public List<Printer_mapp> getPrinter_mapps() {
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        return "Location{" +
                "id_file=" + id_file +
                ", data_creare=" + data_creare +
                ", status=" + status +
                ", nume='" + nume + '\'' +
                '}';
    }

    // Field names are written as numeric ids resolved by the field name writer; null fields are omitted.
    public void toJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        jsonWriter.beginObject();
        FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        JsonWriter jsonWriterCopy = jsonWriter;
        Gson gsonCopy = gson;
        Location classVar = this;
        Integer idValue;
        if (id != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 151);
            AdapterResolver.resolve(gsonCopy, Integer.class, idValue = classVar.id).write(jsonWriterCopy, idValue);
        }
        if (nume != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 235);
            jsonWriterCopy.value(classVar.nume);
        }
        fieldNameWriterCopy.writeName(jsonWriterCopy, 175);
        jsonWriterCopy.value(classVar.status);
        Date dataCreareValue;
        if (data_creare != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 511);
            AdapterResolver.resolve(gsonCopy, Date.class, dataCreareValue = classVar.data_creare).write(jsonWriterCopy, dataCreareValue);
        }
        Files fileValue;
        if (id_file != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 43);
            AdapterResolver.resolve(gsonCopy, Files.class, fileValue = classVar.id_file).write(jsonWriterCopy, fileValue);
        }
        jsonWriter.endObject();
    }

    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readName(jsonReader);
            JsonReader jsonReaderCopy = jsonReader;
            Gson gsonCopy = gson;
            Location classVar = this;
            boolean notNull = jsonReaderCopy.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 235: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.nume = (jsonReaderCopy.nextString());
                        } else {
                            classVar.nume = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.nume = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                // known name that is not read
                case 378:
                    jsonReaderCopy.skipValue();
                    break;
                case 43: {
                    if (notNull) {
                        classVar.id_file = (gsonCopy.getAdapter(Files.class).read(jsonReaderCopy));
                    } else {
                        classVar.id_file = null;
                        jsonReaderCopy.nextNull();
                    }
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
                case 511: {
                    if (notNull) {
                        classVar.data_creare = (gsonCopy.getAdapter(Date.class).read(jsonReaderCopy));
                    } else {
                        classVar.data_creare = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                default: {
                    jsonReaderCopy.skipValue();
                    break;
                }
            }
        }
        jsonReader.endObject();
    }
}
