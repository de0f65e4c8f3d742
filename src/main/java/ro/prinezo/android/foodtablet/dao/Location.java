/*
 * Maps a row of the location table through ORMLite and converts it to and from JSON with numbered
 * member names. For the shared fields, namely id, nume, status and id_file, it uses the same
 * numbers as Clients and Files. The attached Files row is loaded together with the location and
 * goes into JSON as a nested object through a Gson adapter. fromJson accepts members in any order
 * and skips any number it does not handle.
 */
package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DatabaseTable(tableName = "location")
public class Location implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    public static final String ID_FIELD = "id";

    @DatabaseField(generatedId = true, unique = true)
    private Integer id;
    @DatabaseField
    private String nume;
    /**
     * A primitive, so it is always written to JSON and cannot be cleared by a JSON null.
     */
    @DatabaseField
    private boolean status;
    @DatabaseField
    private Date data_creare;
    /**
     * No columnName is given, so ORMLite stores the file's id in the default id_file_id column and
     * loads the Files row when a location is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Files id_file;

    public Location() {
    }

    /**
     * id stays null until ORMLite inserts the row, and toJson omits it until then.
     */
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
        // id is not printed. id_file prints through Files.toString, which lists every byte of its
        // blob.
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
        if (id != null) {
            fieldNameWriter.writeName(jsonWriter, 151);
            AdapterResolver.resolve(gson, Integer.class, this.id).write(jsonWriter, this.id);
        }
        if (nume != null) {
            fieldNameWriter.writeName(jsonWriter, 235);
            jsonWriter.value(this.nume);
        }
        // Written without a null check because the primitive always has a value.
        fieldNameWriter.writeName(jsonWriter, 175);
        jsonWriter.value(this.status);
        if (data_creare != null) {
            fieldNameWriter.writeName(jsonWriter, 511);
            // The Date text comes from the adapter that AdapterResolver returns, while fromJson
            // reads it with Gson's own Date adapter, so the two must agree on the format.
            AdapterResolver.resolve(gson, Date.class, this.data_creare).write(jsonWriter, this.data_creare);
        }
        if (id_file != null) {
            fieldNameWriter.writeName(jsonWriter, 43);
            AdapterResolver.resolve(gson, Files.class, this.id_file).write(jsonWriter, this.id_file);
        }
        jsonWriter.endObject();
    }

    /**
     * Reads into this instance. Cases are matched by number, not by position, so member order in
     * the input does not matter, and fields that never appear keep their current values.
     */
    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readName(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 235: {
                    if (notNull) {
                        // Numbers come back as their text through nextString, and a boolean is
                        // turned into "true" or "false" because nextString would throw on it.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.nume = (jsonReader.nextString());
                        } else {
                            this.nume = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.nume = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                // known name that is not read
                case 378:
                    // 378 is consumed with skipValue exactly like the default branch.
                    jsonReader.skipValue();
                    break;
                case 43: {
                    if (notNull) {
                        this.id_file = (gson.getAdapter(Files.class).read(jsonReader));
                    } else {
                        this.id_file = null;
                        jsonReader.nextNull();
                    }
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
                        // On a JSON null only the token is consumed, so status keeps its current
                        // value.
                        this.status = (gson.getAdapter(Boolean.class).read(jsonReader));
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 511: {
                    if (notNull) {
                        this.data_creare = (gson.getAdapter(Date.class).read(jsonReader));
                    } else {
                        this.data_creare = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                default: {
                    // Unlisted numbers are skipped, so input with extra members still reads
                    // without error.
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // Every member has been read or skipped once hasNext returns false, which leaves the
        // reader on the closing brace.
        jsonReader.endObject();
    }
}
