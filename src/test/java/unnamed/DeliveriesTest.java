package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Test;

import ro.ixsanix.restaurant.gui.erpsales.ErpMainPanel;
import ro.ixsanix.restaurant.gui.livrari.LivrariMainPanel;
import ro.ixsanix.restaurant.modules.livrariordersimport.Module;
import standin.HttpStandIn;

public class DeliveriesTest {
    /**
     * Set only by tests that serve files, hence the null check on stop.
     */
    private HttpStandIn platform;

    @After
    public void stop() {
        if (platform != null) {
            platform.stop();
        }
        // locations is static, so it is reset to empty after each test to keep "7" from reaching
        // the next one.
        LivrariMainPanel.locations = new Vector();
    }

    /**
     * Returns the first column of the first row, or null when the query finds no rows.
     */
    private static String value(String sql) throws Exception {
        try (java.sql.ResultSet rs = ConnectionPool.getInstance().prepare(sql).executeQuery()) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Returns the count as text, so callers compare with strings such as "2".
     */
    private static String count(String table) throws Exception {
        return value("select count(*) from " + table);
    }

    @Test
    public void theImportStoresEachOrderOnce() throws Exception {
        TestDb.fresh();
        File folder = Files.createTempDirectory("livrari").toFile();
        try (InputStream in = getClass().getResourceAsStream("/livrari/orders.json")) {
            Files.copy(in, new File(folder, "orders.json").toPath());
        }
        platform = new HttpStandIn(folder).start(0);
        ConfigStore.getInstance().set(OrdersImporter.URL_KEY, "http://127.0.0.1:" + platform.port() + "/orders.json");
        // A long period; the second import below is started by hand.
        ConfigStore.getInstance().set(OrdersImporter.PERIOD_KEY, "3600");
        // Only location "7" is configured; the stored order is expected to carry id_location 7.
        LivrariMainPanel.locations = StringUtils.splitList("7", ',');

        new Module().init(new String[0], new Hashtable());
        // The module imports in the background, so this waits up to 100 × 100 ms = 10 s for both
        // orders.
        for (int i = 0; i < 100 && !count("delivery_orders").equals("2"); i++) {
            Thread.sleep(100);
        }
        assertEquals("2", count("delivery_orders"));
        // A second, synchronous run over the same file must leave every count unchanged.
        new OrdersImporter().run();

        assertEquals("2", count("delivery_orders"));
        assertEquals("3", count("delivery_order_items"));
        assertEquals("2", count("delivery_order_payments"));
        assertEquals("Ana Popescu|7", value(
                "select concat(client_first_name, '|', id_location) from delivery_orders where id = 501"));
    }

    @Test
    public void aPlatformThatDoesNotAnswerHoldsThePollOnlyForItsPeriod() throws Exception {
        TestDb.fresh();
        // The socket accepts connections into its backlog of 5 but never reads or answers, so the
        // request hangs.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            ConfigStore.getInstance().set(OrdersImporter.URL_KEY, "http://127.0.0.1:" + silent.getLocalPort() + "/orders.json");
            ConfigStore.getInstance().set(OrdersImporter.PERIOD_KEY, "1");
            // A daemon thread does not keep the JVM alive if the poll hangs; join waits 5 s before
            // checking it ended.
            Thread poll = new Thread(new OrdersImporter());
            poll.setDaemon(true);
            poll.start();
            poll.join(5000);
            assertFalse(poll.isAlive());
        }
    }

    @Test
    public void thePanelListsTheOrdersOfItsLocations() throws Exception {
        TestDb.fresh();
        // Order 1 is at location 7 and order 2 at location 8, so one row is expected.
        TestDb.exec("insert into delivery_orders (id, client_first_name, client_address, client_phone, id_location) values "
                + "(1, 'Ana', 'Str. A 1', '0722', '7'), (2, 'Dan', 'Str. B 2', '0733', '8')");
        // The items add up to 2 × 32.5 + 1 × 8 = 73, the same as the card payment below.
        TestDb.exec("insert into delivery_order_items (order_id, name, quantity, price) values (1, 'Pizza', 2, 32.5), (1, 'Cola', 1, 8)");
        TestDb.exec("insert into delivery_order_payments (order_id, payment_type, value) values (1, 'card', 73)");
        LivrariMainPanel.locations = StringUtils.splitList("7", ',');

        ErpMainPanel panel = new ErpMainPanel();
        panel.doStuff();
        // The table is the view of the scroll pane that is the panel's first component.
        TableModel rows = ((JTable) ((javax.swing.JScrollPane) panel.getComponent(0)).getViewport().getView()).getModel();

        assertEquals(1, rows.getRowCount());
        assertEquals(7, rows.getColumnCount());
        // Only columns 1 to 6 are compared; column 0 is not checked.
        assertEquals("Ana|Str. A 1|0722|2 x Pizza, 1 x Cola|73.00|card 73", rows.getValueAt(0, 1) + "|" + rows.getValueAt(0, 2)
                + "|" + rows.getValueAt(0, 3) + "|" + rows.getValueAt(0, 4) + "|" + rows.getValueAt(0, 5) + "|" + rows.getValueAt(0, 6));
        panel.release();
    }
}
