package ro.ixsanix.restaurant.logic;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.ConnectionPool;
import unnamed.ProductPriceEntry;
import unnamed.SubMenuCategory;
import unnamed.TopMenuCategory;

/** The restaurant's business queries: prices, menus and the reports over them. */
public final class RestLogic {
    private static final RestLogic instance = new RestLogic();

    public static RestLogic getInstance() {
        return instance;
    }

    /** The POS sale price of a product, 0 when there is none. */
    public double getPrice(int productId) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select price from products where id = ?")) {
            ps.setInt(1, productId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getDouble(1) : 0;
            }
        }
    }

    public Vector getTopMenuCategories() throws SQLException {
        Vector result = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select id, name from top_menus order by id");
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                result.add(new TopMenuCategory(rs.getInt(1), rs.getString(2)));
            }
        }
        return result;
    }

    public Vector getSubMenuCategories(int topMenuId) throws SQLException {
        Vector result = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select id, name from sub_menus where id_top_menu = ? order by id")) {
            ps.setInt(1, topMenuId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(new SubMenuCategory(rs.getInt(1), rs.getString(2)));
                }
            }
        }
        return result;
    }

    public Vector getProductPriceEntries(int topMenuId, int subMenuId) throws SQLException {
        Vector result = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "select id_product, price, weight_modifier, text from menu_price_entries where id_top_menu = ? and id_sub_menu = ?")) {
            ps.setInt(1, topMenuId);
            ps.setInt(2, subMenuId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(new ProductPriceEntry(rs.getInt(1), rs.getDouble(2), rs.getDouble(3), rs.getString(4)));
                }
            }
        }
        return result;
    }

    /** The rows of the prices report for the filters "Product", "Categorie" and "Cod bare". */
    public Vector getReportRows(Hashtable filters) {
        throw new UnsupportedOperationException("[prices]");
    }
}
