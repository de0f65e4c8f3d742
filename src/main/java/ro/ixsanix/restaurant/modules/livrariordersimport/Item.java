/*
 * Holds one order line, with plain accessors and a hand-written streaming JSON round trip. The
 * line's data is ids, name, instructions, product code, quantity, prices, VAT percent and an
 * invoiced-on list. toJson writes each field under a numeric key passed to a FieldNameWriter,
 * leaving out reference fields that are null but always writing order_id and quantity. fromJson
 * reads the keys back through a FieldNameReader and dispatches on the same numbers. Both methods
 * must therefore keep one identical number-to-field mapping, or values land in the wrong field.
 * fromJson skips keys it does not know.
 */
package ro.ixsanix.restaurant.modules.livrariordersimport;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.StringListTypeToken;
import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

public class Item implements Serializable, ProguardKeepMethods, ProguardKeepNames
{


    private Integer id;
    /**
     * Primitive, so it defaults to 0 and is written on every toJson call; a JSON null for it
     * leaves the current value in place.
     */
    private int order_id;
    /**
     * The only volatile field, so a write from one thread is visible to reads of this field in
     * other threads without extra locking.
     */
    private volatile Integer idPlatou;
    private String name;
    private String instructions;
    private String product_code;
    /**
     * Primitive like order_id: it starts at 0.0, is always serialized, and is left untouched when
     * the incoming value is null.
     */
    private double quantity;
    private Double price;
    private Double original_price;
    private Integer vatPercent;
    /**
     * Starts as an empty list, so getInvoicedOn returns non-null until fromJson reads an explicit
     * null for it.
     */
    private List<String> invoicedOn = new ArrayList<String>();

    public String getInstructions()
    {
        return instructions;
    }

    public void setInstructions(String comentarii)
    {
        this.instructions = comentarii;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String denumire)
    {
        this.name = denumire;
    }

    public int getOrder_id()
    {
        return order_id;
    }

    public void setOrder_id(int idComanda)
    {
        this.order_id = idComanda;
    }

    public double getQuantity()
    {
        return quantity;
    }

    public void setQuantity(double cantitate)
    {
        this.quantity = cantitate;
    }

    public String getProduct_code()
    {
        return product_code;
    }

    public void setProduct_code(String codProdus)
    {
        this.product_code = codProdus;
    }

    public Double getPrice()
    {
        return price;
    }

    public void setPrice(Double pretProdus)
    {
        this.price = pretProdus;
    }

    public Integer getIdPlatou()
    {
        return idPlatou;
    }

    public void setIdPlatou(Integer idPlatou)
    {
        this.idPlatou = idPlatou;
    }

