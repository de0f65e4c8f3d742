/*
 * Parses the resource orders.json into OrderList with the Gson from FieldAdapterFactory, then
 * checks the first order's fields: numeric id, retrieved_at kept as the text "false", a Double
 * global discount, the order type enum, and the item's code, quantity and VAT, plus the first
 * payment's type and value.
 */
package ro.ixsanix.restaurant.modules.livrariordersimport;

import static org.junit.Assert.assertEquals;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import unnamed.FieldAdapterFactory;

public class OrderListTest {
    @Test
    public void readsThePlatformsOrderList() throws Exception {
        // The resource is decoded as UTF-8 explicitly, not with the platform charset.
        OrderList list = FieldAdapterFactory.gson().fromJson(new InputStreamReader(
                getClass().getResourceAsStream("/livrari/orders.json"), StandardCharsets.UTF_8), OrderList.class);
        assertEquals(2, list.getCount());
        Order order = list.getOrders().get(0);
        assertEquals(501, order.getId());
        assertEquals("false", order.getRetrieved_at());
        assertEquals(Double.valueOf(5.5), order.getGlobal_discount());
        assertEquals(DeverOrderTypeEnum.REGULAR_ORDER, order.getOrderType());
        Item pizza = order.getItems().get(0);
        assertEquals("938", pizza.getProduct_code());
        assertEquals(2, pizza.getQuantity(), 0);
        assertEquals(Integer.valueOf(9), pizza.getVatPercent());
        assertEquals("card", order.getPayments().get(0).getPaymentType());
        assertEquals(73, order.getPayments().get(0).getValue(), 0);
    }
}
