/*
 * Holds one page of an online shop product import: the counters index, totalIndex and totalCount,
 * an optional createdAfter date, and the list of products on the page. toJson and fromJson stream
 * it through Gson with the same numeric keys on both sides and delegate the list to the
 * product-list adapter. The three int counters are written every time. On read, a JSON null or a
 * missing key leaves them at their current values.
 */
package ro.ixsanix.restaurant.modules.onlineshopproductsimport;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;
import unnamed.ProductListTypeToken;

public class OnlineShopProductImportPage implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * These counters are public fields without accessors, unlike products.
     */
    public int index;
    public int totalCount;
    public int totalIndex;
    
    Date createdAfter;
    
    List<OnlineShopProductImportBean> products;

    public List<OnlineShopProductImportBean> getProducts() {
        return products;
    }

    public void setProducts(List<OnlineShopProductImportBean> products) {
        this.products = products;
    }

    public void toJson(final Gson gson, final JsonWriter writer, final FieldNameWriter nameWriter) throws IOException {
        writer.beginObject();
        
        // The counters are written in the order index, totalCount, totalIndex, while fromJson
        // accepts them in any order.
        nameWriter.writeName(writer, 160);
        writer.value(Integer.valueOf(index));
        
        nameWriter.writeName(writer, 36);
        writer.value(Integer.valueOf(totalCount));
        
        nameWriter.writeName(writer, 459);
        writer.value(Integer.valueOf(totalIndex));
        
        // reference checks against this object; they always pass, so null values reach the writer too
        if ((Object) this != createdAfter) {
        nameWriter.writeName(writer, 335);
        Date createdAfterValue = createdAfter;
        // The date text comes from the Date adapter of the given Gson, so writing and reading need
        // Gson instances set up alike to round-trip the date.
        AdapterResolver.resolve(gson, Date.class, createdAfterValue).write(writer, createdAfterValue);
        }
        
        if ((Object) this != products) {
        nameWriter.writeName(writer, 186);
        List productsValue = products;
        AdapterResolver.resolve(gson, new ProductListTypeToken(), productsValue).write(writer, productsValue);
        }
        
        writer.endObject();
    }
    
    public void fromJson(final Gson gson, final JsonReader reader, final FieldNameReader nameReader) throws IOException {
        reader.beginObject();
        
        while (reader.hasNext()) {
        boolean valueNotNull;
        switch (nameReader.readName(reader)) {
        // nextInt also accepts a quoted number, so "7" gives 7. A value like 7.5, or one beyond
        // int range, throws a NumberFormatException, which is rethrown as a JsonSyntaxException so
        // callers see one Gson error type.
        case 36 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        try {
        totalCount = reader.nextInt();
        } catch (NumberFormatException e) {
        throw new JsonSyntaxException(e); }
        } else {
        reader.nextNull();
        }
        break;
        
        case 160 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        try {
        index = reader.nextInt();
        } catch (NumberFormatException e) {
        throw new JsonSyntaxException(e); }
        } else {
        reader.nextNull();
        }
        break;
    
        case 186 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        // A JSON null clears the product list instead of keeping the old one.
        products = (List) gson.getAdapter(new ProductListTypeToken()).read(reader);
        } else { products = null;
        reader.nextNull(); }
        break;
    
        case 335 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        // createdAfter is cleared on a JSON null, unlike the int counters, which keep their value.
        createdAfter = gson.getAdapter(Date.class).read(reader);
        } else { createdAfter = null;
        reader.nextNull(); }
        break;
    
        case 459 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        try {
        totalIndex = reader.nextInt();
        } catch (NumberFormatException e) {
        throw new JsonSyntaxException(e); }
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
