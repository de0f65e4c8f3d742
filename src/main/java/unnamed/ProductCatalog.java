package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Hashtable;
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
    private static final String PRODUCT_COLUMNS = "select id, label, cod_bare, id_subcategory, price, liber1, liber2 from products ";
    private Vector products = new Vector();

    public static ProductCatalog getInstance() {
        return instance;
    }

    public void addListener(ProductsListenerIface listener, int type) {
        addObjectListener(listener, type);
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
        return products;
    }

    /** Loads the products of a category (-1 for all) that have the status. */
    public void loadProducts(int categoryId, int status) {
        try {
            products = queryProducts(categoryId, status);
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
    }

    private Vector queryProducts(int categoryId, int status) throws SQLException {
        Vector result = new Vector();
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
                    result.put(ProductRole.valueOf(rs.getString(1)), rs.getInt(2) != 0);
                }
            }
        }
        return result;
    }

    /** Tells the listeners that the product changed. */
    public void productChanged(Object product) {
        notifyObjectListeners(PRODUCTS_CHANGED, product);
        GlobalEventGenerator.getInstance().notifyObjectListeners(PRODUCTS_CHANGED, product);
    }

    private static PreparedStatement prepare(String sql) {
        return ConnectionPool.getInstance().prepare(sql);
    }

    /** Runs an insert and gives the generated id. */
    static int insert(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
            try (ResultSet rs = ps.getGeneratedKeys()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }
}
