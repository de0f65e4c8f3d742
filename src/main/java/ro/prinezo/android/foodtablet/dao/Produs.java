/*
 * Maps one product row of the "produs" table through ORMLite and also streams the same object to
 * and from JSON with Gson's JsonWriter and JsonReader. toJson and fromJson pair each field with a
 * fixed integer code, handed to FieldNameWriter and FieldNameReader. A field only round-trips if
 * the case label in fromJson matches the code toJson writes; otherwise it falls to the default
 * branch and is skipped on read. equals and hashCode use only the generated id, and lastModified
 * travels in JSON but has no column. The category and the image file are foreign rows that ORMLite
 * refreshes when a product is loaded.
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

@DatabaseTable(tableName = "produs")
public class Produs implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    /**
     * Column names for query builders. ORMLite names a foreign column after the field plus "_id",
     * which is why the category column is id_categorie_id rather than id_categorie.
     */
    public static final String CATEGORIE_FIELD_NAME = "id_categorie_id";
    public static final String NUME_FIELD_NAME = "nume";
    public static final String PRET_FIELD_NAME = "pret";

    public Produs() {
    }

    /**
     * Leaves id null so the database assigns it on create. Only references are stored, so passing
     * the same Categorie or Files instance to several products shares that instance between them.
     */
    public Produs(Double pret, String nume, boolean status, String nume_sectie, String nume_casa, String cod_extern, String uz_intern, Categorie id_categorie, Files id_file) {
        this.pret = pret;
        this.nume = nume;
        this.status = status;
        this.nume_sectie = nume_sectie;
        this.nume_casa = nume_casa;
        this.cod_extern = cod_extern;
        this.uz_intern = uz_intern;
        this.id_categorie = id_categorie;
        this.id_file = id_file;
    }

    /**
     * Null until ORMLite creates the row and writes the generated key back. equals, hashCode and
     * toJson all branch on whether it is null.
     */
    @DatabaseField(generatedId = true, unique=true)
    private Integer id;

    @DatabaseField()
    private Double pret;

    @DatabaseField()
    private String nume;

    /**
     * Primitive, so it defaults to false and toJson always writes it, even when it was never set.
     */
    @DatabaseField()
    private boolean status;

    @DatabaseField()
    private String nume_sectie;

    @DatabaseField()
    private String nume_casa;

    @DatabaseField()
    private String cod_extern;

    @DatabaseField()
    private String uz_intern;

    /**
     * Stored as the category's id. foreignAutoRefresh makes ORMLite load the category's remaining
     * columns whenever a product is read, which can add one query per product.
     */
    @DatabaseField(foreign=true, foreignAutoRefresh = true)
    private Categorie id_categorie;

    /**
     * Mapped the same way as the category: only the file's id goes into the id_file_id column
     * (FILE_FIELD_NAME), and the Files row is refreshed on read.
     */
    @DatabaseField(foreign=true, foreignAutoRefresh = true)
    private Files id_file;

    public static final String FILE_FIELD_NAME = "id_file_id";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getPret() {
        return pret;
    }

    public void setPret(Double pret) {
        this.pret = pret;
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

    public String getNume_sectie() {
        return nume_sectie;
    }

    public void setNume_sectie(String nume_sectie) {
        this.nume_sectie = nume_sectie;
    }

    public String getNume_casa() {
        return nume_casa;
    }

    public void setNume_casa(String nume_casa) {
        this.nume_casa = nume_casa;
    }

    public String getCod_extern() {
        return cod_extern;
    }

    public void setCod_extern(String cod_extern) {
        this.cod_extern = cod_extern;
    }

    public String getUz_intern() {
        return uz_intern;
    }

    public void setUz_intern(String uz_intern) {
        this.uz_intern = uz_intern;
    }

    public Categorie getId_categorie() {
        return id_categorie;
    }

    public void setId_categorie(Categorie id_categorie) {
        this.id_categorie = id_categorie;
    }

    public Files getId_file() {
        return id_file;
    }

    public void setId_file(Files id_file) {
        this.id_file = id_file;
    }

    /*getter method for Product_pictures*/
    public List<Product_pictures> getProduct_pictureses() {
        List<Product_pictures> product_pictureses = new ArrayList<Product_pictures>();
        // iterates the new, still empty list, so nothing is added
        for (Product_pictures product_pictures : product_pictureses){
            product_pictureses.add(product_pictures);
        }
        return product_pictureses;
    }

    /*getter method for Menu_products*/
    public List<Menu_products> getMenu_productses() {
        List<Menu_products> menu_productses = new ArrayList<Menu_products>();
        // iterates the new, still empty list, so nothing is added
        for (Menu_products menu_products : menu_productses){
            menu_productses.add(menu_products);
        }
        return menu_productses;
    }

    /*getter method for Promotion_items*/
    public List<Promotion_items> getPromotion_itemses() {
        List<Promotion_items> promotion_itemses = new ArrayList<Promotion_items>();
        // iterates the new, still empty list, so nothing is added
        for (Promotion_items promotion_items : promotion_itemses){
            promotion_itemses.add(promotion_items);
        }
        return promotion_itemses;
    }

    /*getter method for Product_attributes*/
    public List<Product_attributes> getProduct_attributeses() {
        List<Product_attributes> product_attributeses = new ArrayList<Product_attributes>();
        // iterates the new, still empty list, so nothing is added
        for (Product_attributes product_attributes : product_attributeses){
            product_attributeses.add(product_attributes);
        }
        return product_attributeses;
    }

    /*getter method for Sales*/
    public List<Sales> getSaleses() {
        List<Sales> saleses = new ArrayList<Sales>();
        // iterates the new, still empty list, so nothing is added
        for (Sales sales : saleses){
            saleses.add(sales);
        }
        return saleses;
    }

    /*getter method for Mod_preparare_mapping*/
    public List<Mod_preparare_mapping> getMod_preparare_mapping() {
        List<Mod_preparare_mapping> mod_preparare_mappings = new ArrayList<Mod_preparare_mapping>();
        // iterates the new, still empty list, so nothing is added
        for (Mod_preparare_mapping mod_preparare_mapping : mod_preparare_mappings){
            mod_preparare_mappings.add(mod_preparare_mapping);
        }
        return mod_preparare_mappings;
    }

    /**
     * Returns only the name, so the result is null for a product without one.
     */
    @Override
    public String toString() {
        return this.nume;
    }

    /**
     * Same reference as getId_file.
     */
    public Files getImage(){
        return this.id_file;
    }

    /**
     * Compares ids only and requires the exact same runtime class, so a subclass instance never
     * equals a Produs. Two products that both have a null id, such as two not yet created, count
     * as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        Produs produs = (Produs) o;
        return id == null ? produs.id == null : id.equals(produs.id);
    }

    @Override
    public int hashCode() {
        // Uses the id value itself, or 0 when it is null, which stays consistent with equals. For
        // example, id 42 hashes to 42 and every product without an id hashes to 0. Changing the id
        // while the object sits in a HashSet or is a HashMap key leaves it under its old hash.
        return id != null ? id : 0;
    }

    private Date lastModified;

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Writes one JSON object whose names come from fieldNameWriter for each numeric code. Null
     * reference fields are left out entirely rather than written as JSON null, while status is
     * always present. fromJson therefore keeps whatever value the target already had for any field
     * omitted here.
     */
    public void toJson(Gson gson, JsonWriter out, FieldNameWriter fieldNameWriter) throws IOException {
        out.beginObject();
        if (id != null) {
            fieldNameWriter.writeName(out, 151);
            // Boxed and object-typed fields go through the adapter AdapterResolver returns for the
            // declared class and the runtime value. Strings and the boolean are written directly
            // with JsonWriter.
            AdapterResolver.resolve(gson, Integer.class, id).write(out, id);
        }
        if (pret != null) {
            fieldNameWriter.writeName(out, 274);
            AdapterResolver.resolve(gson, Double.class, pret).write(out, pret);
        }
        if (nume != null) {
            fieldNameWriter.writeName(out, 235);
            out.value(nume);
        }
        fieldNameWriter.writeName(out, 175);
        out.value(status);
        if (nume_sectie != null) {
            fieldNameWriter.writeName(out, 143);
            out.value(nume_sectie);
        }
        if (nume_casa != null) {
            fieldNameWriter.writeName(out, 389);
            out.value(nume_casa);
        }
        if (cod_extern != null) {
            fieldNameWriter.writeName(out, 395);
            out.value(cod_extern);
        }
        if (uz_intern != null) {
            fieldNameWriter.writeName(out, 359);
            out.value(uz_intern);
        }
        if (id_categorie != null) {
            fieldNameWriter.writeName(out, 391);
            AdapterResolver.resolve(gson, Categorie.class, id_categorie).write(out, id_categorie);
        }
        if (id_file != null) {
            fieldNameWriter.writeName(out, 43);
            AdapterResolver.resolve(gson, Files.class, id_file).write(out, id_file);
        }
        if (lastModified != null) {
            fieldNameWriter.writeName(out, 529);
            AdapterResolver.resolve(gson, Date.class, lastModified).write(out, lastModified);
        }
        out.endObject();
    }

    /**
     * Reads one object, dispatching on the integer code fieldNameReader returns for each name, so
     * the order of names in the input does not matter. A field absent from the input keeps its
     * current value, so reading into a reused instance can mix old and new data. Codes with no
     * case fall to the default branch and are skipped, so extra fields in the input do not stop
     * the read.
     */
    public void fromJson(Gson gson, JsonReader in, FieldNameReader fieldNameReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldNameReader.readName(in);
            switch (fieldId) {
                case 151 : {
                    // Peeking first lets an explicit JSON null clear a reference field. The null
                    // token must still be consumed with nextNull, or the reader stays on it and
                    // the next readName call fails.
                    if (in.peek() != JsonToken.NULL) {
                        id = gson.getAdapter(Integer.class).read(in);
                    }
                    else {
                        id = null;
                        in.nextNull();
                    }
                    break;
                }
                case 274 : {
                    if (in.peek() != JsonToken.NULL) {
                        pret = gson.getAdapter(Double.class).read(in);
                    }
                    else {
                        pret = null;
                        in.nextNull();
                    }
                    break;
                }
                // String fields accept a JSON boolean and store its text, so true becomes "true".
                // Other tokens go through nextString, which returns a number as its literal text
                // (12.5 becomes "12.5") and throws IllegalStateException on an object or array.
                case 235 : {
                    if (in.peek() != JsonToken.NULL) {
                        switch (in.peek()) {
                            case BOOLEAN : {
                                String val = java.lang.Boolean.toString(in.nextBoolean());
                                nume = val;
                                break;
                            }
                            default : {
                                nume = in.nextString();
                            }
                        }
                    }
                    else {
                        nume = null;
                        in.nextNull();
                    }
                    break;
                }
                // A null for the primitive status is consumed but cannot be stored, so the
                // previous value remains, which is false on a fresh instance. A non-null value is
                // unboxed from Gson's Boolean adapter.
                case 175 : {
                    if (in.peek() != JsonToken.NULL) {
                        status = gson.getAdapter(Boolean.class).read(in);
                    }
                    else {
                        in.nextNull();
                    }
                    break;
                }
                case 143 : {
                    if (in.peek() != JsonToken.NULL) {
                        switch (in.peek()) {
                            case BOOLEAN : {
                                String val = java.lang.Boolean.toString(in.nextBoolean());
                                nume_sectie = val;
                                break;
                            }
                            default : {
                                nume_sectie = in.nextString();
                            }
                        }
                    }
                    else {
                        nume_sectie = null;
                        in.nextNull();
                    }
                    break;
                }
                case 389 : {
                    if (in.peek() != JsonToken.NULL) {
                        switch (in.peek()) {
                            case BOOLEAN : {
                                String val = java.lang.Boolean.toString(in.nextBoolean());
                                nume_casa = val;
                                break;
                            }
                            default : {
                                nume_casa = in.nextString();
                            }
                        }
                    }
                    else {
                        nume_casa = null;
                        in.nextNull();
                    }
                    break;
                }
                case 395 : {
                    if (in.peek() != JsonToken.NULL) {
                        switch (in.peek()) {
                            case BOOLEAN : {
                                String val = java.lang.Boolean.toString(in.nextBoolean());
                                cod_extern = val;
                                break;
                            }
                            default : {
                                cod_extern = in.nextString();
                            }
                        }
                    }
                    else {
                        cod_extern = null;
                        in.nextNull();
                    }
                    break;
                }
                case 359 : {
                    if (in.peek() != JsonToken.NULL) {
                        switch (in.peek()) {
                            case BOOLEAN : {
                                String val = java.lang.Boolean.toString(in.nextBoolean());
                                uz_intern = val;
                                break;
                            }
                            default : {
                                uz_intern = in.nextString();
                            }
                        }
                    }
                    else {
                        uz_intern = null;
                        in.nextNull();
                    }
                    break;
                }
                // Category and file are decoded by the supplied Gson's own adapters, which must
                // accept what toJson produced through AdapterResolver for the round trip to hold.
                case 391 : {
                    if (in.peek() != JsonToken.NULL) {
                        id_categorie = gson.getAdapter(Categorie.class).read(in);
                    }
                    else {
                        id_categorie = null;
                        in.nextNull();
                    }
                    break;
                }
                case 43 : {
                    if (in.peek() != JsonToken.NULL) {
                        id_file = gson.getAdapter(Files.class).read(in);
                    }
                    else {
                        id_file = null;
                        in.nextNull();
                    }
                    break;
                }
                case 529 : {
                    if (in.peek() != JsonToken.NULL) {
                        lastModified = gson.getAdapter(Date.class).read(in);
                    }
                    else {
                        lastModified = null;
                        in.nextNull();
                    }
                    break;
                }
                case 90 :
                case 107 :
                case 320 :
                case 377 : {
                    // recognised field codes that are not read here
                    in.skipValue();
                    break;
                }
                default : {
                    in.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned just after this object.
        in.endObject();
    }

}
