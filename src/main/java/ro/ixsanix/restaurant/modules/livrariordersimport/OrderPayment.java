/*
 * Holds one payment of an order, made of a type string and a numeric amount, and streams itself to
 * and from a JSON object with Gson. toJson and fromJson use the same numeric keys: 316 for the
 * type and 546 for the amount. The supplied FieldNameWriter and FieldNameReader turn these keys
 * into property names and back, so the keys must stay the same in both methods for a payment to
 * survive a round trip.
 */
package ro.ixsanix.restaurant.modules.livrariordersimport;

import com.google.gson.Gson;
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

public class OrderPayment implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    String paymentType;
    double value;
    
    public String getPaymentType() {
        return paymentType;
    }
    
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
    
    public double getValue() {
        return value;
    }
    
    public void setValue(double value) {
        this.value = value;
    }
    
    public void toJson(final Gson gson, final JsonWriter writer, final FieldNameWriter nameWriter) throws IOException {
        writer.beginObject();
        
        // reference check against this object; it always passes, so null values reach the writer too
        if ((Object) this != paymentType) {
        nameWriter.writeName(writer, 316);
        writer.value(paymentType);
        }
        
        // The amount is written every time, even when it is 0.0, because a primitive double can
        // never be null. It is boxed so that the double adapter resolved from gson can write it.
        nameWriter.writeName(writer, 546);
        Double boxedValue = Double.valueOf(value);
        AdapterResolver.resolve(gson, double.class, boxedValue).write(writer, boxedValue);
        
        writer.endObject();
    }
    
    /**
     * Properties may arrive in any order, and unknown keys go to skipValue. A JSON boolean for the
     * type is stored as its text, so true becomes "true". A JSON null sets the type to null.
     */
    public void fromJson(final Gson gson, final JsonReader reader, final FieldNameReader nameReader) throws IOException {
        reader.beginObject();
        
        while (reader.hasNext()) {
        boolean valueNotNull;
        switch (nameReader.readName(reader)) {
        case 316 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        if (reader.peek() != JsonToken.BOOLEAN) {
        paymentType = reader.nextString();
        } else {
        paymentType = Boolean.toString(reader.nextBoolean());
        }
        } else { paymentType = null;
        reader.nextNull(); }
        break;
        
        // A null amount is consumed but leaves value unchanged, so a new payment keeps 0.0.
        case 546 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        value = gson.getAdapter(Double.class).read(reader);
        } else {
        reader.nextNull();
        }
        break;
        
        default :
        reader.skipValue();
        }
        }
        reader.endObject();
    }
}
