package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * Stand-in for an outside HTTP service, on 127.0.0.1 only. It serves the files it was given from its folder
 * (GET /a/b gives the file a/b) and keeps what it is sent (a POST or PUT to /a/b is appended to a/b.received,
 * one body a line). The stand-ins of particular services extend it where they answer from what they hold.
 */
public class HttpStandIn {
    protected final File folder;
    protected HttpServer server;

    public HttpStandIn(File folder) {
        this.folder = folder;
    }

    public HttpStandIn start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (IOException | RuntimeException e) {
                reply(exchange, 500, e.toString().getBytes());
            } finally {
                exchange.close();
            }
        });
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    protected void handle(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath());
        if ("GET".equals(exchange.getRequestMethod())) {
            if (file.isFile()) {
                reply(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                reply(exchange, 404, "not found".getBytes());
            }
        } else {
            keep(new File(file.getPath() + ".received"), exchange.getRequestBody().readAllBytes());
            reply(exchange, 200, "OK".getBytes());
        }
    }

    protected static void keep(File file, byte[] body) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        Files.write(file.toPath(), "\n".getBytes(), StandardOpenOption.APPEND);
    }

    protected static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves a folder: HttpStandIn PORT FOLDER. */
    public static void main(String[] args) throws IOException {
        new HttpStandIn(new File(args[1])).start(Integer.parseInt(args[0]));
    }
}
