package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DatabaseField;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.DbTable;
import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DbTable(name = "menu_choice")
public class Menu_choice implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    public static final String MENU_FIELD_NAME = "id_menu_id";

    public Menu_choice() {
    }

    public Menu_choice(String nume, boolean status, Integer nr_order, Menus id_menu) {
        this.nume = nume;
        this.status = status;
        this.nr_order = nr_order;
        this.id_menu = id_menu;
    }

    @DatabaseField(generatedId = true, unique = true)
    private Integer id;

    @DatabaseField
    private String nume;

    @DatabaseField
    private boolean status;

    @DatabaseField
    private Integer nr_order;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Menus id_menu;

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
        return nume;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Menu_choice that = (Menu_choice) o;
        if (id == null ? that.id != null : !id.equals(that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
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
        JsonWriter json_writer = out;
        Gson json_gson = gson;
        out.beginObject();
        // these checks are always true: null values are left to the writer's serializeNulls setting
        if ((Object) this != id) {
            fnw.writeName(json_writer, 151);
            Integer for_field = id;
            AdapterResolver.resolve(json_gson, Integer.class, for_field).write(json_writer, for_field);
        }
        if ((Object) this != nume) {
            fnw.writeName(json_writer, 235);
            json_writer.value(nume);
        }
        fnw.writeName(json_writer, 175);
        json_writer.value(status);
        if ((Object) this != nr_order) {
            fnw.writeName(json_writer, 96);
            Integer for_field = nr_order;
            AdapterResolver.resolve(json_gson, Integer.class, for_field).write(json_writer, for_field);
        }
        if ((Object) this != id_menu) {
            fnw.writeName(json_writer, 67);
            Menus for_field = id_menu;
            AdapterResolver.resolve(json_gson, Menus.class, for_field).write(json_writer, for_field);
        }
        if ((Object) this != lastModified) {
            fnw.writeName(json_writer, 529);
            Date for_field = lastModified;
            AdapterResolver.resolve(json_gson, Date.class, for_field).write(json_writer, for_field);
        }
        out.endObject();
    }

    public void fromJson(Gson gson, JsonReader in, FieldNameReader fnr) throws IOException {
        JsonReader json_reader = in;
        in.beginObject();
        while (in.hasNext()) {
            switch(fnr.readName(in)) {
                case 151:
                    if (in.peek() != JsonToken.NULL) {
                        id = (Integer) gson.getAdapter(Integer.class).read(in);
                    }
                    else {
                        id = null;
                        in.nextNull();
                    }
                    break;
                case 175:
                    if (in.peek() != JsonToken.NULL) {
                        status = (Boolean) gson.getAdapter(Boolean.class).read(in);
                    }
                    else {
                        in.nextNull();
                    }
                    break;
                case 235:
                    if (in.peek() != JsonToken.NULL) {
                        if (in.peek() == JsonToken.BOOLEAN) {
                            nume = Boolean.toString(json_reader.nextBoolean());
                        }
                        else {
                            nume = json_reader.nextString();
                        }
                    }
                    else {
                        nume = null;
                        in.nextNull();
                    }
                    break;
                case 67:
                    if (in.peek() != JsonToken.NULL) {
                        id_menu = (Menus) gson.getAdapter(Menus.class).read(in);
                    }
                    else {
                        id_menu = null;
                        in.nextNull();
                    }
                    break;
                case 96:
                    if (in.peek() != JsonToken.NULL) {
                        nr_order = (Integer) gson.getAdapter(Integer.class).read(in);
                    }
                    else {
                        nr_order = null;
                        in.nextNull();
                    }
                    break;
                case 529:
                    if (in.peek() != JsonToken.NULL) {
                        lastModified = (Date) gson.getAdapter(Date.class).read(in);
                    }
                    else {
                        lastModified = null;
                        in.nextNull();
                    }
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
    }
}
