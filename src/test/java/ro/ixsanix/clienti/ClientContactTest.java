/*
 * Checks the contact summary and the problem list of a company client. The agent and the groups
 * are read from the database, and each missing detail shows as a "NO ... !!" marker.
 */
package ro.ixsanix.clienti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.Test;

import unnamed.TestDb;

public class ClientContactTest {

    @Test
    public void contactCardNamesTheAgentAndGroupsAndProblemsListWhatIsMissing() throws Exception {
        TestDb.fresh();
        TestDb.exec("insert into agents (id, name) values (4, 'Mihai Agent')");
        TestDb.exec("insert into client_groups (id, name) values (1, 'VIP'), (2, 'Horeca')");
        // Client 7 belongs to both groups, and the expected text lists them as "Horeca, VIP", in
        // name order rather than id order.
        TestDb.exec("insert into client_group_members (id_client, id_group) values (7, 1), (7, 2)");

        ClientPersJuridica pj = new ClientPersJuridica(7, 3, "Alfa Trans SRL", "RO123456", null, "Pop", "Ana", null, null,
                0, null, "0211234567", "0722000111", null, "office@alfa.ro", null, "Ana Pop", 0, 4, null, 30, 0,
                null, null, null, null, "Alfa", new Timestamp(0), 1);

        // Each part starts with the separator; the CUI part keeps a trailing space, and the
        // missing bank and fax details appear as markers in their places.
        assertEquals("|Societate: Alfa Trans SRL|Alias: Alfa|CUI: RO123456 |NO BANK/IBAN !!|Agent: Mihai Agent"
                + "|Grupuri: Horeca, VIP|Persoana contact: Ana Pop|Fix: 0211234567|Mobil: 0722000111|NO Fax !!"
                + "|Email: office@alfa.ro", pj.getDateContact("|"));
        // getProblems joins only the markers, with no separator between them.
        assertEquals("NO BANK/IBAN !!NO Fax !!", pj.getProblems());

        ClientPersJuridica bare = new ClientPersJuridica(9, 0, "Beta", null, null, null, null, null, null, 0, null,
                null, null, null, null, null, null, 0, 0, null, 0, 0, null, null, null, null, null, null, 1);
        // With agent id 0 and most details null, the summary shows markers for CUI/J, bank, agent
        // and contact person in that order.
        assertTrue(bare.getDateContact("|").contains("|NO CUI/J !!|NO BANK/IBAN !!|NO AGENT !!|NO Persoana contact !!"));
        assertEquals("NO Alias !!NO CUI/J !!NO BANK/IBAN !!NO AGENT !!NO Group !!NO Persoana contact !!"
                + "NO Mobil !!NO Fax !!NO Email !!", bare.getProblems());
    }
}
