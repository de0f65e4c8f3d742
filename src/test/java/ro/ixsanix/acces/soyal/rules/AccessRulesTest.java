/*
 * Drives an entry reader and an exit reader with card frames on a fresh database. Each test checks
 * what a read leaves behind: the reader's answer, the access_log and staff_presence rows, the
 * card's session count and the event queued in event_queue. setUp stores one staff card, three
 * clients (one a company) and three client cards: a monthly card valid far ahead with 8 sessions,
 * an occasional card, and a monthly card with status 4. The entry reader allows only the
 * subscription type "lunar".
 */
package ro.ixsanix.acces.soyal.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import standin.SoyalController;
import unnamed.ConnectionPool;
import unnamed.TestDb;

/** The entry and exit rules fed Soyal card frames, on a database with staff, clients, cards and subscription types. */
public class AccessRulesTest {
    private InReader in;

    @Before
    public void setUp() throws Exception {
        TestDb.fresh();
        TestDb.exec("insert into staff (id, name, card) values (1, 'Pop Ion', '00001:00010')");
        TestDb.exec("insert into clients (id, juridica, name, first_name) values (1, 0, 'Ionescu', 'Maria'),"
                + " (2, 0, 'Georgescu', 'Dan'), (3, 1, 'SC Sport SRL', null)");
        TestDb.exec("insert into contract_types (id, name) values (1, 'Lunar'), (2, 'Ocazional')");
        TestDb.exec("insert into client_cards (card, id_client, label, status, id_contract_type, valid_until, sessions) values"
                + " ('00001:00042', 1, 'Lunar 8 sedinte', 1, 1, '2099-12-31', 8),"
                + " ('00001:00043', 2, 'Ocazional', 1, 2, null, null),"
                + " ('00001:00044', 3, 'Lunar blocat', 4, 1, null, null)");
        in = new InReader("intrare", true);
        Vector<String> types = new Vector<String>();
        types.add("lunar");
        in.setTipAbonamente(types);
    }


    /**
     * Returns the first column of the first row as text, or null when the query returns no row, so
     * counts come back as strings such as "1".
     */
    private static String one(String sql) throws Exception {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(sql); ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    @Test
    public void allowedClientGetsInWithCheckinAndEvent() throws Exception {
        assertTrue(in.getResponse(SoyalController.cardFrame(1, "00001:00042")));
        assertEquals("1", one("select count(*) from access_log where id_client = 1 and card = '00001:00042'"));
        // A granted entry uses one session, so 8 becomes 7.
        assertEquals("7", one("select sessions from client_cards where card = '00001:00042'"));
        String event = one("select body from event_queue where channel = 'ACCESS_CONTROL_CHANNEL'");
        // The event starts with s=1, names the client with the validity and the sessions left
        // after the entry, and ends with u= followed by the client's id, 1 here.
        assertTrue(event, event.startsWith("s=1;t=") && event.endsWith(" Ionescu Maria (valabil 2099-12-31, 7 sedinte);u=1"));
    }

    @Test
    public void readAgainWithinCheckinSecondsIsTheSameCheckin() throws Exception {
        // With an 86400-second check-in window, reading the card again right away counts as the
        // same check-in, so there is still one access_log row and 7 sessions.
        TestDb.exec("insert into config (name, value) values ('abonamenteCheckInSeconds', '86400')");
        assertTrue(in.getResponse(SoyalController.cardFrame(1, "00001:00042")));
        assertTrue(in.getResponse(SoyalController.cardFrame(1, "00001:00042")));
        assertEquals("1", one("select count(*) from access_log"));
        assertEquals("7", one("select sessions from client_cards where card = '00001:00042'"));
        // Moving the stored check-in to the last second of yesterday makes the next read a new
        // check-in, so sessions drop from 7 to 6.
        TestDb.exec("update access_log set checkin = curdate() - interval 1 second");
        assertTrue(in.getResponse(SoyalController.cardFrame(1, "00001:00042")));
        assertEquals("6", one("select sessions from client_cards where card = '00001:00042'"));
    }

    @Test
    public void staffGetsInWithPresenceStored() throws Exception {
        assertTrue(in.getResponse(SoyalController.cardFrame(1, "00001:00010")));
        assertEquals("1", one("select count(*) from staff_presence where id_staff = 1 and exited is null"
                + " and abs(timestampdiff(second, entered, now())) < 60"));
        // A staff entry records presence only and queues no event.
        assertEquals("0", one("select count(*) from event_queue"));
    }

    @Test
    public void outReaderRecordsTheExits() throws Exception {
        // Both people enter first, so the exit reader has an open presence row and an open
        // access_log row to close.
        in.getResponse(SoyalController.cardFrame(1, "00001:00010"));
        in.getResponse(SoyalController.cardFrame(1, "00001:00042"));
        OutReader out = new OutReader();
        assertTrue(out.getResponse(SoyalController.cardFrame(2, "00001:00010")));
        assertTrue(out.getResponse(SoyalController.cardFrame(2, "00001:00042")));
        assertEquals("1", one("select count(*) from staff_presence where exited is not null"));
        assertEquals("1", one("select count(*) from access_log where exited is not null"));
    }

    @Test
    public void blockedCardIsRefused() throws Exception {
        assertFalse(in.getResponse(SoyalController.cardFrame(1, "00001:00044")));
        assertEquals("0", one("select count(*) from access_log"));
        String event = one("select body from event_queue");
        // A card with status 4 is refused and leaves no access_log row; the event names the
        // company and the card and ends with u=3.
        assertTrue(event, event.startsWith("s=4;t=") && event.endsWith("Nici un ab valid pt : SC Sport SRL card : 00001:00044;u=3"));
    }

    @Test
    public void subscriptionTypeNotAllowedIsRefused() throws Exception {
        // The occasional card's type is not in the reader's allowed list, so it is refused with
        // the same no-valid-subscription message.
        assertFalse(in.getResponse(SoyalController.cardFrame(1, "00001:00043")));
        assertEquals("0", one("select count(*) from access_log"));
        assertTrue(one("select body from event_queue").contains("Nici un ab valid pt : Georgescu Dan"));
    }

    @Test
    public void unknownCardIsRefused() throws Exception {
        assertFalse(in.getResponse(SoyalController.cardFrame(1, "00002:00001")));
        String event = one("select body from event_queue");
        // A card that matches no staff member and no client card gets an event that has no u=
        // part.
        assertTrue(event, event.startsWith("s=4;t=") && event.endsWith(" Card necunoscut 00002:00001"));
    }
}
