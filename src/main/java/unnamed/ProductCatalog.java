package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import ro.ixsanix.nomenclatura.Product;
import ro.prinezo.utils.noarch.Logger;
import ro.prinezo.utils.noarch.ProductRole;

/**
 * The product catalogue in the database: groups, their categories, products with their details and role flags.
 * A change is heard by the listeners of {@link #PRODUCTS_CHANGED} here and on {@link GlobalEventGenerator}.
 */
public final class ProductCatalog extends ObjectEventGenerator {
    public static final int PRODUCTS_CHANGED = 2;
    private static final ProductCatalog instance = new ProductCatalog();
    /**
     * The column order must match the Product constructor arguments in queryProducts and
     * productChanged. The trailing space lets "where" be appended.
     */
    private static final String PRODUCT_COLUMNS = "select id, label, cod_bare, id_subcategory, price, liber1, liber2 from products ";
    private Vector products = new Vector();

    public static ProductCatalog getInstance() {
        return instance;
    }

    /** The product groups of a status (1 = active). */
    public Vector getGroups(int status) throws SQLException {
        Vector result = new Vector();
        try (PreparedStatement ps = prepare("select id, name from product_groups where status = ? order by id")) {
            ps.setInt(1, status);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(new RawProductGroup(rs.getInt(1), rs.getString(2)));
                }
            }
        }
        return result;
    }

    /** The categories of a group, of every group for -1. */
    public Vector getCategories(int groupId) throws SQLException {
        Vector result = new Vector();
        // The group id is bound twice. -1 makes "? = -1" true and selects every group.
        try (PreparedStatement ps = prepare("select id, name from subcategories where status = 1 and (id_group = ? or ? = -1) order by name")) {
            ps.setInt(1, groupId);
            ps.setInt(2, groupId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(new CategoryItem(rs.getInt(1), rs.getString(2)));
                }
            }
        }
        return result;
    }

    public Vector getCategoriesFor(Integer groupId) {
        try {
            // On a database error this logs and returns an empty list instead of throwing.
            return getCategories(groupId);
        } catch (SQLException e) {
            Logger.logException(this, e);
            return new Vector();
        }
    }

    /** The active products of a category. */
    public Collection getProducts(CategoryItem category) throws SQLException {
        return queryProducts(category.id, 1);
    }

    /** The products that {@link #loadProducts} loaded last. */
    public Collection getProducts() {
        // This returns the same Vector that loadProducts set, not a copy. It is empty until a load
        // succeeds.
        return products;
    }

    /** Loads the products of a category (-1 for all) that have the status. */
    public void loadProducts(int categoryId, int status) {
        try {
            // On failure, the previously loaded list stays.
            products = queryProducts(categoryId, status);
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
    }

    private Vector queryProducts(int categoryId, int status) throws SQLException {
        Vector result = new Vector();
        // The id is bound twice, as in getCategories. -1 selects every category.
        try (PreparedStatement ps = prepare(PRODUCT_COLUMNS + "where status = ? and (id_subcategory = ? or ? = -1) order by label")) {
            ps.setInt(1, status);
            ps.setInt(2, categoryId);
            ps.setInt(3, categoryId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(new Product(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getInt(4), rs.getDouble(5),
                            rs.getString(6), rs.getString(7)));
                }
            }
        }
        return result;
    }

    /** The product's details (such as "gramaj", "calorii"): name to value. */
    public Hashtable getProductDetails(int productId) throws SQLException {
        Hashtable result = new Hashtable();
        try (PreparedStatement ps = prepare("select name, value from product_details where id_product = ? and value is not null")) {
            ps.setInt(1, productId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // If a name repeats, the last row read wins.
                    result.put(rs.getString(1), rs.getString(2));
                }
            }
        }
        return result;
    }

    /** Whether the product is sold in each role that has a flag; a role without one is left out. */
    public Map getRoleFlags(int productId) throws SQLException {
        Map<ProductRole, Boolean> result = new EnumMap<ProductRole, Boolean>(ProductRole.class);
        try (PreparedStatement ps = prepare("select role, available from product_roles where id_product = ?")) {
            ps.setInt(1, productId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // A role text that is not a ProductRole constant throws
                    // IllegalArgumentException, and no flags are returned.
                    result.put(ProductRole.valueOf(rs.getString(1)), rs.getInt(2) != 0);
                }
            }
        }
        return result;
    }

    /** The id of the VAT rate of this percent, added when there is none (used by the product imports). */
    public int findOrCreateVatRate(double percent) throws SQLException {
        // The percent must match exactly. A new rate is named like 19 → "19%" and 9.5 → "9.5%".
        Integer id = findId("select id from tva where procent = ?", percent);
        return id != null ? id : insert("insert into tva (name, procent) values (?, ?)",
                new java.text.DecimalFormat("0.##").format(percent) + "%", percent);
    }

    /** The id of the active product group of this name, added when there is none. */
    public int findOrCreateGroup(String name) throws SQLException {
        Integer id = findId("select id from product_groups where name = ? and status = 1", name);
        return id != null ? id : insert("insert into product_groups (name) values (?)", name);
    }

    /** The id of the group's active category of this name and VAT rate (null: none), added when there is none. */
    public int findOrCreateCategory(int groupId, String name, Integer vatId) throws SQLException {
        // <=> is MySQL's null-safe equality, so a null vatId finds a category whose id_tva is
        // NULL. A plain = would never match it and would add a duplicate.
        Integer id = findId("select id from subcategories where id_group = ? and name = ? and id_tva <=> ? and status = 1",
                groupId, name, vatId);
        return id != null ? id : insert("insert into subcategories (name, id_group, id_tva) values (?, ?, ?)", name, groupId, vatId);
    }

    /**
     * Adds the product of this code, or updates the one that has it: name, category, unit and sale price (a null unit
     * or price keeps the one it has), its barcodes (the first is the main one). The listeners hear the change.
     */
    public int saveProduct(String code, String label, int categoryId, String um, Double price, List<String> barcodes) throws SQLException {
        // A null or empty list leaves the product with no main barcode.
        String mainBarcode = barcodes == null || barcodes.isEmpty() ? null : barcodes.get(0);
        Integer id = findId("select id from products where code = ?", code);
        if (id == null) {
            // A new product with no price gets 0.
            id = insert("insert into products (label, code, cod_bare, id_subcategory, um, price) values (?, ?, ?, ?, ?, coalesce(?, 0))",
                    label, code, mainBarcode, categoryId, um, price);
        } else {
            update("update products set label = ?, cod_bare = ?, id_subcategory = ?, um = coalesce(?, um), price = coalesce(?, price) where id = ?",
                    label, mainBarcode, categoryId, um, price, id);
            // The product's barcodes are replaced by the given list. A null list on an existing
            // product removes them all.
            update("delete from product_barcodes where id_product = ?", id);
        }
        if (barcodes != null) {
            for (String barcode : barcodes) {
                // insert ignore skips a row that would break a unique key instead of failing the
                // save.
                update("insert ignore into product_barcodes (id_product, cod_bare) values (?, ?)", id, barcode);
            }
        }
        // intValue picks the int overload, which reloads the row. An Integer would pick
        // productChanged(Object) and hand listeners a bare number.
        productChanged(id.intValue());
        return id;
    }

    /** Tells the listeners that the product with this id changed, handing them the product as it is now. */
    public void productChanged(int productId) throws SQLException {
        try (PreparedStatement ps = prepare(PRODUCT_COLUMNS + "where id = ?")) {
            ps.setInt(1, productId);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                productChanged(new Product(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getInt(4), rs.getDouble(5),
                        rs.getString(6), rs.getString(7)));
            }
        }
    }

    private static Integer findId(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = bind(prepare(sql), params)) {
            try (ResultSet rs = ps.executeQuery()) {
                // This returns the first row's id, or null when there is none.
                return rs.next() ? rs.getInt(1) : null;
            }
        }
    }

    private static void update(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = bind(prepare(sql), params)) {
            ps.executeUpdate();
        }
    }

    /** Tells the listeners that the product changed. */
    public void productChanged(Object product) {
        // Listeners here and on GlobalEventGenerator are both told of the change.
        notifyObjectListeners(PRODUCTS_CHANGED, product);
        GlobalEventGenerator.getInstance().notifyObjectListeners(PRODUCTS_CHANGED, product);
    }

    private static PreparedStatement bind(PreparedStatement ps, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }

    private static PreparedStatement prepare(String sql) {
        return ConnectionPool.getInstance().prepare(sql);
    }

    /** Runs an insert and gives the generated id. */
    static int insert(String sql, Object... params) throws SQLException {
        // This prepares on the connection directly, because generated keys must be asked for when
        // preparing. The first generated key is returned.
        try (PreparedStatement ps = bind(ConnectionPool.getInstance().getConnection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS), params)) {
            ps.executeUpdate();
            try (ResultSet rs = ps.getGeneratedKeys()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }
}
