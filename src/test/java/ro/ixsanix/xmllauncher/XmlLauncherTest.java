/*
 * Writes a launcher XML into a temporary folder and starts XmlLauncher on it. The XML names a test
 * database, a free Jetty port, a "branches" setting and five module classes. The test then checks
 * four things: the base directory becomes that folder, the setting reaches AppState, the menu
 * labels, and the web app's page over HTTP. With a display, it also checks that a menu entry opens
 * a panel. The Jetty server kept in the launcher's runtime map is stopped last so its port is
 * released.
 */
package ro.ixsanix.xmllauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.mortbay.jetty.Server;

import unnamed.AppState;
import unnamed.MenuEntry;
import unnamed.TestDb;

public class XmlLauncherTest {
    @Test
    public void startsTheModulesBuildsTheMenuAndServesTheWebApp() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port; the socket is closed at once so Jetty
        // can bind the same number.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File folder = Files.createTempDirectory("launcher").toFile();
        File config = new File(folder, "launcher.xml");
        // The database name carries the current process id, so each test JVM asks for its own
        // name.
        Files.writeString(config.toPath(), "<launcher><database host='127.0.0.1' port='" + TestDb.port()
                + "' name='pos_launcher_" + ProcessHandle.current().pid() + "' user='pos' password='pos'/>"
                + "<jetty port='" + port + "'/><settings><setting name='branches' value='A,B'/></settings><modules>"
                + "<module class='ro.ixsanix.client.Module'/>"
                + "<module class='ro.ixsanix.restaurant.modules.meniupda.Module'/>"
                + "<module class='ro.ixsanix.restaurant.modules.efactura.Module'>"
                + "<param name='-efacturaconfigfile' value='missing.json'/></module>"
                + "<module class='ro.ixsanix.restaurant.modules.monitorizare.Module'/>"
                + "<module class='no.such.Module'/>"
                + "</modules></launcher>");

        XmlLauncher launcher = new XmlLauncher();
        launcher.start(config);

        assertEquals(folder.getAbsolutePath(), XmlLauncher.baseDirectory);
        // Five module elements are configured, but only four modules are expected in the list; one
        // of them names the class no.such.Module.
        assertEquals(4, launcher.modules.size());
        // The setting value "A,B" is expected to arrive split at the comma.
        assertEquals(List.of("A", "B"), AppState.getInstance().branches);
        List<String> labels = new ArrayList<String>();
        for (MenuEntry entry : launcher.menuEntries) {
            labels.add(entry.label);
        }
        // Labels are compared in the order menuEntries holds them.
        assertEquals(List.of("Monitorizare", "Preturi", "Servere"), labels);
        HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/meniupda/").openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes()).contains("Meniu PDA"));
        if (!java.awt.GraphicsEnvironment.isHeadless()) {
            // Opening a panel needs a display, so this check runs only when AWT is not headless.
            assertNotNull(launcher.openPanel(launcher.menuEntries.get(0)));
        }
        ((Server) launcher.runtime.get("Runtime_Jetty_Key")).stop();
    }
}
