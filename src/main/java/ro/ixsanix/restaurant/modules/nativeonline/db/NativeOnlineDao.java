/*
 * Reads active products, together with their subcategory department, group and VAT register code,
 * and turns each row into a RegisterProduct. The constructor prepares both statements straight
 * away, so the connection is already used while the DAO is being built. findProducts then reuses
 * the id statement on every call.
 */
package ro.ixsanix.restaurant.modules.nativeonline.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import unnamed.ConnectionProvider;
import unnamed.DaoContract;
import unnamed.RegisterProduct;
import unnamed.StringUtils;

public class NativeOnlineDao implements DaoContract {
    private ConnectionProvider connection;
    
    private PreparedStatement productByIdStatement;
    public PreparedStatement productByCodeStatement;
    
    public NativeOnlineDao(final ConnectionProvider connection) {
        this.connection = connection;
        buildPreparedStatements();
    }

    /**
     * The id statement tests the same value twice. With id 5 its filter reads products.id = 5 or 5
     * = -1 and matches one product.
     */
    @Override
    public void buildPreparedStatements() {
        // base query for active products, shared by both statements
        String sql = "select products.id as id_product, cod_bare, products.label as product_name, subcategories.cod_departament, subcategories.id as grupa, tva.casa_marcat as cod_tva from products inner join subcategories on products.id_subcategory = subcategories.id " +
                    "inner join tva on subcategories.id_tva = tva.id " +
                    "where products.status = 1";

        // productById, -1 selects all
        productByIdStatement = connection.prepare(sql + " and (products.id = ? or ? = -1)");
                    
        // productByCode
        productByCodeStatement = connection.prepare(sql + " and products.cod_bare = ?");
    }
    
    /**
     * Builds a product from the current row. The label is upper-cased and padded by
     * StringUtils.pad to width 18 with spaces, and the fixed values "-1", "3000" and 3000d fill
     * the remaining constructor slots. A null label throws a NullPointerException at toUpperCase.
     */
    public static RegisterProduct productFromRow(final ResultSet rs) throws SQLException {
        final String product_name = rs.getString("product_name").toUpperCase();
        final String name = StringUtils.pad(18, product_name, ' ', false);
        final RegisterProduct p = new RegisterProduct(rs.getString("cod_bare"), name, "-1", "3000", rs.getString("cod_departament"), rs.getString("grupa"), rs.getString("cod_tva"), 3000d);
        p.id = rs.getInt("id_product");
        return p;
    }

    /**
     * Binds id to both placeholders and collects the matching products in query order, returning
     * an empty Vector when none match. try-with-resources closes the result set, while the
     * statement stays open for the next call.
     */
    public final Vector findProducts(int id) throws SQLException {
        Vector result = new Vector();
        
        productByIdStatement.setInt(1, id);
        productByIdStatement.setInt(2, id);
        try (ResultSet rs = productByIdStatement.executeQuery()) {
            while (rs.next()) {
             result.add(productFromRow(rs));   
            }
        }
        
        return result;
    }
    
}
