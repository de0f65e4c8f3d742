/*
 * Sends a company client and a private person through the Gson built by FieldAdapterFactory and
 * back. Each test checks the JSON key names, equality after reading back and the lower-case full
 * name.
 */
package ro.ixsanix.clienti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.sql.Timestamp;
import java.util.Date;

import org.junit.Test;

import unnamed.FieldAdapterFactory;

public class ClientJsonTest {
    private final Gson gson = FieldAdapterFactory.gson();

    @Test
    public void companyGoesToJsonAndBackWithItsRegistrationNumberUnderJ() {
        ClientPersJuridica pj = new ClientPersJuridica(7, 3, "Alfa Trans SRL", "RO123456", "J40/123/2001", "Pop", "Ana",
                "BRD", "RO49AAAA1B31007593840000", 12, "Depozit 2", "0211234567", "0722000111", "0211234568",
                "office@alfa.ro", "www.alfa.ro", "Ana Pop", 500.5, 2, "plata la 30 zile", 30, 10000, "F12", "C34",
                "401.12", "4111.34", "Alfa", new Timestamp(1700000000000L), 1);

        String json = gson.toJson(pj);
        ClientPersJuridica back = gson.fromJson(json, ClientPersJuridica.class);

        // The registration number is written under the key j, and the legal representative id is
        // written as a number.
        assertTrue(json, json.contains("\"j\":\"J40/123/2001\"") && json.contains("\"legalReprezentativeId\":12"));
        assertTrue(json, json.contains("\"companyName\":\"Alfa Trans SRL\"") && json.contains("\"telefonMobil\":\"0722000111\""));
        // Reading back must give an object equal to the original, so every field that equals
        // compares has to survive the round trip.
        assertEquals(pj, back);
        assertEquals("J40/123/2001", back.getJ());
        assertEquals("alfa trans srl", back.getFullNameLowerCase());

        // After the setter, the lower-case name follows the new company name, so it is taken from
        // the current state and not fixed when the object is built.
        back.setCompanyName("Beta Trans SRL");
        assertEquals("beta trans srl", back.getFullNameLowerCase());
    }

    @Test
    public void personGoesToJsonAndBack() {
        ClientPersFizica pf = new ClientPersFizica(8, 4, 11, 12, "Ion", "Ionescu", "1800101123456", "0744000222", 1, 3,
                "Str. Lunga 3", "Brasov", "Brasov", "ion@mail.ro", null, "Brasov", "romana", "romana",
                new Date(315532800000L), new Timestamp(1700000000000L));
        pf.setObservatii("client fidel");

        String json = gson.toJson(pf);
        ClientPersFizica back = gson.fromJson(json, ClientPersFizica.class);

        // The eighth constructor argument is expected in the JSON under telefonFix.
        assertTrue(json, json.contains("\"lastname\":\"Ionescu\"") && json.contains("\"telefonFix\":\"0744000222\""));
        assertEquals(pf, back);
        assertEquals(pf.hashCode(), back.hashCode());
        // The person's full name puts the last name first, so it reads "ionescu ion".
        assertEquals("ionescu ion", back.getFullNameLowerCase());
        assertEquals("client fidel", back.getObservatii());

        // Changing idBuletin from 11 to 99 breaks equality, so equals compares it; setting it back
        // to 11 restores the original before the last name changes.
        back.setIdBuletin(99);
        assertNotEquals(pf, back);
        back.setIdBuletin(11);
        back.setLastname("Popescu");
        assertEquals("popescu ion", back.getFullNameLowerCase());
    }
}
