package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TimerTask;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import ro.ixsanix.restaurant.modules.efactura.EFacturaServiceConfiguration;
import ro.ixsanix.xmllauncher.XmlLauncher;
import ro.prinezo.utils.noarch.Logger;

/**
 * One poll of the e-Factura service: asks the status URL about the pending upload reference and keeps the answer in
 * the state, then lists the received invoices ({"mesaje":[{"id":...}]}) and downloads each one not yet in
 * {@link #FOLDER} under the base folder, as ID.zip. The URLs end where the reference or the id is appended; every
 * request carries the configuration's request properties and its API key (Authorization: Bearer).
 */
public class EFacturaPollTask extends TimerTask {
    public static final String FOLDER = "efactura_primite";
    private final EFacturaState state;

    public EFacturaPollTask(EFacturaState state) {
        this.state = state;
    }

    @Override
    public void run() {
        EFacturaServiceConfiguration config = state.efacturaConfiguration;
        // Each step has its own try, so a failed status query does not stop the invoice downloads.
        try {
            if (config.getReference() != null && config.getStatusUrl() != null) {
                // The reference is URL-encoded before appending. The status is replaced only on
                // HTTP 200, since get throws otherwise.
                state.uploadStatus = new String(get(config, config.getStatusUrl() + encode(config.getReference())), StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            Logger.logException(this, e);
        }
        try {
            if (config.getListReceivedAvailableInvoicesURL() != null) {
                File folder = new File(XmlLauncher.baseDirectory, FOLDER);
                // The result is ignored; a folder that already exists is fine.
                folder.mkdirs();
                String list = new String(get(config, config.getListReceivedAvailableInvoicesURL()), StandardCharsets.UTF_8);
                // Without a "mesaje" array the loop throws. This is logged like any
                // RuntimeException, and no invoice is fetched.
                for (JsonElement message : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("mesaje")) {
                    String id = message.getAsJsonObject().get("id").getAsString();
                    File file = new File(folder, id + ".zip");
                    // An id whose zip already exists is never fetched again. A failure part way
                    // through keeps the earlier files, and the next poll resumes.
                    if (!file.exists()) {
                        Files.write(file.toPath(), get(config, config.getDownloadReceivedInvoiceURL() + encode(id)));
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            Logger.logException(this, e);
        }
    }

    /**
     * URLEncoder turns a space into '+' and '/' into %2F.
     */
    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static byte[] get(EFacturaServiceConfiguration config, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // This is set first, so a configured "Authorization" property overrides it.
        connection.setRequestProperty("Authorization", "Bearer " + config.getApiKey());
        if (config.getRequestProperties() != null) {
            for (Map.Entry<String, String> property : config.getRequestProperties().entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
        }
        // Asking for the response code sends the request. Any status other than 200, redirects
        // included, becomes an IOException naming the URL.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException(url + ": HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
