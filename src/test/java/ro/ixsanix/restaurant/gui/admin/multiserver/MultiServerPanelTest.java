/*
 * Tests MultiServerPanel against local HTTP servers started on free ports, each serving a status
 * JSON read from a folder file. AppState's serverList names the servers, doStuff starts the
 * fetches, and cell polls the table on the Swing thread until the fetched text appears, because
 * rows fill asynchronously. One test checks each row's figures and that Refresh re-reads a changed
 * status; the other checks that an unreachable server's row reports so while the next row still
 * fills.
 */
package ro.ixsanix.restaurant.gui.admin.multiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.HttpStandIn;
import unnamed.AppState;

/** The panel fetches each POS server's status (GET /status, served here by HttpStandIn) into its own row. */
public class MultiServerPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Stopped by stop after each test; the first test stops its second server in its own finally
     * block.
     */
    private HttpStandIn server;

    /**
     * Writes the body to the file named status, which the server returns for GET /status; start(0)
     * binds a free port, which the tests read back with port().
     */
    private HttpStandIn server(File folder, String status) throws Exception {
        Files.writeString(new File(folder, "status").toPath(), status);
        return new HttpStandIn(folder).start(0);
    }

    /**
     * Shift 100 renders as "100.00" in column 1, and 2 open notes worth 20.5 render as "2 / 20.50"
     * in column 4.
     */
    private static String status(double shift, int notes) {
        return "{\"valTuraCurenta\":" + shift + ",\"valTotala\":5000,\"ultimaInchidere\":\"2024-05-01 23:10\","
                + "\"noteDeschise\":" + notes + ",\"valNoteDeschise\":20.5,\"nrLiniiActiuni\":4}";
    }

    /** The table's cell once it shows the expected text (null: any text), waiting for the fetch threads a while. */
    private static String cell(MultiServerPanel panel, int row, int col, String expected) throws Exception {
        // Polls up to 100 times at 50 ms, about 5 s in all, reading on the event thread so the
        // read does not race the fetch threads' model updates. The last value is returned even
        // without a match, so the assertion shows what the cell actually held.
        JTable table = (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
        String[] value = new String[1];
        for (int i = 0; i < 100; i++) {
            SwingUtilities.invokeAndWait(() -> value[0] = (String) table.getValueAt(row, col));
            if (expected == null ? value[0].length() > 0 : value[0].equals(expected)) {
                break;
            }
            Thread.sleep(50);
        }
        return value[0];
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eachRowShowsItsServersFiguresAndRefreshFetchesAgain() throws Exception {
        server = server(tmp.newFolder(), status(100, 2));
        File secondFolder = tmp.newFolder();
        HttpStandIn second = server(secondFolder, status(7.5, 0));
        try {
            // serverList holds name=host=port entries separated by semicolons; rows follow that
            // order, and column 0 shows "name: host:port".
            AppState.getInstance().serverList = "Bar=127.0.0.1=" + server.port() + ";Terasa=127.0.0.1=" + second.port();
            MultiServerPanel panel = new MultiServerPanel();
            panel.doStuff();

            assertEquals("100.00", cell(panel, 0, 1, "100.00"));
            assertEquals("7.50", cell(panel, 1, 1, "7.50"));
            assertEquals("Terasa: 127.0.0.1:" + second.port(), cell(panel, 1, 0, null));
            assertEquals("2 / 20.50", cell(panel, 0, 4, "2 / 20.50"));
            assertEquals("2024-05-01 23:10", cell(panel, 1, 3, "2024-05-01 23:10"));

            // Only the second server's status changes, so the refresh must fetch row 1 again to
            // get 9.00 while row 0 stays at 100.00.
            Files.writeString(new File(secondFolder, "status").toPath(), status(9, 1));
            JButton refresh = (JButton) ((JPanel) panel.getComponent(1)).getComponent(0);
            SwingUtilities.invokeAndWait(refresh::doClick);
            assertEquals("9.00", cell(panel, 1, 1, "9.00"));
            assertEquals("100.00", cell(panel, 0, 1, "100.00"));
        } finally {
            second.stop();
        }
    }

    @Test
    public void aServerThatDoesNotAnswerShowsSoAndTheOthersStillFill() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket gives a port nothing listens on, so the first
        // row's fetch fails.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        server = server(tmp.newFolder(), status(42, 1));
        AppState.getInstance().serverList = "Oprit=127.0.0.1=" + closedPort + ";Bar=127.0.0.1=" + server.port();
        MultiServerPanel panel = new MultiServerPanel();
        panel.doStuff();

        assertEquals("42.00", cell(panel, 1, 1, "42.00"));
        assertTrue(cell(panel, 0, 1, null).startsWith("Nu raspunde"));
        assertEquals("", cell(panel, 0, 2, ""));
    }
}
