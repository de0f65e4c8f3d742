/*
 * Holds one sold line item as an ORMLite row in the sales table and converts it to and from a
 * compact JSON form. Each sale links by foreign key to Produs, Servire, Orders, Menu_choice,
 * Promotions and Menus rows, and ORMLite fills each of these in when the sale is loaded. toJson
 * and fromJson share one set of numeric field ids. toJson asks the FieldNameWriter to emit the key
 * for each id before writing that value. fromJson asks the FieldNameReader to turn each key back
 * into an id and switches on it. Both work on a single whole JSON object.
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

@DatabaseTable(tableName = "sales")
public class Sales implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * The database assigns the id when the row is first created, so a new Sales holds null here
     * until it is saved, and toJson then leaves the key out entirely.
     */
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;
    @DatabaseField
    private double index;
    @DatabaseField
    private boolean status;
    @DatabaseField
    private Date saleDate = new Date();
    /**
     * Boxed so the column can hold null. getPret_original reports such a null as 0, while the
     * constructor and setter take a primitive and so always store a value.
     */
    @DatabaseField
    private Double pret_original;
    /**
     * Unlike pret_original, the getter hands this back unchanged, so callers must handle null
     * themselves.
     */
    @DatabaseField
    private Double pret_redus;
    @DatabaseField
    private double discount;
    @DatabaseField
    private String mod_preparare;
    @DatabaseField
    private double quantity;
    @DatabaseField
    private Integer separare_nota_nr;
    @DatabaseField
    private Integer platouNr;
    /**
     * foreignAutoRefresh makes ORMLite query the referenced row whenever a Sales is loaded, so all
     * six linked objects come back with their fields filled, not just their ids.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Produs id_produs;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Servire id_servire;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Orders id_order;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Menu_choice id_menu_choice;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Promotions id_promoS;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Menus id_menu;

    public static final String PRET_FIELD_NAME = "pret";
    /**
     * ORMLite names a foreign column after its field plus _id, so these two constants match the
     * columns behind id_produs and id_order and can be used in query conditions.
     */
    public static final String PRODUS_FIELD_NAME = "id_produs_id";
    public static final String ORDER_FIELD_NAME = "id_order_id";
    /**
     * Matches the column of the index field, whose name is taken from the field itself.
     */
    public static final String INDEX = "index";

    public Sales() {
    }

    /**
     * Sets only the listed fields and leaves the rest at their defaults: id, pret_redus,
     * separare_nota_nr and the menu, menu choice and promotion links stay null, and status stays
     * false. pret_original is boxed from the primitive argument, so it is never null after this
     * constructor.
     */
    public Sales(double index, double pret_original, double discount, String mod_preparare, double quantity, Integer platouNr, Produs id_produs, Orders id_order, Servire id_servire) {
        this.index = index;
        this.pret_original = pret_original;
        this.discount = discount;
        this.mod_preparare = mod_preparare;
        this.quantity = quantity;
        this.platouNr = platouNr;
        this.id_produs = id_produs;
        this.id_order = id_order;
        this.id_servire = id_servire;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public double getIndex() {
        return index;
    }

    public void setIndex(double index) {
        this.index = index;
    }

    public Double getPret_redus() {
        return pret_redus;
    }

    public void setPret_redus(Double pret_redus) {
        this.pret_redus = pret_redus;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Date getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(Date saleDate) {
        this.saleDate = saleDate;
    }

    public double getPret_original() {
        // Example: a row whose pret_original column is null reads as 0.0, so a sum over sales adds
        // nothing for it instead of failing on unboxing.
        return pret_original != null ? pret_original : 0;
    }

    public void setPret_original(double pret_original) {
        this.pret_original = pret_original;
    }

    public String getMod_preparare() {
        return mod_preparare;
    }

    public void setMod_preparare(String mod_preparare) {
        this.mod_preparare = mod_preparare;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Integer getSeparare_nota_nr() {
        return separare_nota_nr;
    }

    public void setSeparare_nota_nr(Integer separare_nota_nr) {
        this.separare_nota_nr = separare_nota_nr;
    }

    public Integer getPlatouNr() {
        return platouNr;
    }

    public void setPlatouNr(Integer platouNr) {
        this.platouNr = platouNr;
    }

    public Produs getId_produs() {
        return id_produs;
    }

    public void setId_produs(Produs id_produs) {
        this.id_produs = id_produs;
    }

    public Servire getId_servire() {
        return id_servire;
    }

    public void setId_servire(Servire id_servire) {
        this.id_servire = id_servire;
    }

    public Orders getId_order() {
        return id_order;
    }

    public void setId_order(Orders id_order) {
        this.id_order = id_order;
    }

    public Menu_choice getId_menu_choice() {
        return id_menu_choice;
    }

    public void setId_menu_choice(Menu_choice id_menu_choice) {
        this.id_menu_choice = id_menu_choice;
    }

    public Promotions getId_promoS() {
        return id_promoS;
    }

    public void setId_promoS(Promotions id_promoS) {
        this.id_promoS = id_promoS;
    }

    public Menus getId_menu() {
        return id_menu;
    }

    public void setId_menu(Menus id_menu) {
        this.id_menu = id_menu;
    }

    @Override
    public String toString() {
        // Shows only price, product, preparation, quantity and serving; id, order and the other
        // links do not appear, so two different rows can print alike.
        return "Sales{" +
                "pret_original=" + pret_original +
                ", id_produs=" + id_produs +
                ", mod_preparare='" + mod_preparare + '\'' +
                ", quantity=" + quantity +
                ", id_servire=" + id_servire +
                '}';
    }

    // Field names are written as numeric ids that the name writer maps back to JSON keys.
    public void toJson(Gson gson, JsonWriter out, FieldNameWriter writer) throws IOException {

        // The four primitive fields are always written. Every boxed or reference field is written
        // only when non-null, so a null shows up as an absent key rather than a JSON null.
        out.beginObject();

        if (this.id != null) {
            writer.writeName(out, 151);
            AdapterResolver.resolve(gson, Integer.class, this.id).write(out, this.id);
        }

        writer.writeName(out, 160);
        AdapterResolver.resolve(gson, double.class, this.index).write(out, this.index);

        writer.writeName(out, 175);
        // The boolean goes straight to the writer without an adapter lookup, so status is always
        // present even when false.
        out.value(this.status);

        if (this.saleDate != null) {
            writer.writeName(out, 535);
            AdapterResolver.resolve(gson, Date.class, this.saleDate).write(out, this.saleDate);
        }

        if (this.pret_original != null) {
            writer.writeName(out, 225);
            AdapterResolver.resolve(gson, Double.class, this.pret_original).write(out, this.pret_original);
        }

        if (this.pret_redus != null) {
            writer.writeName(out, 24);
            AdapterResolver.resolve(gson, Double.class, this.pret_redus).write(out, this.pret_redus);
        }

        writer.writeName(out, 145);
        AdapterResolver.resolve(gson, double.class, this.discount).write(out, this.discount);

        if (this.mod_preparare != null) {
            writer.writeName(out, 199);
            // Written directly as a JSON string, with no adapter involved.
            out.value(this.mod_preparare);
        }

        writer.writeName(out, 548);
        AdapterResolver.resolve(gson, double.class, this.quantity).write(out, this.quantity);

        if (this.separare_nota_nr != null) {
            writer.writeName(out, 554);
            AdapterResolver.resolve(gson, Integer.class, this.separare_nota_nr).write(out, this.separare_nota_nr);
        }

        if (this.platouNr != null) {
            writer.writeName(out, 302);
            AdapterResolver.resolve(gson, Integer.class, this.platouNr).write(out, this.platouNr);
        }

        if (this.id_produs != null) {
            writer.writeName(out, 110);
            // Linked rows are nested as whole values, written by the adapter AdapterResolver
            // returns for their type, so the nested shape depends on that adapter.
            AdapterResolver.resolve(gson, Produs.class, this.id_produs).write(out, this.id_produs);
        }

        if (this.id_servire != null) {
            writer.writeName(out, 384);
            AdapterResolver.resolve(gson, Servire.class, this.id_servire).write(out, this.id_servire);
        }

        if (this.id_order != null) {
            writer.writeName(out, 355);
            AdapterResolver.resolve(gson, Orders.class, this.id_order).write(out, this.id_order);
        }

        if (this.id_menu_choice != null) {
            writer.writeName(out, 461);
            AdapterResolver.resolve(gson, Menu_choice.class, this.id_menu_choice).write(out, this.id_menu_choice);
        }

        if (this.id_promoS != null) {
            writer.writeName(out, 542);
            AdapterResolver.resolve(gson, Promotions.class, this.id_promoS).write(out, this.id_promoS);
        }

        if (this.id_menu != null) {
            writer.writeName(out, 67);
            AdapterResolver.resolve(gson, Menus.class, this.id_menu).write(out, this.id_menu);
        }

        out.endObject();
    }

    public void fromJson(Gson gson, JsonReader r, FieldNameReader fieldNameReader) throws IOException {

        // Fields are updated in place, and only for keys present in the input. A key missing from
        // the JSON leaves that field exactly as it was before the call.
        r.beginObject();

        while (r.hasNext())
        {
            // Turns the next key into the numeric id that matches the one toJson passes to the
            // writer for the same field.
            int fieldId = fieldNameReader.readName(r);
            // peek does not consume the value. Each branch must still read or skip exactly one
            // value, or the next readName would land on a value instead of a key.
            boolean notNull = r.peek() != JsonToken.NULL;
            switch (fieldId)
            {
                // For boxed and reference fields, an explicit JSON null clears the field.
                case 151:
                    if (notNull)
                        this.id = gson.getAdapter(Integer.class).read(r);
                    else {
                        this.id = null;
                        r.nextNull();
                    }
                    break;

                // For primitive fields, a JSON null is consumed but ignored, so the field keeps
                // its prior value. For example, an index of 2.0 stays 2.0 when the input carries
                // null for it.
                case 160:
                    if (notNull)
                        this.index = (double) gson.getAdapter(Double.class).read(r);
                    else
                        r.nextNull();
                    break;

                case 175:
                    if (notNull)
                        this.status = (boolean) gson.getAdapter(Boolean.class).read(r);
                    else
                        r.nextNull();
                    break;

                case 535:
                    if (notNull)
                        this.saleDate = gson.getAdapter(Date.class).read(r);
                    else {
                        this.saleDate = null;
                        r.nextNull();
                    }
                    break;

                case 225:
                    if (notNull)
                        this.pret_original = gson.getAdapter(Double.class).read(r);
                    else {
                        this.pret_original = null;
                        r.nextNull();
                    }
                    break;

                case 24:
                    if (notNull)
                        this.pret_redus = gson.getAdapter(Double.class).read(r);
                    else {
                        this.pret_redus = null;
                        r.nextNull();
                    }
                    break;

                case 145:
                    if (notNull)
                        this.discount = (double) gson.getAdapter(Double.class).read(r);
                    else
                        r.nextNull();
                    break;

                case 199:
                    if (notNull)
                    {
                        // A boolean here is stored as the text true or false. nextString also
                        // returns the text of a JSON number, so loosely typed input still yields a
                        // string.
                        if (r.peek() != JsonToken.BOOLEAN)
                            this.mod_preparare = r.nextString();
                        else
                            this.mod_preparare = Boolean.toString(r.nextBoolean());

                    }
                    else {
                        this.mod_preparare = null;
                        r.nextNull();
                    }
                    break;

                case 548:
                    if (notNull)
                        this.quantity = (double) gson.getAdapter(Double.class).read(r);
                    else
                        r.nextNull();
                    break;

                case 554:
                    if (notNull)
                        this.separare_nota_nr = gson.getAdapter(Integer.class).read(r);
                    else {
                        this.separare_nota_nr = null;
                        r.nextNull();
                    }
                    break;

                case 302:
                    if (notNull)
                        this.platouNr = gson.getAdapter(Integer.class).read(r);
                    else {
                        this.platouNr = null;
                        r.nextNull();
                    }
                    break;

                case 110:
                    if (notNull)
                        this.id_produs = gson.getAdapter(Produs.class).read(r);
                    else {
                        this.id_produs = null;
                        r.nextNull();
                    }
                    break;

                case 384:
                    if (notNull)
                        this.id_servire = gson.getAdapter(Servire.class).read(r);
                    else {
                        this.id_servire = null;
                        r.nextNull();
                    }
                    break;

                case 355:
                    if (notNull)
                        this.id_order = gson.getAdapter(Orders.class).read(r);
                    else {
                        this.id_order = null;
                        r.nextNull();
                    }
                    break;

                case 461:
                    if (notNull)
                        this.id_menu_choice = gson.getAdapter(Menu_choice.class).read(r);
                    else {
                        this.id_menu_choice = null;
                        r.nextNull();
                    }
                    break;

                case 542:
                    if (notNull)
                        this.id_promoS = gson.getAdapter(Promotions.class).read(r);
                    else {
                        this.id_promoS = null;
                        r.nextNull();
                    }
                    break;

                case 67:
                    if (notNull)
                        this.id_menu = gson.getAdapter(Menus.class).read(r);
                    else {
                        this.id_menu = null;
                        r.nextNull();
                    }
                    break;

                // These ids, like any unknown id, have their values consumed and discarded,
                // keeping the reader aligned on the next key.
                case 54:
                    r.skipValue();
                    break;

                case 87:
                    r.skipValue();
                    break;

                case 258:
                    r.skipValue();
                    break;

                case 377:
                    r.skipValue();
                    break;

                // skipValue drops a whole value, nested objects and arrays included, so input can
                // carry keys this class does not read.
                default:
                    r.skipValue();
                    break;
            }
        }

        // Reached only once hasNext reports no more keys. It consumes the closing brace and leaves
        // the reader just past this object.
        r.endObject();
    }
}
