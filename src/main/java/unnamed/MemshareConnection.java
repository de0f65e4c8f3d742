package unnamed;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import ro.prinezo.utils.noarch.Logger;

/**
 * The link to the memshare server (-ipserver host[:port], HTTP): {@link #load()} checks the account at /memshare/check,
 * {@link #send} posts an object as JSON to /memshare/OWNER/LEVEL-ONE-TITLE/LEVEL-TWO-TITLE/CHANNEL.
 */
public final class MemshareConnection {
    private static String server;
    private static String owner;
    private static String authorization;
    private static String levelOneTitle;
    private static String levelTwoTitle;
    private static boolean connected;

    private MemshareConnection() {
    }

    public static void configure(String ip, String user, String password, String ownerId) {
        server = ip;
        owner = ownerId;
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        connected = false;
    }

    public static void setLevelOneTitle(String title) {
        levelOneTitle = title;
    }

    public static void setLevelTwoTitle(String title) {
        levelTwoTitle = title;
    }

    /** Checks that the server answers and knows the account. */
    public static void load() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url("/memshare/check")).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Authorization", authorization);
            connected = c.getResponseCode() == HttpURLConnection.HTTP_OK;
            c.disconnect();
        } catch (Exception e) {
            Logger.logException(MemshareConnection.class, e);
            connected = false;
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    /** Posts the object under the two level titles, in the folder of its channel. */
    static void send(ExportType type, Object item) throws Exception {
        Map<String, String> props = Collections.singletonMap("Authorization", authorization);
        String path = "/memshare/" + owner + "/" + levelOneTitle + "/" + levelTwoTitle + "/" + type.name().toLowerCase(Locale.ROOT);
        JsonUploader.upload(item, url(path), null, props, new StringBuffer());
    }

    private static String url(String path) throws Exception {
        return new URI("http", server, path, null, null).toASCIIString();
    }
}
