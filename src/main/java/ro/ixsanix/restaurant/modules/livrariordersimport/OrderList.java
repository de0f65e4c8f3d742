/*
 * Wraps a list of orders together with a separate count and writes and reads its Gson streaming
 * form by hand. As in Order, the two names are keyed numerically through FieldNameWriter and
 * FieldNameReader. toJson writes count and then orders; fromJson accepts them in any order and
 * skips unknown keys.
 */
package ro.ixsanix.restaurant.modules.livrariordersimport;

import java.io.Serializable;
import java.util.List;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.OrderListToken;

public class OrderList implements Serializable , ProguardKeepMethods, ProguardKeepNames {

    /**
     * Null until it is set or read; fromJson stores null for a JSON null.
     */
    private List<Order> orders ;
    /**
     * Stored on its own and never computed from orders, so it can differ from the size of the
     * list.
     */
    private int count;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * count is always written first, as a number, and orders follows through the adapter resolved
     * for OrderListToken.
     */
    public void toJson(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter out, unnamed.FieldNameWriter fieldNameWriter ) throws java.io.IOException{
        out.beginObject();
        final unnamed.FieldNameWriter fieldWriter = fieldNameWriter;
        final com.google.gson.stream.JsonWriter writer = out;
        final com.google.gson.Gson gsonContext = gson;
        final OrderList self = this;
        fieldWriter.writeName(writer, 98);//count
        writer.value(Integer.valueOf(self.count));
        if (self != self.orders ) {
            fieldWriter.writeName(writer, 171);//orders
            unnamed.AdapterResolver.resolve( gsonContext, new OrderListToken(), self.orders ).write(writer, self.orders);
        }
        out.endObject();
    }

    public void fromJson(com.google.gson.Gson gson, com.google.gson.stream.JsonReader in, unnamed.FieldNameReader fieldNameReader) throws java.io.IOException{
        in.beginObject();
        final com.google.gson.stream.JsonReader reader = in;
        final com.google.gson.Gson gsonContext = gson;
        final unnamed.FieldNameReader fieldNameReaderLocal = fieldNameReader;
        while (in.hasNext()){
            final int id = fieldNameReaderLocal.readName(reader);
            switch (id) {
                case 98:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        try {
                            // nextInt also accepts a quoted number such as "12". A value such as
                            // 3.5 makes it throw NumberFormatException, which is rethrown as
                            // JsonSyntaxException.
                            this.count = reader.nextInt();
                        } catch (java.lang.NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    else{
                        // A null count is consumed and the current count is kept.
                        reader.nextNull();
                    }
                    break;
                case 171:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        this.orders = gsonContext.getAdapter(new OrderListToken()).read(reader);//orders
                    }
                    else{
                        // An explicit null clears the list.
                        this.orders = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unknown keys are skipped whole, so reading continues at the next name.
                    reader.skipValue();
            }
        }
        in.endObject();
    }
}
