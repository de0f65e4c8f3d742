/*
 * Holds one product record, made of five strings, a boxed Double and lists of ErpSapByRpssEanCode
 * and ErpSapByRpssPrice, and maps it to and from a JSON object by hand. toJson writes each
 * non-null field under an integer key via fieldNames.writeName. fromJson reads keys via
 * fieldNames.readName and switches on the same integers, so the two methods must stay in step. The
 * lists are written and read through Gson adapters obtained from EanCodeListTypeToken and
 * PriceListTypeToken. Every field is a reference, so a null field is left out on write and a JSON
 * null clears the field on read.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss.import2;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.EanCodeListTypeToken;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;
import unnamed.PriceListTypeToken;

public class ErpSapByRpssProduct implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    /**
     * Initial values remain for any key the input lacks, since fromJson assigns only fields whose
     * keys it reads.
     */
    private String PRODUCT_CODE = "3710000030";
    private String PRODUCT_NAME = "TEST MARFA 30";
    private String MAIN_UNIT = "BUC";
    private String PRODUCT_TYPE = "HAWA";
    private String CATEGORY_CODE = "L001";
    private Double COTA_TVA = 19.0;
    /**
     * EAN13 and PRICES start null, so a new instance writes neither key until lists are set;
     * getters and setters hand over the list reference itself, so changes made through it show up
     * in this object.
     */
    private List<ErpSapByRpssEanCode> EAN13;
    private List<ErpSapByRpssPrice> PRICES;

    public String getPRODUCT_CODE() {
        return PRODUCT_CODE;
    }

    public void setPRODUCT_CODE(String value) {
        this.PRODUCT_CODE = value;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String value) {
        this.PRODUCT_NAME = value;
    }

    public String getMAIN_UNIT() {
        return MAIN_UNIT;
    }

    public void setMAIN_UNIT(String value) {
        this.MAIN_UNIT = value;
    }

    public String getPRODUCT_TYPE() {
        return PRODUCT_TYPE;
    }

    public void setPRODUCT_TYPE(String value) {
        this.PRODUCT_TYPE = value;
    }

    public String getCATEGORY_CODE() {
        return CATEGORY_CODE;
    }

    public void setCATEGORY_CODE(String value) {
        this.CATEGORY_CODE = value;
    }

    public Double getCOTA_TVA() {
        return COTA_TVA;
    }

    public void setCOTA_TVA(Double value) {
        this.COTA_TVA = value;
    }

    public List<ErpSapByRpssEanCode> getEAN13() {
        return EAN13;
    }

    public void setEAN13(List<ErpSapByRpssEanCode> value) {
        this.EAN13 = value;
    }

    public List<ErpSapByRpssPrice> getPRICES() {
        return PRICES;
    }

    public void setPRICES(List<ErpSapByRpssPrice> value) {
        this.PRICES = value;
    }

    /**
     * Writes only non-null fields, in declaration order, each under the integer fromJson matches,
     * e.g. 417 for PRODUCT_CODE in both.
     */
    public void toJson(Gson gson, final JsonWriter jsonWriter, FieldNameWriter fieldNames) throws IOException {
        jsonWriter.beginObject();
        //Begin PRODUCT_CODE field
        if (ErpSapByRpssProduct.this.PRODUCT_CODE != null) {
            fieldNames.writeName(jsonWriter, 417);
            jsonWriter.value(ErpSapByRpssProduct.this.PRODUCT_CODE);
        }
        //End PRODUCT_CODE field

        //Begin PRODUCT_NAME field
        if (ErpSapByRpssProduct.this.PRODUCT_NAME != null) {
            fieldNames.writeName(jsonWriter, 519);
            jsonWriter.value(ErpSapByRpssProduct.this.PRODUCT_NAME);
        }
        //End PRODUCT_NAME field

        //Begin MAIN_UNIT field
        if (ErpSapByRpssProduct.this.MAIN_UNIT != null) {
            fieldNames.writeName(jsonWriter, 100);
            jsonWriter.value(ErpSapByRpssProduct.this.MAIN_UNIT);
        }
        //End MAIN_UNIT field

        //Begin PRODUCT_TYPE field
        if (ErpSapByRpssProduct.this.PRODUCT_TYPE != null) {
            fieldNames.writeName(jsonWriter, 132);
            jsonWriter.value(ErpSapByRpssProduct.this.PRODUCT_TYPE);
        }
        //End PRODUCT_TYPE field

        //Begin CATEGORY_CODE field
        if (ErpSapByRpssProduct.this.CATEGORY_CODE != null) {
            fieldNames.writeName(jsonWriter, 425);
            jsonWriter.value(ErpSapByRpssProduct.this.CATEGORY_CODE);
        }
        //End CATEGORY_CODE field

        //Begin COTA_TVA field
        if (ErpSapByRpssProduct.this.COTA_TVA != null) {
            fieldNames.writeName(jsonWriter, 350);
            // COTA_TVA is boxed, unlike the primitive doubles of ErpSapByRpssPrice, so it can be
            // left out on write and read back as null.
            AdapterResolver.resolve(gson, Double.class, ErpSapByRpssProduct.this.COTA_TVA).write(jsonWriter, ErpSapByRpssProduct.this.COTA_TVA);
        }
        //End COTA_TVA field

        //Begin EAN13 field
        if (ErpSapByRpssProduct.this.EAN13 != null) {
            fieldNames.writeName(jsonWriter, 441);
            // The token carries the list's element type, which the List value alone does not
            // provide at runtime, so Gson can pick an adapter for the elements.
            AdapterResolver.resolve(gson, new EanCodeListTypeToken(), ErpSapByRpssProduct.this.EAN13).write(jsonWriter, ErpSapByRpssProduct.this.EAN13);
        }
        //End EAN13 field

        //Begin PRICES field
        if (ErpSapByRpssProduct.this.PRICES != null) {
            fieldNames.writeName(jsonWriter, 196);
            AdapterResolver.resolve(gson, new PriceListTypeToken(), ErpSapByRpssProduct.this.PRICES).write(jsonWriter, ErpSapByRpssProduct.this.PRICES);
        }
        //End PRICES field

        jsonWriter.endObject();
    }

    /**
     * Updates this instance in place; fields whose keys are absent keep their current values, so
     * reading into a reused instance can mix old and new data.
     */
    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNames) throws IOException {
        //Parse json object
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int nextKey = fieldNames.readName(jsonReader);
            // Cleared only by a matched case; otherwise the value after an unrecognised name is
            // skipped below.
            boolean readNext = true;
            //Read fields    
            switch (nextKey) {
                case 417: {
                    //Parsing PRODUCT_CODE field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        // Strings and numbers both go through nextString, so a number such as
                        // 3710000030 becomes its text. nextString fails on booleans, so those are
                        // stored as "true" or "false".
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssProduct.this.PRODUCT_CODE = jsonReader.nextString();
                        } else {
                            ErpSapByRpssProduct.this.PRODUCT_CODE = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        // JSON null sets the field to null, and toJson then omits its key.
                        ErpSapByRpssProduct.this.PRODUCT_CODE = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 519: {
                    //Parsing PRODUCT_NAME field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssProduct.this.PRODUCT_NAME = jsonReader.nextString();
                        } else {
                            ErpSapByRpssProduct.this.PRODUCT_NAME = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        ErpSapByRpssProduct.this.PRODUCT_NAME = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 100: {
                    //Parsing MAIN_UNIT field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssProduct.this.MAIN_UNIT = jsonReader.nextString();
                        } else {
                            ErpSapByRpssProduct.this.MAIN_UNIT = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        ErpSapByRpssProduct.this.MAIN_UNIT = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 132: {
                    //Parsing PRODUCT_TYPE field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssProduct.this.PRODUCT_TYPE = jsonReader.nextString();
                        } else {
                            ErpSapByRpssProduct.this.PRODUCT_TYPE = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        ErpSapByRpssProduct.this.PRODUCT_TYPE = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 425: {
                    //Parsing CATEGORY_CODE field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssProduct.this.CATEGORY_CODE = jsonReader.nextString();
                        } else {
                            ErpSapByRpssProduct.this.CATEGORY_CODE = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        ErpSapByRpssProduct.this.CATEGORY_CODE = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 350: {
                    //Parsing COTA_TVA field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        // Gson's Double adapter accepts any numeric token, e.g. 19 or 19.0 both
                        // give 19.0.
                        ErpSapByRpssProduct.this.COTA_TVA = gson.getAdapter(Double.class).read(jsonReader);
                    } else {
                        ErpSapByRpssProduct.this.COTA_TVA = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 441: {
                    //Parsing EAN13 field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        // The adapter from the token reads the whole JSON array; the cast is
                        // unchecked, so element types are not verified here.
                        ErpSapByRpssProduct.this.EAN13 = (List<ErpSapByRpssEanCode>) gson.getAdapter(new EanCodeListTypeToken()).read(jsonReader);
                    } else {
                        ErpSapByRpssProduct.this.EAN13 = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 196: {
                    //Parsing PRICES field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        // Same pattern as EAN13; how each ErpSapByRpssPrice element is decoded
                        // depends on the adapter Gson resolves for this token.
                        ErpSapByRpssProduct.this.PRICES = (List<ErpSapByRpssPrice>) gson.getAdapter(new PriceListTypeToken()).read(jsonReader);
                    } else {
                        ErpSapByRpssProduct.this.PRICES = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
            }
            //Skip unknown/unused values
            if (readNext) {
                // Skipping the unknown value keeps it from being misread as the next property
                // name.
                jsonReader.skipValue();
            }

        }
        // Consumes the closing brace, leaving the reader after this object, for example at the
        // next product in an enclosing array.
        jsonReader.endObject();
    }

}
