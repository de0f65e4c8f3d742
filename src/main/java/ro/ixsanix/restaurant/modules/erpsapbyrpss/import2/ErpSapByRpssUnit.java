/*
 * Holds a UNIT code and UNIT_NAME and maps them to and from a JSON object. toJson writes each
 * non-null string under an integer key via fieldNames.writeName, and fromJson reads keys via
 * fieldNames.readName and switches on the same integers, 232 and 539. toString returns only UNIT,
 * so it returns null once UNIT has been cleared.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss.import2;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

public class ErpSapByRpssUnit implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    private String UNIT = "BUC";
    /**
     * Starts non-null, so a fresh instance writes both keys.
     */
    private String UNIT_NAME = "";

    public ErpSapByRpssUnit() {
    }

    /**
     * Sets only UNIT; passing null makes toJson omit the UNIT key and toString return null.
     */
    public ErpSapByRpssUnit(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String value) {
        this.UNIT = value;
    }

    public String getUNIT_NAME() {
        return UNIT_NAME;
    }

    public void setUNIT_NAME(String value) {
        this.UNIT_NAME = value;
    }

    @Override
    public String toString() {
        return UNIT;
    }

    /**
     * Writes UNIT then UNIT_NAME, leaving out whichever is null; a later read into a fresh
     * instance then restores that field's initial value.
     */
    public void toJson(Gson gson, final JsonWriter jsonWriter, FieldNameWriter fieldNames) throws IOException {
        jsonWriter.beginObject();
        if (ErpSapByRpssUnit.this.UNIT != null) {
            //Begin UNIT field
            fieldNames.writeName(jsonWriter, 232);
            jsonWriter.value(ErpSapByRpssUnit.this.UNIT);
            //End UNIT field
        }

        if (ErpSapByRpssUnit.this.UNIT_NAME != null) {
            //Begin UNIT_NAME field
            fieldNames.writeName(jsonWriter, 539);
            jsonWriter.value(ErpSapByRpssUnit.this.UNIT_NAME);
            //End UNIT_NAME field
        }

        jsonWriter.endObject();
    }

    /**
     * Fields missing from the input keep their current values. A JSON null clears a field, and
     * booleans are stored as "true" or "false" because nextString does not accept them.
     */
    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNames) throws IOException {
        //Parse json object
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int nextKey = fieldNames.readName(jsonReader);
            boolean readNext = true;
            //Read fields    
            switch (nextKey) {
                case 232: {
                    //Parsing UNIT field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssUnit.this.UNIT = jsonReader.nextString();
                        } else {
                            ErpSapByRpssUnit.this.UNIT = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        ErpSapByRpssUnit.this.UNIT = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
                case 539: {
                    //Parsing UNIT_NAME field
                    if (jsonReader.peek() != JsonToken.NULL) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            ErpSapByRpssUnit.this.UNIT_NAME = jsonReader.nextString();
                        } else {
                            ErpSapByRpssUnit.this.UNIT_NAME = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        ErpSapByRpssUnit.this.UNIT_NAME = null;
                        jsonReader.nextNull();
                    }
                    readNext = false;
                }
                break;
            }
            //Skip unknown/unused values
            if (readNext) {
                // The whole value of an unrecognised key is skipped, so the next loop turn starts
                // on a name.
                jsonReader.skipValue();
            }

        }
        jsonReader.endObject();
    }

}
