/*
 * Reads one row of the clients table by id and builds a ClientPersJuridica when juridica is 1,
 * otherwise a ClientPersFizica. An SQLException is not caught here and reaches the caller.
 */
package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ro.ixsanix.clienti.ClientPersFizica;
import ro.ixsanix.clienti.ClientPersJuridica;
import ro.ixsanix.utils.Client;

/** The clients (table clients): a person, or a company when juridica is 1. */
public final class ClientRegistry {
    private static final ClientRegistry instance = new ClientRegistry();

    public static ClientRegistry getInstance() {
        return instance;
    }

    /** The client with this id, null when there is none. */
    public Client findClient(int id) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "select juridica, name, first_name, cod, phone, email, address, city, county from clients where id = ?")) {
            ps.setInt(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                // A missing id yields null rather than an exception.
                if (!rs.next()) {
                    return null;
                }
                // getInt gives 0 for SQL NULL, so a null juridica, like any value other than 1,
                // makes a person.
                if (rs.getInt("juridica") == 1) {
                    // For a company only name, cod, phone and email are read from the row; every
                    // other argument is a fixed zero, null or the trailing 1.
                    return new ClientPersJuridica(id, 0, rs.getString("name"), rs.getString("cod"), null, null, null, null, null,
                            0, null, rs.getString("phone"), null, null, rs.getString("email"), null, null, 0, 0, null, 0, 0,
                            null, null, null, null, null, null, 1);
                }
                // For a person first_name, name, cod, phone, address, city, county and email are
                // read from the row; the remaining arguments are fixed zeros and nulls.
                return new ClientPersFizica(id, 0, 0, 0, rs.getString("first_name"), rs.getString("name"), rs.getString("cod"),
                        rs.getString("phone"), 0, 0, rs.getString("address"), rs.getString("city"), rs.getString("county"),
                        rs.getString("email"), null, null, null, null, null, null);
            }
        }
    }
}
