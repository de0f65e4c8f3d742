/*
 * Holds one product record of the online shop import: codes, title, two category levels, a sync
 * code, a type indication, a price and an update reference. Besides getters, setters and toString,
 * it streams itself to and from JSON through Gson. toJson and fromJson pair each field with a
 * fixed numeric key that the FieldNameWriter and FieldNameReader translate, and the keys must
 * match in both methods for a record to survive a round trip. Unknown properties are skipped on
 * read, and a null or absent primitive keeps its current value.
 */
package ro.ixsanix.restaurant.modules.onlineshopproductsimport;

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
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;
import unnamed.StringListTypeToken;

public class OnlineShopProductImportBean implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * The setter and the getter pass the same list reference, so changes made through either one
     * are visible in the bean.
     */
    List<String> codes;
    String title;
    String parentCategory;
    String grandparentCategory;
    /**
     * The sync code is read and written under key 16 but is left out of toString.
     */
    String codSync;
    
    ProductTypeIndication typeIndication;
    
    /**
     * The price with VAT is 0.0 until set, and a JSON null leaves it unchanged.
     */
    double pretVzCuTva;
    
    /**
     * Starts at -1, so a record read from JSON without this property, or with a null for it, still
     * holds -1.
     */
    long updateReference = -1l;

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(String parentCategory) {
        this.parentCategory = parentCategory;
    }

    public String getGrandparentCategory() {
        return grandparentCategory;
    }

    public void setGrandparentCategory(String grandparentCategory) {
        this.grandparentCategory = grandparentCategory;
    }

    public ProductTypeIndication getTypeIndication() {
        return typeIndication;
    }
    
    public void setTypeIndication(final ProductTypeIndication typeIndication) {
        this.typeIndication = typeIndication;
    }

    public double getPretVzCuTva() {
        return pretVzCuTva;
    }
    
    public void setPretVzCuTva(final double pretVzCuTva) {
        this.pretVzCuTva = pretVzCuTva;
    }

    /**
     * codSync and updateReference do not appear in this text.
     */
    @Override
    public String toString() {
        return "OnlineShopProductImportBean{" +
                "codes=" + codes +
                ", title='" + title + '\'' +
                ", parentCategory='" + parentCategory + '\'' +
                ", grandparentCategory='" + grandparentCategory + '\'' +
                ", typeIndication=" + typeIndication +
                ", pretVzCuTva=" + pretVzCuTva +
                '}';
    }

    public long getUpdateReference() {
        return updateReference;
    }

    public void setUpdateReference(long updateReference) {
        this.updateReference = updateReference;
    }

    public String getCodSync() {
        return codSync;
    }

    public void setCodSync(String codSync) {
        this.codSync = codSync;
    }

    /**
     * Every field is written on every call. The list and the type indication go through adapters
     * resolved for their declared types, strings are written directly, and the price and the
     * reference always appear because primitives are never null.
     */
    public void toJson(final Gson gson, final JsonWriter writer, final FieldNameWriter nameWriter) throws IOException {
        writer.beginObject();
        
        // reference checks against this object; they always pass, so null values reach the writer too
        if ((Object) this != codes) {
        nameWriter.writeName(writer, 217);
        List codesValue = codes;
        AdapterResolver.resolve(gson, new StringListTypeToken(), codesValue).write(writer, codesValue);
        }
        
        if ((Object) this != title) {
        nameWriter.writeName(writer, 111);
        writer.value(title);
        }
        
        if ((Object) this != parentCategory) {
        nameWriter.writeName(writer, 374);
        writer.value(parentCategory);
        }
        
        if ((Object) this != grandparentCategory) {
        nameWriter.writeName(writer, 469);
        writer.value(grandparentCategory);
        }
        
        if ((Object) this != codSync) {
        nameWriter.writeName(writer, 16);
        writer.value(codSync);
        }
        
        if ((Object) this != typeIndication) {
        nameWriter.writeName(writer, 520);
        ProductTypeIndication typeIndicationValue = typeIndication;
        AdapterResolver.resolve(gson, ProductTypeIndication.class, typeIndicationValue).write(writer, typeIndicationValue);
        }
        
        // The price is boxed so the double adapter can write it, and it is written even when it is
        // 0.0. The update reference follows the same path through the long adapter.
        nameWriter.writeName(writer, 442);
        Double boxedPrice = Double.valueOf(pretVzCuTva);
        AdapterResolver.resolve(gson, double.class, boxedPrice).write(writer, boxedPrice);
        
        nameWriter.writeName(writer, 23);
        Long boxedReference = Long.valueOf(updateReference);
        AdapterResolver.resolve(gson, long.class, boxedReference).write(writer, boxedReference);
        
        writer.endObject();
    }
    
    /**
     * For the four string fields a JSON boolean is accepted and stored as text, so false becomes
     * "false". Numbers pass through nextString, so 12 becomes "12".
     */
    public void fromJson(final Gson gson, final JsonReader reader, final FieldNameReader nameReader) throws IOException {
        reader.beginObject();
        
        while (reader.hasNext()) {
        boolean valueNotNull;
        switch (nameReader.readName(reader)) {
        case 217 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        // The list comes from the adapter for a list of strings. A JSON null clears codes instead
        // of keeping the old list, and the same holds for the other object fields.
        codes = (List) gson.getAdapter(new StringListTypeToken()).read(reader);
        } else { codes = null;
        reader.nextNull(); }
        break;
        
        case 111 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        if (reader.peek() != JsonToken.BOOLEAN) {
        title = reader.nextString();
        } else {
        title = Boolean.toString(reader.nextBoolean());
        }
        } else { title = null;
        reader.nextNull(); }
        break;
        
        case 374 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        if (reader.peek() != JsonToken.BOOLEAN) {
        parentCategory = reader.nextString();
        } else {
        parentCategory = Boolean.toString(reader.nextBoolean());
        }
        } else { parentCategory = null;
        reader.nextNull(); }
        break;
        
        case 469 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        if (reader.peek() != JsonToken.BOOLEAN) {
        grandparentCategory = reader.nextString();
        } else {
        grandparentCategory = Boolean.toString(reader.nextBoolean());
        }
        } else { grandparentCategory = null;
        reader.nextNull(); }
        break;
        
        case 16 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        if (reader.peek() != JsonToken.BOOLEAN) {
        codSync = reader.nextString();
        } else {
        codSync = Boolean.toString(reader.nextBoolean());
        }
        } else { codSync = null;
        reader.nextNull(); }
        break;
        
        case 520 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        typeIndication = gson.getAdapter(ProductTypeIndication.class).read(reader);
        } else { typeIndication = null;
        reader.nextNull(); }
        break;
        
        case 442 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        // A null price is consumed but keeps the old value, which is 0.0 for a new bean. A null
        // update reference likewise keeps -1.
        pretVzCuTva = gson.getAdapter(Double.class).read(reader);
        } else {
        reader.nextNull();
        }
        break;
        
        case 23 :
        valueNotNull = reader.peek() != JsonToken.NULL;
        if (valueNotNull) {
        updateReference = gson.getAdapter(Long.class).read(reader);
        } else {
        reader.nextNull();
        }
        break;
        
        default :
        // skipValue consumes a nested object or array whole, so an unknown property never leaves
        // the reader in the middle of a value.
        reader.skipValue();
        }
        }
        reader.endObject();
    }
}
