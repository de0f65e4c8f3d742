/*
 * Maps one row of the menu_choice table, a named, ordered, on/off entry that belongs to one Menus
 * row, and converts it to and from JSON with Gson's streaming API. ORMLite persists the annotated
 * fields and, through the foreign id_menu link, loads the owning Menus row whenever a choice is
 * read, while lastModified travels only in JSON and Java serialization. toJson and fromJson name
 * each property by an integer code passed to FieldNameWriter and FieldNameReader, so the two
 * methods must keep the same code for each field. Equality and hashing depend on id alone.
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

@DatabaseTable(tableName = "menu_choice")
public class Menu_choice implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    /**
     * Column name that ORMLite derives for the id_menu foreign field by appending "_id" to the
     * field name, for queries that select the choices of one menu.
     */
    public static final String MENU_FIELD_NAME = "id_menu_id";

    public Menu_choice() {
    }

    /**
     * Leaves id null; ORMLite assigns it when the row is created.
     */
    public Menu_choice(String nume, boolean status, Integer nr_order, Menus id_menu) {
        this.nume = nume;
        this.status = status;
        this.nr_order = nr_order;
        this.id_menu = id_menu;
    }

    /**
     * Filled by the database on insert and null before that, which equals and hashCode below rely
     * on.
     */
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;

    @DatabaseField
    private String nume;

    @DatabaseField
    private boolean status;

    @DatabaseField
    private Integer nr_order;

    /**
     * Only the menu's id is stored in this column; with auto-refresh ORMLite reads the whole Menus
     * row each time a choice is loaded.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Menus id_menu;

    /**
     * Carries no DatabaseField, so it is never written to the table and exists only in JSON and
     * serialized objects.
     */
    private Date lastModified;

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

    public Integer getNr_order() {
        return nr_order;
    }

    public void setNr_order(Integer nr_order) {
        this.nr_order = nr_order;
    }

    public Menus getId_menu() {
        return id_menu;
    }

    public void setId_menu(Menus id_menu) {
        this.id_menu = id_menu;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return nume;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Menu_choice that = (Menu_choice) o;
        // Compares ids only, so two unsaved choices (both ids null) are equal whatever their name,
        // status or menu.
        if (id == null ? that.id != null : !id.equals(that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows id, e.g. id 7 hashes to 7 and a null id to 0, so the hash changes once the
        // database assigns an id and a hash set filled before insert may no longer find the
        // instance.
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
        if ((Object) this != nume) {
            fnw.writeName(out, 235);
            out.value(nume);
        }
        // status is a primitive, so it has no null case and is always written as a JSON boolean.
        fnw.writeName(out, 175);
        out.value(status);
        if ((Object) this != nr_order) {
            fnw.writeName(out, 96);
            AdapterResolver.resolve(gson, Integer.class, nr_order).write(out, nr_order);
        }
        if ((Object) this != id_menu) {
            fnw.writeName(out, 67);
            // Nests the whole menu object, not just its id, through whatever adapter is resolved
            // for Menus.
            AdapterResolver.resolve(gson, Menus.class, id_menu).write(out, id_menu);
        }
        if ((Object) this != lastModified) {
            fnw.writeName(out, 529);
            AdapterResolver.resolve(gson, Date.class, lastModified).write(out, lastModified);
        }
        out.endObject();
    }

    /**
     * Accepts properties in any order; a property absent from the JSON leaves the field's current
     * value unchanged.
     */
    public void fromJson(Gson gson, JsonReader in, FieldNameReader fnr) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            switch(fnr.readName(in)) {
                case 151:
                    if (in.peek() != JsonToken.NULL) {
                        id = gson.getAdapter(Integer.class).read(in);
                    }
                    else {
                        id = null;
                        in.nextNull();
                    }
                    break;
                case 175:
                    if (in.peek() != JsonToken.NULL) {
                        status = gson.getAdapter(Boolean.class).read(in);
                    }
                    else {
                        // A JSON null cannot go into the primitive status, so the token is
                        // consumed and the previous value stays.
                        in.nextNull();
                    }
                    break;
                case 235:
                    if (in.peek() != JsonToken.NULL) {
                        // A JSON boolean true is kept as the text "true"; numbers and strings go
                        // through nextString, so 5 becomes "5".
                        if (in.peek() == JsonToken.BOOLEAN) {
                            nume = Boolean.toString(in.nextBoolean());
                        }
                        else {
                            nume = in.nextString();
                        }
                    }
                    else {
                        nume = null;
                        in.nextNull();
                    }
                    break;
                case 67:
                    if (in.peek() != JsonToken.NULL) {
                        id_menu = gson.getAdapter(Menus.class).read(in);
                    }
                    else {
                        id_menu = null;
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
                    // Consumes the whole value of any unrecognized code, nested objects included,
                    // so extra properties do not break parsing.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
    }
}
