package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import ro.ixsanix.utils.Client;
import ro.prinezo.utils.noarch.Formatters;
import ro.prinezo.utils.noarch.Logger;

/** The clients' access cards and their subscription types (tables client_cards, contract_types). */
public final class CardRegistry {
    private static final CardRegistry instance = new CardRegistry();

    public static CardRegistry getInstance() {
        return instance;
    }

    /** The cards with this number (a card can carry several subscriptions), empty when there is none. */
    public Vector<CardRecord> findCards(String card) {
        Vector<CardRecord> cards = new Vector<CardRecord>();
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "select k.id, k.card, k.id_client, trim(concat_ws(' ', c.name, c.first_name)), k.label, k.status, k.status_text,"
                        + " k.id_contract_type, k.valid_until, k.sessions"
                        + " from client_cards k left join clients c on c.id = k.id_client where k.card = ? order by k.id")) {
            ps.setString(1, card);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    CardRecord r = new CardRecord();
                    r.id = rs.getInt(1);
                    r.card = rs.getString(2);
                    r.clientId = rs.getInt(3);
                    r.clientName = rs.getString(4);
                    r.label = rs.getString(5);
                    r.status = rs.getInt(6);
                    r.statusText = rs.getString(7);
                    r.contractTypeId = rs.getInt(8);
                    r.validUntil = rs.getDate(9);
                    r.sessions = (Integer) rs.getObject(10);
                    cards.add(r);
                }
            }
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
        return cards;
    }

    /** The subscription type with this id, null when there is none. */
    public ContractType getContractType(int id) {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare("select id, name from contract_types where id = ?")) {
            ps.setInt(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new ContractType(rs.getInt(1), rs.getString(2)) : null;
            }
        } catch (SQLException e) {
            Logger.logException(this, e);
            return null;
        }
    }

    /**
     * Records the client's check-in with this card, and uses one of its sessions when consumeSessions is set. A read
     * less than secondsBetweenAccess after the last check-in counts as the same check-in. Gives what the subscription
     * is still valid for (the last day and the sessions left), null when it has no limit.
     */
    public String checkValidity(CardRecord card, Client client, Timestamp lastCheckin, int secondsBetweenAccess,
            String cardNumber, boolean consumeSessions) throws SQLException {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        if (lastCheckin == null || !lastCheckin.after(TimeUtil.startOfDay())
                || now.getTime() - lastCheckin.getTime() >= secondsBetweenAccess * 1000L) {
            AccessStore.getInstance().recordCheckin(card.clientId, cardNumber, now);
            if (consumeSessions && card.sessions != null && card.sessions > 0) {
                try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                        "update client_cards set sessions = sessions - 1 where id = ? and sessions > 0")) {
                    ps.setInt(1, card.id);
                    ps.executeUpdate();
                }
                card.sessions = card.sessions - 1;
            }
        }
        String validity = card.validUntil == null ? null : Formatters.DATE_FORMAT.format(card.validUntil);
        if (card.sessions != null) {
            validity = (validity == null ? "" : validity + ", ") + card.sessions + " sedinte";
        }
        return validity;
    }
}
