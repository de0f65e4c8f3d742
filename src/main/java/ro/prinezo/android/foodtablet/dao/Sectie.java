/*
 * Represents a row of the sectie table with a name, a status flag and an optional link to a Files
 * row, and reads and writes it in the same numeric-id JSON form used by toJson and fromJson
 * elsewhere. Equality and hashing depend only on the generated id, so an object built from an id
 * alone matches a loaded row in comparisons and hash collections. lastModified has no
 * DatabaseField annotation, so it travels in JSON but is never stored in the table.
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
import java.util.Date;
import java.util.Objects;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DatabaseTable(tableName = "sectie")
public class Sectie implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;

    /**
     * The column names come from the constants declared below. Annotation arguments may refer to
     * compile-time constants declared later in the class.
     */
    @DatabaseField(columnName = NUME_FIELD_NAME)
    private String nume;

    @DatabaseField(columnName = STATUS_FIELD_NAME)
    private boolean status;

    /**
     * ORMLite loads the referenced Files row along with each Sectie.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Files id_file;

    public static final String STATUS_FIELD_NAME = "status";
    public static final String NUME_FIELD_NAME = "nume";

    /**
     * Not annotated, so ORMLite neither stores nor loads it; it is set only through its setter or
     * fromJson.
     */
    private Date lastModified;


    public Sectie() {
    }

    public Sectie(String nume, boolean status, Files id_file) {
        this.nume = nume;
        this.status = status;
        this.id_file = id_file;
    }

    /**
     * Gives an object carrying only the id, which is enough for equals and hashCode.
     */
    public Sectie(int id) {
        this.id = id;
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

    public Files getId_file() {
        return id_file;
    }

    /**
     * Despite its name, this is the setter for id_file.
     */
    public void setIcon(Files id_file) {
        this.id_file = id_file;
    }

    @Override
    public String toString() {
        // Yields the bare name, or the text null when the name is unset, wherever a Sectie is
        // turned into a string.
        return nume;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class rather than instanceof, so a subclass instance never
        // equals a Sectie.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Sectie sectie = (Sectie) obj;
        // Only id is compared. Two objects with id 3 are equal even with different names, and two
        // unsaved objects with null ids are equal to each other.
        if (!Objects.equals(this.id, sectie.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the id value itself, or 0 for null, which agrees with equals because equal ids
        // always give equal hashes.
        return id != null ? id : 0;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    // Field names are written as numeric ids that the name writer maps back to JSON keys.
    public void toJson(Gson gson, JsonWriter out, FieldNameWriter writer) throws IOException {

        // status is always written; id, nume, id_file and lastModified are written only when
        // non-null.
        out.beginObject();

        if (this.id != null) {
            writer.writeName(out, 151);
            AdapterResolver.resolve(gson, Integer.class, this.id).write(out, this.id);
        }

        if (this.nume != null) {
            writer.writeName(out, 235);
            out.value(this.nume);
        }

        writer.writeName(out, 175);
        out.value(this.status);

        if (this.id_file != null) {
            writer.writeName(out, 43);
            AdapterResolver.resolve(gson, Files.class, this.id_file).write(out, this.id_file);
        }

        if (this.lastModified != null) {
            writer.writeName(out, 529);
            AdapterResolver.resolve(gson, Date.class, this.lastModified).write(out, this.lastModified);
        }

        out.endObject();
    }

    public void fromJson(Gson gson, JsonReader r, FieldNameReader fieldNameReader) throws IOException {

        r.beginObject();

        while (r.hasNext())
        {
            int fieldId = fieldNameReader.readName(r);
            boolean notNull = r.peek() != JsonToken.NULL;
            switch (fieldId)
            {
                case 151:
                    if (notNull)
                        this.id = gson.getAdapter(Integer.class).read(r);
                    else {
                        this.id = null;
                        r.nextNull();
                    }
                    break;

                case 235:
                    if (notNull)
                    {
                        // A boolean value is kept as the text true or false, and a JSON number is
                        // returned by nextString as its text.
                        if (r.peek() != JsonToken.BOOLEAN)
                            this.nume = r.nextString();
                        else
                            this.nume = Boolean.toString(r.nextBoolean());

                    }
                    else {
                        this.nume = null;
                        r.nextNull();
                    }
                    break;

                case 175:
                    // A JSON null leaves status at its prior value instead of resetting it.
                    if (notNull)
                        this.status = (boolean) gson.getAdapter(Boolean.class).read(r);
                    else
                        r.nextNull();
                    break;

                case 43:
                    if (notNull)
                        this.id_file = gson.getAdapter(Files.class).read(r);
                    else {
                        this.id_file = null;
                        r.nextNull();
                    }
                    break;

                case 529:
                    if (notNull)
                        this.lastModified = gson.getAdapter(Date.class).read(r);
                    else {
                        this.lastModified = null;
                        r.nextNull();
                    }
                    break;

                // Values under these ids are consumed and discarded, the same as for unknown ids.
                case 107:
                    r.skipValue();
                    break;

                case 455:
                    r.skipValue();
                    break;

                default:
                    r.skipValue();
                    break;
            }
        }

        r.endObject();
    }
}
