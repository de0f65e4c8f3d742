/*
 * Shows the stored delivery orders in a read-only Swing table, one row per order. doStuff builds
 * the table and loads it once, and may start a timer that repeats the load. Each reload builds a
 * single query whose filter clauses come from the static location and section lists. It then binds
 * those same lists to the placeholders in the same order. release stops the timer.
 */
package ro.ixsanix.restaurant.gui.livrari;

import java.awt.BorderLayout;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;

import ro.prinezo.utils.noarch.Logger;

import unnamed.BasePanel;
import unnamed.ConnectionPool;
import unnamed.OrdersImporter;
import unnamed.ReportPanelContract;

/**
 * The delivery orders stored by the import, for the configured locations and sections (all when none is configured):
 * client, address, phone, items, total and payments. With {@link #refresh} it reloads them as often as the import polls.
 */
public class LivrariMainPanel extends BasePanel implements ReportPanelContract {
    /**
     * Static and shared by every instance: the values here feed both the placeholders built by
     * filter and the strings bound in reload, so they must not change between those two steps.
     */
    public static Vector locations = new Vector();
    public static Vector sections = new Vector();
    public static boolean controllerDisabled;
    public static boolean marcajOnly;
    /**
     * Read once in doStuff; changing it later does not start or stop a timer on an existing panel.
     */
    public static boolean refresh;
    public static boolean ordersImportEnabled;

    private static final String[] COLUMNS = {"Nr", "Client", "Adresa", "Telefon", "Produse", "Total", "Plati"};
    /**
     * Overrides isCellEditable to always return false, so the orders are shown read-only.
     */
    private final DefaultTableModel model = new DefaultTableModel(COLUMNS, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private Timer timer;

    @Override
    public void doStuff() {
        setLayout(new BorderLayout());
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        reload();
        if (refresh) {
            // The period is given in milliseconds, so a poll interval of 30 seconds becomes 30000.
            // A Swing Timer fires on the event thread, so reload can touch the model directly.
            timer = new Timer(OrdersImporter.pollSeconds() * 1000, e -> reload());
            timer.start();
        }
    }

    private void reload() {
        // Each order is one row: the items and the payments are joined into single strings, and
        // the total is summed from quantity times price per item. The filters are appended before
        // the order by clause.
        String sql = "select o.id, o.client_first_name, o.client_address, o.client_phone, "
                + "(select group_concat(concat(i.quantity, ' x ', i.name) order by i.id separator ', ') from delivery_order_items i where i.order_id = o.id), "
                + "(select sum(i.quantity * i.price) from delivery_order_items i where i.order_id = o.id), "
                + "(select group_concat(concat(p.payment_type, ' ', p.value) order by p.id separator ', ') from delivery_order_payments p where p.order_id = o.id) "
                + "from delivery_orders o where 1 = 1" + filter("o.id_location", locations) + filter("o.id_sectie", sections) + " order by o.dateadded, o.id";
        // Rows are cleared before the query runs, so if it fails the table stays empty rather than
        // showing stale orders.
        model.setRowCount(0);
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(sql)) {
            // JDBC parameters start at 1. Locations are bound first and sections after, matching
            // the order in which their filter clauses were appended.
            int n = 1;
            for (Object value : locations) {
                ps.setString(n++, value.toString());
            }
            for (Object value : sections) {
                ps.setString(n++, value.toString());
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // The total is formatted to two decimals. An order without items sums to SQL
                    // null, which getDouble reads as 0, so it shows 0.00.
                    model.addRow(new Object[] {rs.getLong(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5),
                        String.format("%.2f", rs.getDouble(6)), rs.getString(7)});
                }
            }
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
    }

    /**
     * Builds one placeholder per value. For example, three locations give " and o.id_location in
     * (?, ?, ?)". An empty list gives an empty string, so that column is not filtered at all.
     */
    private static String filter(String column, Vector values) {
        if (values.isEmpty()) {
            return "";
        }
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        return " and " + column + " in (" + marks + ")";
    }

    /**
     * The timer exists only when refresh was set during doStuff, hence the null check.
     */
    @Override
    public void release() {
        if (timer != null) {
            timer.stop();
        }
    }
}
