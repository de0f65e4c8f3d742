/*
 * Holds a sale price and quantity for one product, together with the margin and discount derived
 * from them, and converts itself to and from JSON. compute fills in margin and discount from a
 * base price, a rate and a retail price, and stores null where the divisor is zero. toJson and
 * fromJson use Gson's streaming writer and reader and name each field by a numeric index through
 * FieldNameWriter and FieldNameReader. The index paired with each field must therefore be the same
 * in both methods, or values would be read back into the wrong fields.
 */
package ro.ixsanix.restaurant.gui.admin.prices;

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
import unnamed.RoundingUtils;

public class PriceQtyBean implements Serializable, ProguardKeepMethods, ProguardKeepNames {

	private double price,qty;

        /**
         * Boxed so that null can mean the value could not be computed; compute leaves them null
         * when the base or retail price it divides by is zero.
         */
        private Double margin,discount;

        private int idProduct;

        private String tagname;

        /**
         * Both results are percentages rounded half-up to two places. Margin is the adjusted
         * price's gain over basePrice: an adjusted price of 12 against a basePrice of 10 gives (12
         * - 10) / 10 * 100 = 20.0. Discount is how far the adjusted price sits below the adjusted
         * retail price: 12 against 15 gives (15 - 12) / 15 * 100 = 20.0. The rate is passed to
         * RoundingUtils.safeRatio as a fraction, so a rate of 19 becomes 0.19.
         */
        public void compute(double basePrice,int rate,double retailPrice)
        {
           double priceWithVat = RoundingUtils.safeRatio(price, rate / 100.0);
           margin = (priceWithVat - basePrice) / basePrice * 100.0;
           // With a zero basePrice, the division above yields an infinite or NaN double; this
           // check discards that value and stores null instead of rounding it.
           margin = basePrice == 0 ? null : RoundingUtils.roundHalfUp(margin, 2);

           // The retail price goes through the same safeRatio call with the same rate as the sale
           // price, so both sides of the discount comparison are adjusted alike.
           retailPrice = RoundingUtils.safeRatio(retailPrice, rate / 100.0);
           discount = (retailPrice - priceWithVat) / retailPrice * 100.0;

           discount = retailPrice == 0 ? null : RoundingUtils.roundHalfUp(discount, 2);
        }

	/**
	 * Margin and discount stay null until compute runs.
	 */
	public PriceQtyBean(double price,double qty,int productId,String productName) {
		super();
		this.price = price;
		this.qty = qty;
                this.idProduct=productId;
                this.tagname=productName;
	}

        /**
         * All fields keep their defaults until set or read: zero price, qty and idProduct, and
         * null margin, discount and tagname.
         */
        public PriceQtyBean()
        {
        }

        public double getPrice()
        {
	    	return this.price;
	}
        public  double getQty()
        {
    		return this.qty;
        }
        
        public Double getMargin()
        {
            return this.margin;
        }

        public Double getDiscount()
        {
            return this.discount;
        }

        public int getIdProduct() {
            return idProduct;
        }

        public void setIdProduct(int idProduct) {
            this.idProduct = idProduct;
        }

        public String getTagname() {
            return tagname;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }

        
        public void setPrice(double price)
        {
            this.price=price;
        }

        // Fields are identified by numeric indexes resolved through the name writer/reader.
        public void toJson(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException
        {
            // idProduct is written as a plain integer, while price and qty are boxed and go
            // through the adapter resolved for double.
            writer.beginObject();
            nameWriter.writeName(writer, 504);
            writer.value(Integer.valueOf(this.idProduct));
            nameWriter.writeName(writer, 420);
            Double priceValue = Double.valueOf(this.price);
            AdapterResolver.resolve(gson, double.class, priceValue).write(writer, priceValue);
            nameWriter.writeName(writer, 372);
            Double qtyValue = Double.valueOf(this.qty);
            AdapterResolver.resolve(gson, double.class, qtyValue).write(writer, qtyValue);
            // these checks are always true, so the fields are written even when null
            if ((Object) this != this.margin)
            {
                nameWriter.writeName(writer, 289);
                Double marginValue = this.margin;
                AdapterResolver.resolve(gson, Double.class, marginValue).write(writer, marginValue);
            }
            if ((Object) this != this.discount)
            {
                nameWriter.writeName(writer, 145);
                Double discountValue = this.discount;
                AdapterResolver.resolve(gson, Double.class, discountValue).write(writer, discountValue);
            }
            if ((Object) this != this.tagname)
            {
                nameWriter.writeName(writer, 354);
                writer.value(this.tagname);
            }
            writer.endObject();
        }

        public void fromJson(Gson gson, JsonReader reader, FieldNameReader nameReader) throws IOException
        {
            // Keys may arrive in any order. Each case consumes exactly one value, which leaves the
            // reader positioned on the next name.
            reader.beginObject();
            while (reader.hasNext())
            {
                int field = nameReader.readName(reader);
                // The null test is made before the switch, so each case either reads a value or
                // consumes the null token with nextNull.
                boolean notNull = reader.peek() != JsonToken.NULL;
                switch (field)
                {
                    case 145:
                        if (notNull)
                        {
                            this.discount = gson.getAdapter(Double.class).read(reader);
                        }
                        else
                        {
                            this.discount = null;
                            reader.nextNull();
                        }
                        break;
                    case 289:
                        if (notNull)
                        {
                            this.margin = gson.getAdapter(Double.class).read(reader);
                        }
                        else
                        {
                            this.margin = null;
                            reader.nextNull();
                        }
                        break;
                    case 354:
                        if (notNull)
                        {
                            // A boolean token is accepted as a tag name and stored as its text,
                            // "true" or "false".
                            if (reader.peek() != JsonToken.BOOLEAN)
                            {
                                this.tagname = reader.nextString();
                            }
                            else
                            {
                                this.tagname = Boolean.toString(reader.nextBoolean());
                            }
                        }
                        else
                        {
                            this.tagname = null;
                            reader.nextNull();
                        }
                        break;
                    // A null qty, price or idProduct is consumed and ignored. Primitives cannot
                    // hold null, so the field keeps its current value.
                    case 372:
                        if (notNull)
                        {
                            this.qty = gson.getAdapter(Double.class).read(reader);
                        }
                        else
                        {
                            reader.nextNull();
                        }
                        break;
                    case 420:
                        if (notNull)
                        {
                            this.price = gson.getAdapter(Double.class).read(reader);
                        }
                        else
                        {
                            reader.nextNull();
                        }
                        break;
                    case 504:
                        if (notNull)
                        {
                            try
                            {
                                // nextInt rejects a value such as 3.5 with NumberFormatException;
                                // rewrapping it as JsonSyntaxException lets callers see a single
                                // Gson parse error type.
                                this.idProduct = reader.nextInt();
                            }
                            catch (NumberFormatException e)
                            {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        else
                        {
                            reader.nextNull();
                        }
                        break;
                    default:
                        // Unknown indexes are skipped together with their whole value, so extra
                        // fields in the input do not stop reading.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        }
}
