package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ro.ixsanix.restaurant.modules.efactura.Module;
import ro.ixsanix.xmllauncher.XmlLauncher;
import standin.EFacturaStandIn;

public class EFacturaPollTest {
    private EFacturaStandIn service;
    private File base;
    private File held;

    @Before
    public void start() throws Exception {
        held = Files.createTempDirectory("efactura-service").toFile();
        new File(held, "received").mkdirs();
        new File(held, "status").mkdirs();
        Files.writeString(new File(held, "received/3001.zip").toPath(), "invoice 3001");
        Files.writeString(new File(held, "received/3002.zip").toPath(), "invoice 3002");
        service = new EFacturaStandIn(held, "k123");
        service.start(0);
        String url = "http://127.0.0.1:" + service.port();
        base = Files.createTempDirectory("efactura-base").toFile();
        Files.writeString(new File(base, "ef.json").toPath(), "{\"statusUrl\":\"" + url + "/status?id=\","
                + "\"listReceivedAvailableInvoicesURL\":\"" + url + "/list\",\"downloadReceivedInvoiceURL\":\"" + url + "/download?id=\","
                + "\"requestProperties\":{\"Accept\":\"application/json\"},\"apiKey\":\"k123\"}");
        // The module is given only the name ef.json, so the base directory must point at the
        // folder holding it before init.
        XmlLauncher.baseDirectory = base.getPath();
        new Module().init(new String[] {"-efacturaconfigfile", "ef.json"}, new Hashtable());
    }

    @After
    public void stop() {
        service.stop();
    }

    /**
     * Reads an invoice that the poll saved as id.zip under FOLDER in the base directory.
     */
    private String received(String id) throws Exception {
        return Files.readString(new File(base, EFacturaPollTask.FOLDER + "/" + id + ".zip").toPath());
    }

    @Test
    public void aPollKeepsTheUploadStatusAndDownloadsTheReceivedInvoices() throws Exception {
        String reference = new String(java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(
                java.net.URI.create("http://127.0.0.1:" + service.port() + "/upload")).header("Authorization", "Bearer k123")
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString("<Invoice/>")).build(),
                java.net.http.HttpResponse.BodyHandlers.ofByteArray()).body());
        // The status file is named after the reference so a status request for it finds this text.
        Files.writeString(new File(held, "status/" + reference).toPath(), "<header stare=\"ok\" id_descarcare=\"77\"/>");
        EFacturaState.getInstance().efacturaConfiguration.setEfacturaReference(reference);

        // Runs the task on the test thread, so its work is done when run returns.
        new EFacturaPollTask(EFacturaState.getInstance()).run();

        assertEquals("<header stare=\"ok\" id_descarcare=\"77\"/>", EFacturaState.getInstance().uploadStatus);
        assertEquals("invoice 3001", received("3001"));
        assertEquals("invoice 3002", received("3002"));
    }

    @Test
    public void anInvoiceAlreadyDownloadedIsNotDownloadedAgain() throws Exception {
        new File(base, EFacturaPollTask.FOLDER).mkdirs();
        // A 3001.zip already holding "kept" must stay as it is, while 3002 is still fetched.
        Files.writeString(new File(base, EFacturaPollTask.FOLDER + "/3001.zip").toPath(), "kept");
        // With no reference there is no upload to ask about, so uploadStatus must stay null.
        EFacturaState.getInstance().efacturaConfiguration.setEfacturaReference(null);
        EFacturaState.getInstance().uploadStatus = null;

        new EFacturaPollTask(EFacturaState.getInstance()).run();

        assertEquals("kept", received("3001"));
        assertEquals("invoice 3002", received("3002"));
        assertFalse(EFacturaState.getInstance().uploadStatus != null);
    }

    @Test
    public void aFailedStatusRequestDoesNotStopTheDownloads() throws Exception {
        // No status file is named "404", so the status request fails; the downloads must still
        // happen.
        EFacturaState.getInstance().efacturaConfiguration.setEfacturaReference("404");
        EFacturaState.getInstance().uploadStatus = null;

        new EFacturaPollTask(EFacturaState.getInstance()).run();

        assertEquals("invoice 3001", received("3001"));
        assertFalse(EFacturaState.getInstance().uploadStatus != null);
    }
}