    public Double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(Double price) {
        this.original_price = price;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the live list rather than a copy, so callers add entries through it; there is no
     * setter, and within this class only fromJson replaces the list.
     */
    public List<String> getInvoicedOn() {
        return invoicedOn;
    }

    public Integer getVatPercent() {
        return vatPercent;
    }

    public void setVatPercent(Integer vatPercent) {
        this.vatPercent = vatPercent;
    }

    // Field names are written and read as numeric keys resolved by the field name writer/reader.
    public void toJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException{
        jsonWriter.beginObject();
        if (this.id != null) {
            // When id is null the key is not written at all, so reading the output into a fresh
            // Item leaves id null.
            fieldNameWriter.writeName(jsonWriter, 151);
            AdapterResolver.resolve(gson, java.lang.Integer.class, this.id).write(jsonWriter, this.id);
        }
        // Written unconditionally because the int field cannot be null.
        fieldNameWriter.writeName(jsonWriter, 306);
        jsonWriter.value(Integer.valueOf(this.order_id));

        if (this.idPlatou != null) {
            fieldNameWriter.writeName(jsonWriter, 248);
            AdapterResolver.resolve(gson, java.lang.Integer.class, this.idPlatou).write(jsonWriter, this.idPlatou);
        }
        if (this.name != null) {
            fieldNameWriter.writeName(jsonWriter, 373);
            jsonWriter.value(this.name);
        }
        if (this.instructions != null) {
            fieldNameWriter.writeName(jsonWriter, 64);
            jsonWriter.value(this.instructions);
        }
        if (this.product_code != null) {
            fieldNameWriter.writeName(jsonWriter, 454);
            jsonWriter.value(this.product_code);
        }
        fieldNameWriter.writeName(jsonWriter, 548);
        // Resolved with Double.TYPE, the primitive double type, since quantity is a primitive and
        // is always present.
        AdapterResolver.resolve(gson, java.lang.Double.TYPE, this.quantity).write(jsonWriter, this.quantity);
        if (this.price != null) {
            fieldNameWriter.writeName(jsonWriter, 420);
            AdapterResolver.resolve(gson, java.lang.Double.class, this.price).write(jsonWriter, this.price);
        }
        if (this.original_price != null) {
            fieldNameWriter.writeName(jsonWriter, 492);
            AdapterResolver.resolve(gson, java.lang.Double.class, this.original_price).write(jsonWriter, this.original_price);
        }
        if (this.vatPercent != null) {
            fieldNameWriter.writeName(jsonWriter, 37);
            AdapterResolver.resolve(gson, java.lang.Integer.class, this.vatPercent).write(jsonWriter, this.vatPercent);
        }
        // This is null only after fromJson has read an explicit null, since the field starts as an
        // empty list.
        if (this.invoicedOn != null) {
            fieldNameWriter.writeName(jsonWriter, 393);
            AdapterResolver.resolve(gson, new StringListTypeToken(), this.invoicedOn).write(jsonWriter, this.invoicedOn);
        }
        jsonWriter.endObject();
    }

    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) throws IOException{
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The int returned here must match the number toJson used for the same field; for
            // example, order_id goes out and comes back under 306.
            switch (fieldNameReader.readName(jsonReader)){
                case 151: {
                    // On null the reference field is cleared and nextNull consumes the token;
                    // without that call the reader would not advance and the next readName would
                    // fail.
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        this.id = gson.getAdapter(java.lang.Integer.class).read(jsonReader);
                    } else {
                        this.id = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 306: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        try {
                            // nextInt throws NumberFormatException for values such as 1.5 or
                            // "abc"; it is rethrown as JsonSyntaxException so callers see a single
                            // Gson error type.
                            this.order_id = jsonReader.nextInt();
                        } catch(NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // Nothing is assigned, so a null order_id keeps whatever value the object
                        // already held.
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 248: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        this.idPlatou = gson.getAdapter(java.lang.Integer.class).read(jsonReader);
                    } else {
                        this.idPlatou = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 373: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        // Booleans are turned into text, so true is stored as "true"; nextString
                        // also accepts numbers, so 123 is stored as "123". The same handling
                        // applies to instructions and product_code below.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.name = jsonReader.nextString();
                        } else {
                            this.name = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        this.name = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 64: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.instructions = jsonReader.nextString();
                        } else {
                            this.instructions = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        this.instructions = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 454: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.product_code = jsonReader.nextString();
                        } else {
                            this.product_code = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        this.product_code = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 548: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        // The adapter returns a boxed Double that is unboxed into the primitive;
                        // the NULL check above keeps that unboxing from throwing.
                        this.quantity = gson.getAdapter(java.lang.Double.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 420: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        this.price = gson.getAdapter(java.lang.Double.class).read(jsonReader);
                    } else {
                        this.price = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 492: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        this.original_price = gson.getAdapter(java.lang.Double.class).read(jsonReader);
                    } else {
                        this.original_price = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 37: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        this.vatPercent = gson.getAdapter(java.lang.Integer.class).read(jsonReader);
                    } else {
                        this.vatPercent = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 393: {
                    if (!(jsonReader.peek() == JsonToken.NULL)) {
                        // Assigns a new list read from JSON, replacing the existing one instead of
                        // appending to it.
                        this.invoicedOn = gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                    } else {
                        this.invoicedOn = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                default: {
                    // Unknown keys are consumed, including whole nested objects or arrays, so the
                    // loop can continue with the next name.
                    jsonReader.skipValue();
                }
            }
        }
        // Reached only after hasNext reports no more pairs; endObject then consumes the closing
        // brace so the caller's reader is positioned after this object.
        jsonReader.endObject();
    }

}
