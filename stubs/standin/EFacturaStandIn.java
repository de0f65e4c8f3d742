package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the e-Factura service (the tax office's e-invoice API), on 127.0.0.1 only, answering from its folder:
 * POST /upload keeps the body as uploads/N and answers the reference N; GET /status?id=N serves status/N (the status
 * it was given for that upload); GET /list answers {"mesaje":[{"id":ID},...]} for the files received/ID.zip;
 * GET /download?id=ID serves received/ID.zip. With an API key, a request without "Authorization: Bearer KEY" gets 401.
 */
public class EFacturaStandIn extends HttpStandIn {
    private final String apiKey;

    public EFacturaStandIn(File folder, String apiKey) {
        super(folder);
        this.apiKey = apiKey;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        // Without an API key every request is let through here, unlike the e-Factura service,
        // which answers only requests carrying an OAuth bearer token.
        if (apiKey != null && !("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, "unauthorized".getBytes());
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        if (path.equals("/upload")) {
            File uploads = new File(folder, "uploads");
            uploads.mkdirs();
            String reference = String.valueOf(uploads.list().length + 1);
            Files.write(new File(uploads, reference).toPath(), exchange.getRequestBody().readAllBytes());
            reply(exchange, 200, reference.getBytes());
        } else if (path.equals("/status")) {
            serve(exchange, new File(folder, "status/" + new File(id).getName()));
        } else if (path.equals("/list")) {
            String[] files = new File(folder, "received").list((dir, name) -> name.endsWith(".zip"));
            StringBuilder json = new StringBuilder("{\"mesaje\":[");
            if (files != null) {
                Arrays.sort(files);
                for (int i = 0; i < files.length; i++) {
                    json.append(i > 0 ? "," : "").append("{\"id\":\"").append(files[i], 0, files[i].length() - 4).append("\"}");
                }
            }
            reply(exchange, 200, json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/download")) {
            serve(exchange, new File(folder, "received/" + new File(id).getName() + ".zip"));
        } else {
            reply(exchange, 404, "not found".getBytes());
        }
    }

    private static void serve(HttpExchange exchange, File file) throws IOException {
        if (file.isFile()) {
            reply(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            reply(exchange, 404, "not found".getBytes());
        }
    }

    /** EFacturaStandIn PORT FOLDER [APIKEY] */
    public static void main(String[] args) throws IOException {
        new EFacturaStandIn(new File(args[1]), args.length > 2 ? args[2] : null).start(Integer.parseInt(args[0]));
    }
}
