/*
 * Tests the nativeonline Module over a serial link made by socat: two linked pseudo-terminals,
 * with the module on ttyPOS and RegisterStandIn on ttyREG recording what arrives in received.txt.
 * startModule seeds the products, subscribes to service messages and starts the module once for
 * the whole class, so both tests share one link and its accumulated output. Each test polls
 * received.txt for the expected product lines.
 */
package ro.ixsanix.restaurant.modules.nativeonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.RegisterStandIn;
import unnamed.NativeOnlineService;
import unnamed.ProductCatalog;
import unnamed.TestDb;

/** The cash register link: the module opens a pseudo-terminal whose other end is the register stand-in. */
public class NativeOnlineTest {
    private static Process socat;
    private static File received;
    /**
     * A Vector, because the service listener may add messages from another thread while an
     * assertion reads them.
     */
    private static final List<String> messages = new Vector<String>();

    @BeforeClass
    public static void startModule() throws Exception {
        File folder = Files.createTempDirectory("register").toFile();
        File pos = new File(folder, "ttyPOS");
        File reg = new File(folder, "ttyREG");
        received = new File(folder, "received.txt");
        socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + pos, "pty,raw,echo=0,link=" + reg).inheritIO().start();
        // Waits up to about 5 s for socat to create both links before the register side opens one.
        for (int i = 0; i < 50 && !(pos.exists() && reg.exists()); i++) {
            Thread.sleep(100);
        }
        new RegisterStandIn(reg, received).start();

        TestDb.fresh();
        TestDb.exec("insert into tva (id, name, procent, casa_marcat) values (1, 'A', 19, '1'), (2, 'B', 9, '2')");
        TestDb.exec("insert into product_groups (id, name) values (1, 'Bar')");
        TestDb.exec("insert into subcategories (id, name, id_group, cod_departament, id_tva) values (3, 'Bauturi', 1, '4', 2)");
        // Product 13 has status 0 and must not be sent; product 12 has no barcode and goes out
        // with an empty field.
        TestDb.exec("insert into products (id, label, cod_bare, id_subcategory, status) values "
                + "(11, 'Apa plata', '5941234567890', 3, 1), (12, 'Suc', null, 3, 1), (13, 'Bere veche', '111', 3, 0)");

        NativeOnlineService.getInstance().addObjectListener((item, type) -> messages.add(item.toString()), NativeOnlineService.MESSAGE);
        new Module().init(new String[] {"-nativeonlineParams", pos + "=4800=1=casier1=eager"}, new Hashtable());
    }

    @AfterClass
    public static void stopRegister() {
        socat.destroy();
    }

    private static String receivedOnce(String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            // Decoded as windows-1250; polls for up to about 10 s.
            String all = received.exists() ? Files.readString(received.toPath(), java.nio.charset.Charset.forName("windows-1250")) : "";
            if (all.contains(text)) {
                return all;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the register did not receive " + text + "; messages: " + messages);
    }

    @Test
    public void sendsTheActiveProductsAtStart() throws Exception {
        // Product 12 is the last active product, so its line shows the start-up upload is
        // complete; names are upper-cased and padded to 18 characters.
        String all = receivedOnce("P\t12\t");

        assertTrue(all, all.contains("P\t11\t5941234567890\tAPA PLATA         \t-1\t3000\t4\t3\t2\t3000.00\r\n"));
        assertTrue(all, all.contains("P\t12\t\tSUC               \t-1\t3000\t4\t3\t2\t3000.00\r\n"));
        assertFalse(all, all.contains("BERE"));
        assertTrue(messages.toString(), messages.toString().contains("Trimise 2 din 2 produse"));
    }

    @Test
    public void sendsAProductAddedToTheCatalogue() throws Exception {
        // Waits for the start-up upload first, since test order is not fixed and the new line must
        // not be confused with it.
        receivedOnce("P\t12\t");
        int id = ProductCatalog.getInstance().saveProduct("C1", "Cafea", 3, "buc", 8d, List.of("222"));

        String all = receivedOnce("P\t" + id + "\t222\tCAFEA ");
        // The first and last occurrences coincide, so the new product is sent exactly once.
        assertEquals(all.indexOf("P\t" + id + "\t"), all.lastIndexOf("P\t" + id + "\t"));
    }
}
