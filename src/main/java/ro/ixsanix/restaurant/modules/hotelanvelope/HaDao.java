/*
 * Runs the tyre hotel's SQL on one connection supplied by the caller. It reads models, clients,
 * sheets and their tyres, and looks up the latest tyre or client by tyre code. It hands out new
 * tyre codes and saves a sheet together with its full tyre list. Most methods open and close their
 * own statements. The model insert statement is the exception: it is prepared once and kept.
 */
package ro.ixsanix.restaurant.modules.hotelanvelope;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Vector;

import ro.prinezo.utils.noarch.Formatters;

import unnamed.ClientRecord;
import unnamed.TireEntry;
import unnamed.TireRecord;

/** The tyre hotel's statements: models, clients, sheets (ha_fise) and their tyres (ha_anvelope). */
public class HaDao {
    /**
     * Not closed by this class; its lifetime stays with the caller.
     */
    final Connection connection;
    /** 1 = indice_viteza, 2 = producator, 3 = profil, 4 = indice_incarcare. */
    public final PreparedStatement insertModelStatement;

    /**
     * insertModelStatement is prepared here once. Callers set its four parameters and execute it
     * as often as needed.
     */
    public HaDao(Connection connection) throws SQLException {
        this.connection = connection;
        insertModelStatement = connection.prepareStatement(
                "insert into ha_models (indice_viteza, producator, profil, indice_incarcare) values (?, ?, ?, ?)");
    }

