/*
 * Sends order beans through the Gson built by FieldAdapterFactory. The first test writes an order
 * with its user, client and invoice header to JSON. It checks the tree's shape, then reads the
 * order back and compares every value set. The second test covers JSON carrying keys a bean does
 * not keep, distinct bean classes staying unequal, and default values of newly built beans.
 */
package ro.prinezo.android.foodtablet.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import ro.prinezo.android.foodtablet.Enums;
import ro.prinezo.android.foodtablet.dao.headerbeans.FacturaHeader;
import unnamed.FieldAdapterFactory;

public class OrdersJsonTest {
    /**
     * One field-based Gson instance serves both tests.
     */
    private final Gson gson = FieldAdapterFactory.gson();

    @Test
    public void anOrderWithItsClientUserAndInvoiceHeaderGoesToJsonAndBack() {
        Clients client = new Clients("Firma SRL", true, "C-1", "Str. Mare 1", "0722", null, null);
        client.setCui("RO123");
        FacturaHeader header = new FacturaHeader();
        header.setSerie("FX");
        header.setNumar(17L);
        header.setSocietateaNoastra(client);
        Orders order = new Orders(null, Enums.status_comanda.LaPlata, new User("Ion Pop", null));
        order.setId(5);
        order.setId_client(client);
        order.setFacturaHeader(header);
        order.setTIPORDER(Enums.TIP_ORDER.FACTURA);

        // The same client object is both the order's id_client and the header's societateaNoastra,
        // so it is written in two places.
        String json = gson.toJson(order);
        JsonObject tree = JsonParser.parseString(json).getAsJsonObject();
        // The enum is expected as its constant name, not an ordinal.
        assertEquals("LaPlata", tree.get("status_comanda").getAsString());
        // The user is nested as a whole object under the key id_user, with its name under
        // nume_prenume.
        assertEquals("Ion Pop", tree.getAsJsonObject("id_user").get("nume_prenume").getAsString());
        // Only the presence of the cui key is checked here; its value is compared after reading
        // back.
        assertTrue(tree.getAsJsonObject("id_client").has("cui"));

        Orders back = gson.fromJson(json, Orders.class);
        assertEquals(Integer.valueOf(5), back.getId());
        assertEquals(Enums.status_comanda.LaPlata, back.getStatus_comanda());
        assertEquals(Enums.TIP_ORDER.FACTURA, back.getTIPORDER());
        assertEquals("Ion Pop", back.getId_user().getNume_prenume());
        assertEquals("RO123", back.getId_client().getCui());
        assertEquals("FX", back.getFacturaHeader().getSerie());
        assertEquals(Long.valueOf(17), back.getFacturaHeader().getNumar());
        // This reads the client copy nested inside the header, not the one under id_client.
        assertEquals("Firma SRL", back.getFacturaHeader().getSocietateaNoastra().getNume());
    }

    @Test
    public void beansNotSavedYetOrReadWithFieldsTheyDoNotKeepStillWork() {
        // The PRET_FIELD_NAME and NUME_FIELD_NAME keys carry strings the beans are expected not to
        // keep; reading must still succeed and keep the id.
        assertEquals(Integer.valueOf(3), gson.fromJson("{\"PRET_FIELD_NAME\":\"12.5\",\"id\":3}", Produs.class).getId());
        assertEquals(Integer.valueOf(4), gson.fromJson("{\"NUME_FIELD_NAME\":\"Happy\",\"id\":4}", Promotions.class).getId());
        // A Produs and a Sectie, both newly built, must not be equal, so the set keeps two
        // elements.
        assertEquals(2, new HashSet<Object>(Arrays.asList(new Produs(), new Sectie())).size());
        assertFalse(new Orders().isTo_print());
        // A new Sales is expected to start with an original price of exactly 0.
        assertEquals(0, new Sales().getPret_original(), 0);
    }
}
