/*
 * Checks that the gateway settings load from a JSON file and that main prints a sample
 * configuration. The first test writes a file into a temporary folder and reads it back through
 * readFromFile, and the second captures standard output while main runs.
 */
package ro.ixsanix.acces.devicegateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AccessLogicV1ConfigsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readFromFileReadsTheGatewaySettings() throws Exception {
        File file = tmp.newFile("gate.json");
        // The JSON includes a list, a nested map of schedule days and a decimal threshold, so the
        // typed getters are tested as well as plain strings.
        Files.write(file.toPath(), ("{\"gateName\":\"Poarta 1\",\"inReaderDevice\":\"t1.in\",\"relayDevice\":\"t1.relay\","
                + "\"openRelayInwardsCodes\":[1,3],\"secondsForUniquePay\":30,\"refuseAccesInBelowThreshold\":5.5,"
                + "\"productIdsForPromotions\":{\"ADULT\":1},\"clientsAccessSchedule\":{\"luni\":{\"de\":\"08:00\"}}}")
                .getBytes(StandardCharsets.UTF_8));
        AccessLogicV1Configs c = AccessLogicV1Configs.readFromFile(file.getPath());
        assertEquals("Poarta 1", c.getGateName());
        assertEquals("t1.relay", c.getRelayDevice());
        assertEquals(Arrays.asList(1, 3), c.getOpenRelayInwardsCodes());
        assertEquals(30, c.getSecondsForUniquePay());
        // A delta of 0 means 5.5 must come back exactly.
        assertEquals(5.5, c.getRefuseAccesInBelowThreshold(), 0);
        assertEquals(Integer.valueOf(1), c.getProductIdsForPromotions().get("ADULT"));
        assertEquals("08:00", c.getClientsAccessSchedule().get("luni").get("de"));
    }

    @Test
    public void mainPrintsTheSampleConfiguration() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Standard output is swapped for a buffer and put back in finally, so a failing main does
        // not leave later output going into the buffer.
        PrintStream out = System.out;
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            AccessLogicV1Configs.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String json = bytes.toString("UTF-8");
        // The expected text has a space after each colon, so main must print pretty-printed JSON;
        // the message argument shows the whole output when the check fails.
        assertTrue(json, json.contains("\"inReaderDevice\": \"turnichet1.reader_IN_dummy\"")
                && json.contains("\"relayDevice\": \"turnichet1.relay_dummy\"") && json.contains("\"Piscina\"")
                && json.contains("\"BEBE\": 3") && json.contains("\"secondsForUniquePay\": 10"));
    }
}
