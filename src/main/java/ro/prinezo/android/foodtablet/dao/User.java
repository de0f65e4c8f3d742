/*
 * Maps a row of the user table through ORMLite, holding an id, a full name and the user's
 * Location, and streams it to and from JSON with Gson. Each non-null property is written under a
 * numeric key given to the FieldNameWriter, and fromJson dispatches on the same numbers from the
 * FieldNameReader. Null, missing or unknown entries in the JSON leave the fields untouched.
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

@DatabaseTable(tableName = "user")
public class User implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * Generated by the database on insert; a User built with the two-argument constructor has a
     * null id until it is saved.
     */
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;

    @DatabaseField
    private String nume_prenume;

    /**
     * Only the Location's id goes into this row; foreignAutoRefresh loads the full Location when
     * the User is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Location id_location;

    /**
     * ORMLite creates loaded rows through this no-argument constructor.
     */
    public User() {
    }

    public User(String nume_prenume, Location id_location) {
        this.nume_prenume = nume_prenume;
        this.id_location = id_location;
    }

    public Integer getId() {
        return id;
    }

    public String getNume_prenume() {
        return nume_prenume;
    }

    public Location getId_location() {
        return id_location;
    }

    /**
     * The name uses key 358, unlike the 235 of Categorie and Table, while 151 and 476 match the id
     * and Location keys of those classes.
     */
    public void toJson(Gson gson, JsonWriter out, FieldNameWriter writer) throws IOException {
        out.beginObject();
        if (this.id != null) {
            writer.writeName(out, 151);
            AdapterResolver.resolve(gson, Integer.class, this.id).write(out, this.id);
        }
        if (this.nume_prenume != null) {
            writer.writeName(out, 358);
            out.value(this.nume_prenume);
        }
        if (this.id_location != null) {
            writer.writeName(out, 476);
            // The Location is nested as a full object rather than as its id.
            AdapterResolver.resolve(gson, Location.class, this.id_location).write(out, this.id_location);
        }
        out.endObject();
    }

    /**
     * Reading into an existing User overwrites only the properties present and non-null in the
     * JSON.
     */
    public void fromJson(Gson gson, JsonReader in, FieldNameReader reader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int field = reader.readName(in);
            // A null is consumed without touching the property, so JSON cannot set a field back to
            // null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (field) {
                case 151:
                    this.id = gson.getAdapter(Integer.class).read(in);
                    break;
                case 358:
                    this.nume_prenume = in.nextString();
                    break;
                case 476:
                    // Gson's Location adapter builds a new Location, replacing the current one.
                    this.id_location = gson.getAdapter(Location.class).read(in);
                    break;
                default:
                    // Unrecognised keys are skipped with their entire value.
                    in.skipValue();
            }
        }
        in.endObject();
    }
}