    public Vector<String> models() throws SQLException {
        Vector<String> models = new Vector<String>();
        try (Statement st = connection.createStatement();
             ResultSet rs = st.executeQuery("select producator, profil, indice_incarcare, indice_viteza from ha_models order by producator, profil")) {
            while (rs.next()) {
                // The four parts are joined with spaces and trimmed, so an empty last part leaves
                // no trailing space.
                models.add((rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4)).trim());
            }
        }
        return models;
    }

    public Vector<ClientRecord> clients() throws SQLException {
        Vector<ClientRecord> clients = new Vector<ClientRecord>();
        try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery("select id, name from ha_clients order by name")) {
            while (rs.next()) {
                clients.add(new ClientRecord(rs.getInt(1), rs.getString(2)));
            }
        }
        return clients;
    }

    /** The client of the sheet that holds the tyre with this code (the latest such sheet). */
    public ClientRecord findClient(String code) throws SQLException {
        // Follows tyre to sheet to client. When one code occurs on several rows, the row with the
        // highest tyre id wins.
        try (PreparedStatement ps = connection.prepareStatement("select c.id, c.name from ha_anvelope a join ha_fise f on f.id = a.id_fisa"
                + " join ha_clients c on c.id = f.id_client where a.cod = ? order by a.id desc limit 1")) {
            ps.setString(1, code);
            try (ResultSet rs = ps.executeQuery()) {
                // Returns null when no tyre has this code.
                return rs.next() ? new ClientRecord(rs.getInt(1), rs.getString(2)) : null;
            }
        }
    }

    /**
     * Returns the measurements and notes of the newest row with this code, or null when the code
     * is unknown.
     */
    public TireRecord findTire(String code) throws SQLException {
        try (PreparedStatement ps = connection.prepareStatement(
                "select valoare1, valoare2, valoare3, observatii from ha_anvelope where cod = ? order by id desc limit 1")) {
            ps.setString(1, code);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                TireRecord t = new TireRecord();
                t.firstValue = rs.getDouble(1);
                t.secondValue = rs.getDouble(2);
                t.thirdValue = rs.getDouble(3);
                t.notes = rs.getString(4);
                return t;
            }
        }
    }

    /** A new tyre code, never given before. */
    public int nextCode() throws SQLException {
        try (Statement st = connection.createStatement()) {
            // Inserts an empty row into ha_codes and returns its generated key, so each call
            // yields a distinct code from the table's auto-increment sequence.
            st.executeUpdate("insert into ha_codes () values ()", Statement.RETURN_GENERATED_KEYS);
            try (ResultSet rs = st.getGeneratedKeys()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    /**
     * Inner join with ha_clients: a sheet whose client row does not exist is left out. The newest
     * sheets come first.
     */
    public Vector<Fisa> fise() throws SQLException {
        Vector<Fisa> fise = new Vector<Fisa>();
        try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery("select f.id, f.state, f.numar_auto, f.observatii,"
                + " f.data, c.id, c.name from ha_fise f join ha_clients c on c.id = f.id_client order by f.id desc")) {
            while (rs.next()) {
                Fisa f = new Fisa();
                f.id = rs.getInt(1);
                f.state = rs.getInt(2);
                f.plate = rs.getString(3);
                f.notes = rs.getString(4);
                // The timestamp is formatted to a display string here, so Fisa.date is text, not a
                // date.
                f.date = Formatters.DATE_AND_TIME_FORMAT.format(rs.getTimestamp(5));
                f.client = new ClientRecord(rs.getInt(6), rs.getString(7));
                fise.add(f);
            }
        }
        return fise;
    }

    /**
     * Tyres come back in insertion order, which is the order save wrote them in.
     */
    public Vector<TireEntry> entries(int idFisa) throws SQLException {
        Vector<TireEntry> entries = new Vector<TireEntry>();
        try (PreparedStatement ps = connection.prepareStatement("select cod, model, valoare1, valoare2, valoare3, observatii,"
                + " detalii_janta, zona, pozitia from ha_anvelope where id_fisa = ? order by id")) {
            ps.setInt(1, idFisa);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    TireEntry t = new TireEntry();
                    t.code = rs.getString(1);
                    t.model = rs.getString(2);
                    t.firstValue = rs.getDouble(3);
                    t.secondValue = rs.getDouble(4);
                    t.thirdValue = rs.getDouble(5);
                    t.notes = rs.getString(6);
                    t.details = rs.getString(7);
                    t.zone = rs.getString(8);
                    t.position = rs.getString(9);
                    entries.add(t);
                }
            }
        }
        return entries;
    }

    /** Stores the sheet (a new one gets its id) and replaces its tyres with the given ones. */
    public void save(Fisa fisa, List entries) throws SQLException {
        // id 0 marks an unsaved sheet. It is inserted, and the generated id is written back into
        // the same Fisa so the tyre rows below can reference it.
        if (fisa.id == 0) {
            try (PreparedStatement ps = connection.prepareStatement(
                    "insert into ha_fise (id_client, numar_auto, observatii, state) values (?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
                setFisa(ps, fisa);
                ps.executeUpdate();
                try (ResultSet rs = ps.getGeneratedKeys()) {
                    rs.next();
                    fisa.id = rs.getInt(1);
                }
            }
        } else {
            // Parameters 1 to 4 are filled by setFisa, and the id goes into the fifth, the where
            // clause.
            try (PreparedStatement ps = connection.prepareStatement(
                    "update ha_fise set id_client = ?, numar_auto = ?, observatii = ?, state = ? where id = ?")) {
                setFisa(ps, fisa);
                ps.setInt(5, fisa.id);
                ps.executeUpdate();
            }
        }
        // All existing tyres of the sheet are deleted before inserting, so the given list becomes
        // the sheet's complete tyre set. An empty list leaves the sheet with no tyres.
        try (PreparedStatement ps = connection.prepareStatement("delete from ha_anvelope where id_fisa = ?")) {
            ps.setInt(1, fisa.id);
            ps.executeUpdate();
        }
        try (PreparedStatement ps = connection.prepareStatement("insert into ha_anvelope (id_fisa, cod, model, valoare1, valoare2, valoare3,"
                + " observatii, detalii_janta, zona, pozitia) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            // The list is raw, and every element is cast to TireEntry. Any other type throws
            // ClassCastException after the delete has already run.
            for (Object o : entries) {
                TireEntry t = (TireEntry) o;
                ps.setInt(1, fisa.id);
                ps.setString(2, t.code);
                ps.setString(3, t.model);
                ps.setDouble(4, t.firstValue);
                ps.setDouble(5, t.secondValue);
                ps.setDouble(6, t.thirdValue);
                ps.setString(7, t.notes);
                ps.setString(8, t.details);
                ps.setString(9, t.zone);
                ps.setString(10, t.position);
                ps.executeUpdate();
            }
        }
    }

    /**
     * Fills the four parameters that the insert and the update share, in the same column order.
     * fisa.client must not be null.
     */
    private static void setFisa(PreparedStatement ps, Fisa fisa) throws SQLException {
        ps.setInt(1, fisa.client.id);
        ps.setString(2, fisa.plate);
        ps.setString(3, fisa.notes);
        ps.setInt(4, fisa.state);
    }
}
