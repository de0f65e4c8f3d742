/*
 * Maps a row of the categorie table through ORMLite and streams it to and from JSON with Gson. Its
 * id, name and Sectie reference are written under numeric keys that a FieldNameWriter turns into
 * names, and fromJson reads them back through a FieldNameReader using the same numbers. Null
 * properties are left out on writing and ignored on reading.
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

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DatabaseTable(tableName = "categorie")
public class Categorie implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * Assigned by the database on insert, so it stays null for a new Categorie until it is
     * created.
     */
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;

    @DatabaseField
    private String nume;

    /**
     * Stored as the Sectie's id column; foreignAutoRefresh makes ORMLite load the whole Sectie
     * when a Categorie is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Sectie id_sectie;

    /**
     * ORMLite and reflection need this no-argument constructor to build rows.
     */
    public Categorie() {
    }

    /**
     * Leaves id null, so the database assigns it when the row is inserted.
     */
    public Categorie(String nume, Sectie id_sectie) {
        this.nume = nume;
        this.id_sectie = id_sectie;
    }

    public Integer getId() {
        return id;
    }

    public String getNume() {
        return nume;
    }

    public Sectie getId_sectie() {
        return id_sectie;
    }

    /**
     * Keys 151 and 235 are the same numbers Table and User use for their id and name, so these
     * numbers must not be reused for other properties here.
     */
    public void toJson(Gson gson, JsonWriter out, FieldNameWriter writer) throws IOException {
        out.beginObject();
        if (this.id != null) {
            writer.writeName(out, 151);
            AdapterResolver.resolve(gson, Integer.class, this.id).write(out, this.id);
        }
        if (this.nume != null) {
            writer.writeName(out, 235);
            out.value(this.nume);
        }
        if (this.id_sectie != null) {
            writer.writeName(out, 165);
            // The Sectie is nested as a whole object, not just its id.
            AdapterResolver.resolve(gson, Sectie.class, this.id_sectie).write(out, this.id_sectie);
        }
        out.endObject();
    }

    /**
     * Properties that are absent, null or unknown in the JSON leave the current values unchanged,
     * so reading into an existing object merges rather than resets.
     */
    public void fromJson(Gson gson, JsonReader in, FieldNameReader reader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int field = reader.readName(in);
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (field) {
                case 151:
                    this.id = gson.getAdapter(Integer.class).read(in);
                    break;
                case 235:
                    this.nume = in.nextString();
                    break;
                case 165:
                    // Builds a fresh Sectie through Gson's adapter for that class, replacing any
                    // earlier reference.
                    this.id_sectie = gson.getAdapter(Sectie.class).read(in);
                    break;
                default:
                    // Unknown keys are skipped whole, nested values included.
                    in.skipValue();
            }
        }
        in.endObject();
    }
}
