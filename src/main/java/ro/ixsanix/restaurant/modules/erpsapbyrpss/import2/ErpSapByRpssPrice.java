/*
 * Holds one price record of five doubles, three strings and an int, and converts it to and from a
 * JSON object with hand-written streaming code. toJson writes each field under an integer key
 * passed to fieldNames.writeName. fromJson reads keys back through fieldNames.readName and
 * switches on the same integers, so a key changed in one method must change in the other. Numeric
 * fields are always written, while null strings are left out. On read, JSON null clears a string
 * but leaves a numeric field at its current value, and unknown keys are skipped.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss.import2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

public class ErpSapByRpssPrice implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    /**
     * The initialisers act as defaults, because fromJson assigns a field only when its key is
     * read; any key absent from the input leaves these values in place.
     */
    private double VALOARE_PRET = 19.82;
    private double NUMITOR = 0.00;
    private double NUMARATOR = 0.00;
    private double CURS = 4.95599;
    private double RATA = 4.00;
    private String MONEDA_PRET = "RON";
    private String MONEDA_RATA = "EUR";
    private String UM_RATA = "BUC";
    /**
     * A primitive int cannot be null, so it is always written and a JSON null cannot clear it.
     */
    private int UNITATE_RATA = 1;

    public double getVALOARE_PRET() {
        return VALOARE_PRET;
    }

    public void setVALOARE_PRET(double value) {
        this.VALOARE_PRET = value;
    }

    public double getNUMITOR() {
        return NUMITOR;
    }

    public void setNUMITOR(double value) {
        this.NUMITOR = value;
    }

    public double getNUMARATOR() {
        return NUMARATOR;
    }

    public void setNUMARATOR(double value) {
        this.NUMARATOR = value;
    }

    public double getCURS() {
        return CURS;
    }

    public void setCURS(double value) {
        this.CURS = value;
    }

    public double getRATA() {
        return RATA;
    }

    public void setRATA(double value) {
        this.RATA = value;
    }

    public String getMONEDA_PRET() {
        return MONEDA_PRET;
    }

    public void setMONEDA_PRET(String value) {
        this.MONEDA_PRET = value;
    }

    public String getMONEDA_RATA() {
        return MONEDA_RATA;
    }

    public void setMONEDA_RATA(String value) {
        this.MONEDA_RATA = value;
    }

    public String getUM_RATA() {
        return UM_RATA;
    }

    public void setUM_RATA(String value) {
        this.UM_RATA = value;
    }

    public int getUNITATE_RATA() {
        return UNITATE_RATA;
    }

    public void setUNITATE_RATA(int value) {
        this.UNITATE_RATA = value;
    }

    /**
     * Writes the fields in declaration order, each under the same integer that fromJson matches in
     * its switch, e.g. 488 for VALOARE_PRET in both.
     */
    public void toJson(Gson gson, final JsonWriter jsonWriter, FieldNameWriter fieldNames) throws IOException {
        jsonWriter.beginObject();
        //Begin VALOARE_PRET field
        fieldNames.writeName(jsonWriter, 488);
        // The doubles are primitives, so they are written with no null check; a fresh instance
        // writes 19.82 here and 0.0 for NUMITOR and NUMARATOR.
        AdapterResolver.resolve(gson, double.class, ErpSapByRpssPrice.this.VALOARE_PRET).write(jsonWriter, ErpSapByRpssPrice.this.VALOARE_PRET);
        //End VALOARE_PRET field

        //Begin NUMITOR field
        fieldNames.writeName(jsonWriter, 426);
        AdapterResolver.resolve(gson, double.class, ErpSapByRpssPrice.this.NUMITOR).write(jsonWriter, ErpSapByRpssPrice.this.NUMITOR);
        //End NUMITOR field

        //Begin NUMARATOR field
        fieldNames.writeName(jsonWriter, 70);
        AdapterResolver.resolve(gson, double.class, ErpSapByRpssPrice.this.NUMARATOR).write(jsonWriter, ErpSapByRpssPrice.this.NUMARATOR);
        //End NUMARATOR field

        //Begin CURS field
        fieldNames.writeName(jsonWriter, 295);
        AdapterResolver.resolve(gson, double.class, ErpSapByRpssPrice.this.CURS).write(jsonWriter, ErpSapByRpssPrice.this.CURS);
        //End CURS field

        //Begin RATA field
        fieldNames.writeName(jsonWriter, 137);
        AdapterResolver.resolve(gson, double.class, ErpSapByRpssPrice.this.RATA).write(jsonWriter, ErpSapByRpssPrice.this.RATA);
        //End RATA field

        if (ErpSapByRpssPrice.this.MONEDA_PRET != null) {
            //Begin MONEDA_PRET field
            fieldNames.writeName(jsonWriter, 383);
            // Reached only for a non-null MONEDA_PRET; when it is null neither name nor value is
            // written, so reading the output into a fresh instance gives back "RON" rather than
            // null.
            jsonWriter.value(ErpSapByRpssPrice.this.MONEDA_PRET);
            //End MONEDA_PRET field
        }

        if (ErpSapByRpssPrice.this.MONEDA_RATA != null) {
            //Begin MONEDA_RATA field
            fieldNames.writeName(jsonWriter, 421);
            jsonWriter.value(ErpSapByRpssPrice.this.MONEDA_RATA);
            //End MONEDA_RATA field
        }

        if (ErpSapByRpssPrice.this.UM_RATA != null) {
            //Begin UM_RATA field
            fieldNames.writeName(jsonWriter, 419);
            jsonWriter.value(ErpSapByRpssPrice.this.UM_RATA);
            //End UM_RATA field
        }

        //Begin UNITATE_RATA field
        fieldNames.writeName(jsonWriter, 267);
        // Boxing selects the value(Number) overload; unlike the strings, this key is present in
        // every output, even when the value is zero.
        jsonWriter.value(Integer.valueOf(ErpSapByRpssPrice.this.UNITATE_RATA));
        //End UNITATE_RATA field

        jsonWriter.endObject();
    }

    /**
     * Updates this instance in place and consumes exactly one JSON object; fields whose keys do
     * not appear keep what they held before the call, so reusing an instance mixes old and new
     * values.
     */
    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNames) throws IOException {
        //Parse json object
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readName consumes the property name; its integer picks a case below, and any integer
            // no case lists leaves readNext true.
            final int nextKey = fieldNames.readName(jsonReader);
            // Each handled case sets this false after consuming its value, so only the value of an
            // unrecognised key reaches skipValue below.
            boolean readNext = true;
            //Read fields    
            switch (nextKey) {
                case 488: {
                    //Parsing VALOARE_PRET field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        // Read through Gson's boxed Double adapter and unboxed into the primitive;
                        // the NULL check above keeps that unboxing from ever seeing null.
                        ErpSapByRpssPrice.this.VALOARE_PRET = gson.getAdapter(Double.class).read(jsonReader);
                    } else {
                        // The null still has to be consumed to keep the reader aligned; the
                        // primitive field keeps its previous value because it cannot hold null.
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 426: {
                    //Parsing NUMITOR field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        ErpSapByRpssPrice.this.NUMITOR = gson.getAdapter(Double.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 70: {
                    //Parsing NUMARATOR field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        ErpSapByRpssPrice.this.NUMARATOR = gson.getAdapter(Double.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 295: {
                    //Parsing CURS field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        ErpSapByRpssPrice.this.CURS = gson.getAdapter(Double.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 137: {
                    //Parsing RATA field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        ErpSapByRpssPrice.this.RATA = gson.getAdapter(Double.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 383: {
                    //Parsing MONEDA_PRET field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        // nextString also accepts numbers and returns their text, e.g. 5 gives
                        // "5", but it fails on booleans, so true or false is stored as the string
                        // "true" or "false".
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssPrice.this.MONEDA_PRET = jsonReader.nextString();
                        } else {
                            ErpSapByRpssPrice.this.MONEDA_PRET = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        // Unlike the doubles, a JSON null clears the string field, and toJson will
                        // then leave the key out.
                        ErpSapByRpssPrice.this.MONEDA_PRET = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 421: {
                    //Parsing MONEDA_RATA field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssPrice.this.MONEDA_RATA = jsonReader.nextString();
                        } else {
                            ErpSapByRpssPrice.this.MONEDA_RATA = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        ErpSapByRpssPrice.this.MONEDA_RATA = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 419: {
                    //Parsing UM_RATA field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssPrice.this.UM_RATA = jsonReader.nextString();
                        } else {
                            ErpSapByRpssPrice.this.UM_RATA = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        ErpSapByRpssPrice.this.UM_RATA = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 267: {
                    //Parsing UNITATE_RATA field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        try {
                            // nextInt also parses a quoted number such as "3"; a value like 1.5 or
                            // "abc" raises NumberFormatException, which is rethrown as
                            // JsonSyntaxException so callers see a Gson parse error.
                            ErpSapByRpssPrice.this.UNITATE_RATA = jsonReader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // As with the doubles, null leaves UNITATE_RATA unchanged.
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
            }
            //Skip unknown/unused values
            if (readNext) {
                // skipValue consumes the whole value, including nested objects or arrays, so the
                // next hasNext and readName start on a name.
                jsonReader.skipValue();
            }

        }
        // Consumes the closing brace, leaving the caller's reader just after this object, for
        // example at the next element of an enclosing array.
        jsonReader.endObject();
    }

}
