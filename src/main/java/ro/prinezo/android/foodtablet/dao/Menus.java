/*
 * Maps one row of the menus table: a named menu with a weekday text, an active flag, a sort
 * position and a link to a Files row, and converts it to and from JSON with Gson's streaming API.
 * ORMLite persists the annotated fields and, through the foreign id_file link, loads the
 * referenced Files row whenever a menu is read; Menu_choice rows point back here through their own
 * foreign key. toJson writes each property under an integer code through FieldNameWriter, and
 * fromJson maps the codes returned by FieldNameReader back to fields, so both methods must keep
 * the same code per property. Equality and hashing rest on id alone.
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

@DatabaseTable(tableName = "menus")
public class Menus implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    public Menus() {
    }

    /**
     * Builds a menu that is not yet saved; id stays null until ORMLite inserts the row.
     */
    public Menus(String denumire, String zilele_saptamanii, boolean activ, Integer nr_order, Files id_file) {
        this.denumire = denumire;
        this.zilele_saptamanii = zilele_saptamanii;
        this.activ = activ;
        this.nr_order = nr_order;
        this.id_file = id_file;
    }

    /**
     * Generated by the database on insert; until then it is null.
     */
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;

    @DatabaseField
    private String denumire;

    /**
     * Plain text with no format check in this class; whatever string is set is stored and
     * serialized unchanged.
     */
    @DatabaseField
    private String zilele_saptamanii;

    @DatabaseField
    private boolean activ;

    /**
     * Boxed so it can be null; JSON code 96 is the same code Menu_choice uses for its own order
     * field.
     */
    @DatabaseField
    private Integer nr_order;

    /**
     * The column holds only the file's id; auto-refresh makes ORMLite fetch the full Files row on
     * every read of a menu.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Files id_file;

    /**
     * Has no DatabaseField, so it is kept only in JSON and Java serialization, never in the table.
     */
    private Date lastModified;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDenumire() {
        return denumire;
    }

    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }

    public String getZilele_saptamanii() {
        return zilele_saptamanii;
    }

    public void setZilele_saptamanii(String zilele_saptamanii) {
        this.zilele_saptamanii = zilele_saptamanii;
    }

    public boolean isActiv() {
        return activ;
    }

    public void setActiv(boolean activ) {
        this.activ = activ;
    }

    public Integer getNr_order() {
        return nr_order;
    }

    public void setNr_order(Integer nr_order) {
        this.nr_order = nr_order;
    }

    public Files getId_file() {
        return id_file;
    }

    public void setId_file(Files id_file) {
        this.id_file = id_file;
    }

    @Override
    public String toString() {
        // Returns null for a menu without a name.
        return denumire;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Menus menus = (Menus) o;
        // Ids alone decide equality, so two unsaved menus with null ids are equal even if every
        // other field differs.
        if (id == null ? menus.id != null : !id.equals(menus.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors id, e.g. id 12 gives 12 and a null id gives 0, so the hash changes when the
        // database assigns an id on insert.
        int result = id != null ? id : 0;
        return result;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }
    
    public void toJson(Gson gson, JsonWriter out, FieldNameWriter fnw) throws IOException {
        out.beginObject();
        // these checks are always true: null values are left to the writer's serializeNulls setting
        if ((Object) this != id) {
            fnw.writeName(out, 151);
            AdapterResolver.resolve(gson, Integer.class, id).write(out, id);
        }
        if ((Object) this != denumire) {
            fnw.writeName(out, 556);
            out.value(denumire);
        }
        if ((Object) this != zilele_saptamanii) {
            fnw.writeName(out, 516);
            out.value(zilele_saptamanii);
        }
        // activ is primitive and cannot be null, so it is written on every call.
        fnw.writeName(out, 102);
        out.value(activ);
        if ((Object) this != nr_order) {
            fnw.writeName(out, 96);
            AdapterResolver.resolve(gson, Integer.class, nr_order).write(out, nr_order);
        }
        if ((Object) this != id_file) {
            fnw.writeName(out, 43);
            // Nests the whole Files object through the adapter resolved for Files rather than
            // writing only its id.
            AdapterResolver.resolve(gson, Files.class, id_file).write(out, id_file);
        }
        if ((Object) this != lastModified) {
            fnw.writeName(out, 529);
            AdapterResolver.resolve(gson, Date.class, lastModified).write(out, lastModified);
        }
        out.endObject();
    }

    /**
     * Reads properties in any order; cases are arranged by code, and a property missing from the
     * JSON keeps the field's current value.
     */
    public void fromJson(Gson gson, JsonReader in, FieldNameReader fnr) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            switch(fnr.readName(in)) {
                // Code 43 must stay the code toJson writes for id_file, or the file link is
                // dropped as unknown.
                case 43:
                    if (in.peek() != JsonToken.NULL) {
                        id_file = gson.getAdapter(Files.class).read(in);
                    }
                    else {
                        id_file = null;
                        in.nextNull();
                    }
                    break;
                case 96:
                    if (in.peek() != JsonToken.NULL) {
                        nr_order = gson.getAdapter(Integer.class).read(in);
                    }
                    else {
                        nr_order = null;
                        in.nextNull();
                    }
                    break;
                case 102:
                    if (in.peek() != JsonToken.NULL) {
                        // The Boolean read from the adapter is unboxed into the primitive field.
                        activ = gson.getAdapter(Boolean.class).read(in);
                    }
                    else {
                        // A JSON null cannot be stored in the primitive, so the token is consumed
                        // and the earlier value is kept.
                        in.nextNull();
                    }
                    break;
                case 151:
                    if (in.peek() != JsonToken.NULL) {
                        id = gson.getAdapter(Integer.class).read(in);
                    }
                    else {
                        id = null;
                        in.nextNull();
                    }
                    break;
                case 516:
                    if (in.peek() != JsonToken.NULL) {
                        // A JSON boolean is kept as "true" or "false"; numbers and strings go
                        // through nextString, so 135 becomes "135".
                        if (in.peek() == JsonToken.BOOLEAN) {
                            zilele_saptamanii = Boolean.toString(in.nextBoolean());
                        }
                        else {
                            zilele_saptamanii = in.nextString();
                        }
                    }
                    else {
                        zilele_saptamanii = null;
                        in.nextNull();
                    }
                    break;
                case 556:
                    if (in.peek() != JsonToken.NULL) {
                        // Same conversion as the weekday text: a boolean false becomes "false" and
                        // a number becomes its text form.
                        if (in.peek() == JsonToken.BOOLEAN) {
                            denumire = Boolean.toString(in.nextBoolean());
                        }
                        else {
                            denumire = in.nextString();
                        }
                    }
                    else {
                        denumire = null;
                        in.nextNull();
                    }
                    break;
                case 529:
                    if (in.peek() != JsonToken.NULL) {
                        lastModified = gson.getAdapter(Date.class).read(in);
                    }
                    else {
                        lastModified = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Skips the full value of any code not handled above, nested objects included,
                    // so unknown properties leave parsing intact.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
    }
}
