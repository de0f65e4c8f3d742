/*
 * Turns an object into JSON with the program's Gson adapters, posts it, and appends the answer
 * body to the caller's buffer.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Posts an object as JSON to a URL; the answer goes to {@code response}. An HTTP error is an IOException. */
public final class JsonUploader {
    private JsonUploader() {
    }

    public static void upload(Object msg, String url, String dateFormat, Map<String, String> requestProps, StringBuffer response)
            throws MalformedURLException, IOException {
        GsonBuilder builder = FieldAdapterFactory.builder();
        // Without a format, Gson's default date handling applies.
        if (dateFormat != null) {
            builder.setDateFormat(dateFormat);
        }
        // The body is built before a connection is opened, so a serialisation error sends nothing.
        byte[] body = builder.create().toJson(msg).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // This is set before the caller's properties, so a Content-Type in requestProps replaces
        // it.
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (requestProps != null) {
            for (Map.Entry<String, String> prop : requestProps.entrySet()) {
                connection.setRequestProperty(prop.getKey(), prop.getValue());
            }
        }
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // HttpURLConnection throws an IOException here for an error status, so only a
            // successful answer is appended; the buffer is added to, never cleared.
            try (InputStream in = connection.getInputStream()) {
                response.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
