/*
 * Maps one row of the "promotions" table through ORMLite and streams the same object to and from
 * JSON with Gson's JsonWriter and JsonReader. toJson and fromJson pair each field with a fixed
 * integer code handed to FieldNameWriter and FieldNameReader, and a field only round-trips if both
 * methods use the same code for it. Five fields are primitives, so they are always written and a
 * JSON null cannot clear them, while null reference fields are left out of the output.
 * lastModified exists only on the JSON side and is not a column.
 */
package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;

import ro.prinezo.android.foodtablet.Enums;
import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DatabaseTable(tableName = "promotions")
public class Promotions implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * Column names for query builders. Each equals its field's name, which ORMLite uses as the
     * column name when none is given.
     */
    public static final String HAPPY_HOUR_FIELD_NAME = "happy_hour";
    public static final String STATUS_FIELD_NAME = "status";
    public static final String NUME_FIELD_NAME = "nume";
    public static final String PERIOADA_FIELD_NAME = "perioada";

    public Promotions() {
    }

    /**
     * Takes a primitive id and boxes it into the Integer field, so objects built here never have a
     * null id.
     */
    public Promotions(int id, String nume, boolean status, Enums.tipDiscountPromo tip_discount, Enums.tipPerioadaPromo tip_perioada, String perioada, String zile_saptamana, boolean happy_hour, boolean cere_parola, double suma_min_nota, double suma_max_nota_zi) {
        this.id = id;
        this.nume = nume;
        this.status = status;
        this.tip_discount = tip_discount;
        this.tip_perioada = tip_perioada;
        this.perioada = perioada;
        this.zile_saptamana = zile_saptamana;
        this.happy_hour = happy_hour;
        this.cere_parola = cere_parola;
        this.suma_min_nota = suma_min_nota;
        this.suma_max_nota_zi = suma_max_nota_zi;
    }

    /**
     * Null only on objects built with the no-argument constructor, until ORMLite creates the row
     * and assigns the generated key. toJson leaves it out while it is null.
     */
    @DatabaseField(generatedId = true, unique=true)
    private Integer id;

    @DatabaseField()
    private String nume;

    @DatabaseField()
    private boolean status;

    /**
     * Persisted as the enum constant's name, so renaming a constant makes rows already stored
     * under the old name unreadable as that constant.
     */
    @DatabaseField(dataType= DataType.ENUM_STRING)
    private Enums.tipDiscountPromo tip_discount;

    @DatabaseField()
    private Enums.tipPerioadaPromo tip_perioada;

    @DatabaseField()
    private String perioada;

    @DatabaseField()
    private String zile_saptamana;

    @DatabaseField()
    private boolean happy_hour;

    @DatabaseField()
    private boolean cere_parola;

    @DatabaseField()
    private double suma_min_nota;

    @DatabaseField(canBeNull = true)
    private double suma_max_nota_zi;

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

    public Enums.tipDiscountPromo getTip_discount() {
        return tip_discount;
    }

    public void setTip_discount(Enums.tipDiscountPromo tip_discount) {
        this.tip_discount = tip_discount;
    }

    public Enums.tipPerioadaPromo getTip_perioada() {
        return tip_perioada;
    }

    public void setTip_perioada(Enums.tipPerioadaPromo tip_perioada) {
        this.tip_perioada = tip_perioada;
    }

    public String getPerioada() {
        return perioada;
    }

    public void setPerioada(String perioada) {
        this.perioada = perioada;
    }

    public String getZile_saptamana() {
        return zile_saptamana;
    }

    public void setZile_saptamana(String zile_saptamana) {
        this.zile_saptamana = zile_saptamana;
    }

    public boolean isHappy_hour() {
        return happy_hour;
    }

    public void setHappy_hour(boolean happy_hour) {
        this.happy_hour = happy_hour;
    }

    public boolean isCere_parola() {
        return cere_parola;
    }

    public void setCere_parola(boolean cere_parola) {
        this.cere_parola = cere_parola;
    }

    public double getSuma_min_nota() {
        return suma_min_nota;
    }

    public void setSuma_min_nota(double suma_min_nota) {
        this.suma_min_nota = suma_min_nota;
    }

    public double getSuma_max_nota_zi() {
        return suma_max_nota_zi;
    }

    public void setSuma_max_nota_zi(double suma_max_nota_zi) {
        this.suma_max_nota_zi = suma_max_nota_zi;
    }

    /**
     * Leaves out id, status and lastModified, so two promotions that differ only in those print
     * identically.
     */
    @Override
    public String toString() {
        return "Promotions{" +
                "nume='" + nume + '\'' +
                ", tip_discount=" + tip_discount +
                ", tip_perioada=" + tip_perioada +
                ", perioada='" + perioada + '\'' +
                ", zile_saptamana='" + zile_saptamana + '\'' +
                ", happy_hour=" + happy_hour +
                ", cere_parola=" + cere_parola +
                ", suma_min_nota=" + suma_min_nota +
                ", suma_max_nota_zi=" + suma_max_nota_zi +
                '}';
    }

    /**
     * Not annotated, so ORMLite ignores it; only toJson and fromJson carry it.
     */
    private Date lastModified;

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Omits null references instead of writing JSON null, and always emits the three booleans and
     * the two amounts. A fresh promotion therefore still sends status false and both amounts as
     * 0.0.
     */
    @SuppressWarnings("unchecked")
    public void toJson(Gson gson, JsonWriter out, FieldNameWriter fieldNameWriter) throws IOException {
        out.beginObject();
        if (id != null) {
            fieldNameWriter.writeName(out, 151);
            AdapterResolver.resolve(gson, Integer.class, id).write(out, id);
        }
        if (nume != null) {
            fieldNameWriter.writeName(out, 235);
            out.value(nume);
        }
        fieldNameWriter.writeName(out, 175);
        out.value(status);
        if (tip_discount != null) {
            fieldNameWriter.writeName(out, 62);
            // Enum values are written by whatever adapter AdapterResolver selects for the enum
            // class and the value. fromJson reads them back with the supplied Gson's adapter for
            // the same class.
            AdapterResolver.resolve(gson, Enums.tipDiscountPromo.class, tip_discount).write(out, tip_discount);
        }
        if (tip_perioada != null){
            fieldNameWriter.writeName(out, 57);
            AdapterResolver.resolve(gson, Enums.tipPerioadaPromo.class, tip_perioada).write(out, tip_perioada);
        }
        if (perioada != null) {
            fieldNameWriter.writeName(out, 474);
            out.value(perioada);
        }
        if (zile_saptamana != null) {
            fieldNameWriter.writeName(out, 392);
            out.value(zile_saptamana);
        }
        fieldNameWriter.writeName(out, 141);
        out.value(happy_hour);
        fieldNameWriter.writeName(out, 360);
        out.value(cere_parola);
        fieldNameWriter.writeName(out, 339);
        // The primitive amounts are boxed first because the adapter's write takes an object, while
        // the primitive double.class is passed as the lookup type.
        Double sumaMinNota = Double.valueOf(suma_min_nota);
        AdapterResolver.resolve(gson, double.class, sumaMinNota).write(out, sumaMinNota);
        fieldNameWriter.writeName(out, 208);
        Double sumaMaxNotaZi = Double.valueOf(suma_max_nota_zi);
        AdapterResolver.resolve(gson, double.class, sumaMaxNotaZi).write(out, sumaMaxNotaZi);

        if (lastModified != null) {
            fieldNameWriter.writeName(out, 529);
            AdapterResolver.resolve(gson, Date.class, lastModified).write(out, lastModified);
        }
        out.endObject();
    }

    /**
     * Fills fields in the order their names appear, matching each code to a case. A name missing
     * from the input leaves that field unchanged, and codes with no case are skipped, so extra
     * fields do not break the read.
     */
    public void fromJson(Gson gson, JsonReader in, FieldNameReader fieldNameReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldNameReader.readName(in);
            switch (fieldId) {
                case 151 : {
                    // Peeking before reading lets a JSON null clear a reference field. nextNull is
                    // still required to step past the null token before the next name is read.
                    if (in.peek() != JsonToken.NULL) {
                        id = gson.getAdapter(Integer.class).read(in);
                    }
                    else {
                        id = null;
                        in.nextNull();
                    }
                    break;
                }
                // Accepts a boolean in place of text and stores "true" or "false". Numbers arrive
                // through nextString as their literal text, so 5 becomes "5".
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
                // A JSON null here is consumed without being assigned, because a primitive boolean
                // cannot hold null; the field keeps its previous value.
                case 175 : {
                    if (in.peek() != JsonToken.NULL) {
                        status = gson.getAdapter(Boolean.class).read(in);
                    }
                    else {
                        in.nextNull();
                    }
                    break;
                }
                case 62 : {
                    if (in.peek() != JsonToken.NULL) {
                        tip_discount = gson.getAdapter(Enums.tipDiscountPromo.class).read(in);
                    }
                    else {
                        tip_discount = null;
                        in.nextNull();
                    }
                    break;
                }
                case 57 : {
                    if (in.peek() != JsonToken.NULL) {
                        tip_perioada = gson.getAdapter(Enums.tipPerioadaPromo.class).read(in);
                    }
                    else {
                        tip_perioada = null;
                        in.nextNull();
                    }
                    break;
                }
                case 474 : {
                    if (in.peek() != JsonToken.NULL) {
                        switch (in.peek()) {
                            case BOOLEAN : {
                                String val = java.lang.Boolean.toString(in.nextBoolean());
                                perioada = val;
                                break;
                            }
                            default : {
                                perioada = in.nextString();
                            }
                        }
                    }
                    else {
                        perioada = null;
                        in.nextNull();
                    }
                    break;
                }
                case 392 : {
                    if (in.peek() != JsonToken.NULL) {
                        switch (in.peek()) {
                            case BOOLEAN : {
                                String val = java.lang.Boolean.toString(in.nextBoolean());
                                zile_saptamana = val;
                                break;
                            }
                            default : {
                                zile_saptamana = in.nextString();
                            }
                        }
                    }
                    else {
                        zile_saptamana = null;
                        in.nextNull();
                    }
                    break;
                }
                case 141 : {
                    if (in.peek() != JsonToken.NULL) {
                        happy_hour = gson.getAdapter(Boolean.class).read(in);
                    }
                    else {
                        in.nextNull();
                    }
                    break;
                }
                case 360 : {
                    if (in.peek() != JsonToken.NULL) {
                        cere_parola = gson.getAdapter(Boolean.class).read(in);
                    }
                    else {
                        in.nextNull();
                    }
                    break;
                }
                // Gson's Double adapter reads with nextDouble, which also accepts a quoted number
                // such as "12.5", and the result is unboxed. A null token leaves the current
                // amount in place, for example 0.0 on a fresh instance.
                case 339 : {
                    if (in.peek() != JsonToken.NULL) {
                        suma_min_nota = gson.getAdapter(Double.class).read(in);
                    }
                    else {
                        in.nextNull();
                    }
                    break;
                }
                case 208 : {
                    if (in.peek() != JsonToken.NULL) {
                        suma_max_nota_zi = gson.getAdapter(Double.class).read(in);
                    }
                    else {
                        in.nextNull();
                    }
                    break;
                }
                // Dates use the supplied Gson's Date adapter, whose format depends on how that
                // Gson was built; it must parse what toJson wrote through AdapterResolver.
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
                case 105 :
                case 107 :
                case 150 :
                case 455 : {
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
        // Consumes the closing brace so the reader is left just after this object for the caller.
        in.endObject();
    }

}
