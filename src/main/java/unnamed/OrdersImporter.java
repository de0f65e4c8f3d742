/*
 * Runs on a daemon Timer thread: start() schedules run() at once and then at a fixed period, and
 * each run re-reads the URL and timeout from ConfigStore, parses the response with
 * FieldAdapterFactory's Gson and passes each order to store(). store() writes one order per
 * transaction through the shared ConnectionPool singleton, bracketed by begin(), commit() and
 * release(). The header row goes in first, and its insert count decides whether the order's items
 * and payments are written. The location and section come from the static lists of
 * LivrariMainPanel, so those lists are read from this timer thread.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Timer;
import java.util.TimerTask;

import ro.ixsanix.restaurant.gui.livrari.LivrariMainPanel;
import ro.ixsanix.restaurant.modules.livrariordersimport.Item;
import ro.ixsanix.restaurant.modules.livrariordersimport.Order;
import ro.ixsanix.restaurant.modules.livrariordersimport.OrderList;
import ro.ixsanix.restaurant.modules.livrariordersimport.OrderPayment;
import ro.prinezo.utils.noarch.Logger;

/**
 * Fetches the delivery platform's orders (an OrderList in JSON) at the URL of the config key {@link #URL_KEY},
 * every {@link #PERIOD_KEY} seconds (60 when absent), and stores the orders not yet stored, with their items and payments.
 * A request that is not answered within that period is given up, and the next poll asks again.
 */
public final class OrdersImporter extends TimerTask {
    public static final String URL_KEY = "livrariOrdersUrl";
    public static final String PERIOD_KEY = "livrariPollSeconds";

    public static void start() {
        // The daemon flag keeps the timer from holding the JVM open. The period is read only here,
        // so a later change of PERIOD_KEY alters the timeouts in run() but not how often run()
        // fires.
        new Timer("OrdersImporter", true).schedule(new OrdersImporter(), 0, pollSeconds() * 1000L);
    }

    public static int pollSeconds() {
        int seconds = ConfigStore.getInstance().getInt(PERIOD_KEY);
        // Any value not above zero, such as 0 or -5, gives 60.
        return seconds > 0 ? seconds : 60;
    }

    @Override
    public void run() {
        String url = ConfigStore.getInstance().get(URL_KEY);
        // The key is read on each poll, so adding it later takes effect at the next poll. While it
        // is missing, every poll logs this error.
        if (url == null) {
            Logger.logError(this, "No " + URL_KEY + " in config: no delivery orders imported");
            return;
        }
        try {
            OrderList list;
            // With the default of 60 seconds, both the connect and read timeouts are 60000 ms.
            int timeout = pollSeconds() * 1000;
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            // The response is always decoded as UTF-8. The reader is closed even when parsing
            // throws.
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                list = FieldAdapterFactory.gson().fromJson(in, OrderList.class);
            }
            // An empty body or a JSON null gives a null list, and nothing is stored.
            if (list != null && list.getOrders() != null) {
                // An SQLException from one order leaves this loop, so the remaining orders wait
                // for the next poll. Orders already committed stay stored.
                for (Order order : list.getOrders()) {
                    store(order);
                }
            }
        } catch (IOException | SQLException | RuntimeException e) {
            Logger.logException(this, e);
        }
    }

    /** Stores the order with its items and payments unless an order with its id is already stored. */
    private void store(Order order) throws SQLException {
        ConnectionPool db = ConnectionPool.getInstance();
        db.begin();
        try {
            // MySQL's insert ignore skips a row whose key already exists, and executeUpdate then
            // returns 0.
            try (PreparedStatement ps = db.prepare("insert ignore into delivery_orders (id, order_uuid, type, source, client_first_name, "
                    + "client_email, client_phone, client_address, remarks, delivery_date, delivery_interval, global_discount, cod_fiscal, "
                    + "id_location, id_sectie) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
                ps.setLong(1, order.getId());
                ps.setString(2, order.getOrderUUID());
                ps.setString(3, order.getType());
                ps.setString(4, order.getSource());
                ps.setString(5, order.getClient_first_name());
                ps.setString(6, order.getClient_email());
                ps.setString(7, order.getClient_phone());
                ps.setString(8, order.getClient_address());
                ps.setString(9, order.getRemarks());
                ps.setString(10, order.getDeliveryDate());
                ps.setString(11, order.getDeliveryInterval());
                // setObject with a SQL type stores a null discount as NULL, which the primitive
                // setDouble cannot do.
                ps.setObject(12, order.getGlobal_discount(), Types.DOUBLE);
                ps.setString(13, order.getCod_fiscal());
                // The first location and first section of the panel are used, or NULL when the
                // list is empty.
                ps.setObject(14, LivrariMainPanel.locations.isEmpty() ? null : LivrariMainPanel.locations.get(0), Types.VARCHAR);
                ps.setObject(15, LivrariMainPanel.sections.isEmpty() ? null : LivrariMainPanel.sections.get(0), Types.VARCHAR);
                if (ps.executeUpdate() == 0) {
                    // The order already existed, so its items and payments are not inserted again.
                    // Returning before commit still runs release() in the finally block.
                    return;
                }
            }
            if (order.getItems() != null) {
                for (Item item : order.getItems()) {
                    try (PreparedStatement ps = db.prepare("insert into delivery_order_items (order_id, product_code, name, instructions, "
                            + "quantity, price, vat_percent) values (?, ?, ?, ?, ?, ?, ?)")) {
                        ps.setLong(1, order.getId());
                        ps.setString(2, item.getProduct_code());
                        ps.setString(3, item.getName());
                        ps.setString(4, item.getInstructions());
                        ps.setDouble(5, item.getQuantity());
                        ps.setObject(6, item.getPrice(), Types.DOUBLE);
                        ps.setObject(7, item.getVatPercent(), Types.INTEGER);
                        ps.executeUpdate();
                    }
                }
            }
            if (order.getPayments() != null) {
                for (OrderPayment payment : order.getPayments()) {
                    try (PreparedStatement ps = db.prepare("insert into delivery_order_payments (order_id, payment_type, value) values (?, ?, ?)")) {
                        ps.setLong(1, order.getId());
                        ps.setString(2, payment.getPaymentType());
                        ps.setDouble(3, payment.getValue());
                        ps.executeUpdate();
                    }
                }
            }
            // Commit comes only after the header and every item and payment are written.
            db.commit();
        } finally {
            db.release();
        }
    }
}
