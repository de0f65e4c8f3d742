/*
 * Read-only price and menu queries, run on statements prepared from the shared connection pool,
 * plus the prices report built from them. Every statement and result set is opened in
 * try-with-resources, so both close even when a read throws. getPrice and the three list methods
 * pass SQLException to the caller, but getReportRows logs it and returns the rows it had read up
 * to that point. The report is built in two passes: first the product rows that match the filters,
 * then the branch prices, which are attached to those rows by product id.
 */
package ro.ixsanix.restaurant.logic;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.restaurant.gui.admin.prices.PriceQtyBean;
import ro.prinezo.utils.noarch.Logger;
import unnamed.ColumnNames;
import unnamed.ConnectionPool;
import unnamed.PriceField;
import unnamed.ProductPriceEntry;
import unnamed.ReportRow;
import unnamed.SubMenuCategory;
import unnamed.TopMenuCategory;

/** The restaurant's business queries: prices, menus and the reports over them. */
public final class RestLogic {
    /**
     * Shared instance handed out by getInstance, created when the class is initialised.
     */
    private static final RestLogic instance = new RestLogic();

    public static RestLogic getInstance() {
        return instance;
    }

    /** The POS sale price of a product, 0 when there is none. */
    public double getPrice(int productId) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select price from products where id = ?")) {
            ps.setInt(1, productId);
            try (ResultSet rs = ps.executeQuery()) {
                // A product with no row and a stored price of 0 both give 0; getDouble also turns
                // an SQL NULL price into 0.
                return rs.next() ? rs.getDouble(1) : 0;
            }
        }
    }

    public Vector getTopMenuCategories() throws SQLException {
        Vector result = new Vector();
        // Ordering by id makes the vector follow the table's id order; an empty table gives an
        // empty vector.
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
        // An unknown top menu id matches no row and gives an empty vector rather than an error.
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
        // Both ids must match; the four columns feed ProductPriceEntry in select order: product,
        // price, weight modifier, text.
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
        Vector result = new Vector();
        Object product = filters.get("Product");
        Object category = filters.get("Categorie");
        Object barcode = filters.get("Cod bare");
        // A missing category becomes -1, which the query's "? = -1" test reads as no category
        // filter; any other value must be a Number, or the cast throws a ClassCastException that
        // the SQLException handler does not catch.
        int categoryId = category == null ? -1 : ((Number) category).intValue();
        // The literal text "NULL" counts as no barcode, just like a missing key; any other value
        // is compared through its toString.
        String code = barcode == null || "NULL".equals(barcode) ? null : barcode.toString();
        // Rows indexed by product id so the branch pass can find each one; keys are boxed
        // Integers, the same as the lookup uses.
        Hashtable rows = new Hashtable();
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "select p.id, p.label, p.cod_bare, p.price, p.cost_price, coalesce(t.procent, 0), "
                + "(select pp.price from product_purchases pp where pp.id_product = p.id order by pp.purchase_date desc, pp.id desc limit 1) "
                + "from products p left join subcategories s on s.id = p.id_subcategory left join tva t on t.id = s.id_tva "
                + "where p.status = 1 and (? = -1 or p.id_subcategory = ?) and (? is null or p.cod_bare = ? "
                + "or exists (select 1 from product_barcodes b where b.id_product = p.id and b.cod_bare = ?)) "
                + "and (? is null or p.id = ?) order by p.label")) {
            // Each filter is bound once for its "no filter" test and once per comparison; with
            // categoryId -1, "-1 = -1" is true and every subcategory passes.
            ps.setInt(1, categoryId);
            ps.setInt(2, categoryId);
            // The barcode is bound three times: for the null test, for the product's own barcode
            // and for the extra barcodes table.
            ps.setString(3, code);
            ps.setString(4, code);
            ps.setString(5, code);
            ps.setObject(6, product);
            ps.setObject(7, product);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    ReportRow row = new ReportRow();
                    row.idProduct = rs.getInt(1);
                    row.name = rs.getString(2);
                    row.barcode = rs.getString(3);
                    row.price = rs.getDouble(4);
                    row.costPrice = rs.getDouble(5);
                    row.vat = (int) rs.getDouble(6);
                    // Read as a Double so a product with no purchase keeps null here, where
                    // getDouble would give 0.
                    row.lastPrice = rs.getObject(7, Double.class);
                    // The margin is computed only when both the cost and the sale price are
                    // positive; otherwise row.margin keeps its default.
                    if (row.costPrice > 0 && row.price > 0) {
                        PriceQtyBean bean = new PriceQtyBean(row.price, 1, row.idProduct, row.name);
                        bean.compute(row.costPrice, row.vat, row.price);
                        row.margin = bean.getMargin();
                    }
                    result.add(row);
                    rows.put(row.idProduct, row);
                }
            }
            // Reads every branch price row; rows whose product did not pass the filters find no
            // report row and are dropped.
            try (PreparedStatement bp = ConnectionPool.getInstance().prepare("select id_product, branch, price, discount, margin from branch_prices");
                 ResultSet rs = bp.executeQuery()) {
                while (rs.next()) {
                    ReportRow row = (ReportRow) rows.get(rs.getInt(1));
                    if (row != null) {
                        Double price = rs.getObject(3, Double.class);
                        // Keys are the branch, a dot and the field name, so a branch "B1" gets
                        // "B1.NAME", "B1.DISCOUNT" and "B1.MARGIN"; the price is stored as
                        // formatted text, or "" when null.
                        row.branchValues.put(rs.getString(2) + "." + PriceField.NAME.name(), price == null ? "" : ColumnNames.format(price));
                        row.branchValues.put(rs.getString(2) + "." + PriceField.DISCOUNT.name(), rs.getObject(4, Double.class));
                        row.branchValues.put(rs.getString(2) + "." + PriceField.MARGIN.name(), rs.getObject(5, Double.class));
                    }
                }
            }
        } catch (SQLException e) {
            // A failure in either pass is only logged, so the caller can get a partial report
            // without seeing any exception.
            Logger.logException(this, e);
        }
        return result;
    }
}
