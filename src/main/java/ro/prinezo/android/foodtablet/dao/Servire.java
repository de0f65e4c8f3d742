/*
 * Maps a row of the servire table holding only a generated id and a name, plus a lastModified date
 * that is not persisted, and reads and writes it in the numeric-id JSON form. toJson omits null
 * fields. fromJson clears a field only on an explicit JSON null and skips any key it does not
 * recognize.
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

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DatabaseTable(tableName = "servire")
public class Servire implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * equals and hashCode are not overridden, so two Servire objects with the same id are still
     * distinct as map keys or in comparisons.
     */
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;

    @DatabaseField
    private String nume;

    /**
     * Carries no DatabaseField annotation, so it exists only in memory and in JSON.
     */
    private Date lastModified;

    public Servire() {
    }

    public Servire(String nume) {
        this.nume = nume;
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

    @Override
    public String toString() {
        // Shows only the name, so rows sharing a name print identically.
        return "Servire{" +
                "nume='" + nume + '\'' +
                '}';
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    // Field names are written as numeric ids that the name writer maps back to JSON keys.
    public void toJson(Gson gson, JsonWriter out, FieldNameWriter writer) throws IOException {

        out.beginObject();

        // A Servire not yet saved has a null id, so its JSON lacks the id key.
        if (this.id != null) {
            writer.writeName(out, 151);
            AdapterResolver.resolve(gson, Integer.class, this.id).write(out, this.id);
        }

        if (this.nume != null) {
            writer.writeName(out, 235);
            out.value(this.nume);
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
                        // A boolean value is stored as the text true or false. A number reaches
                        // nextString and is kept as its text.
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

                case 529:
                    if (notNull)
                        this.lastModified = gson.getAdapter(Date.class).read(r);
                    else {
                        this.lastModified = null;
                        r.nextNull();
                    }
                    break;

                default:
                    // Unknown keys have their whole value skipped, so extra keys in the input do
                    // no harm.
                    r.skipValue();
                    break;
            }
        }

        r.endObject();
    }
}
