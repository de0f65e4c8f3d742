package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the memshare server (memshareintegration.Module, unnamed.MemshareConnection), on 127.0.0.1 only.
 * It knows the one account it was started with: GET /memshare/check answers 200 for it, 401 for any other.
 * What that account posts is kept like HttpStandIn keeps it: /memshare/OWNER/L1/L2/CHANNEL.received, one object a line.
 */
public class MemshareStandIn extends HttpStandIn {
    private final String authorization;

    public MemshareStandIn(File folder, String user, String password) {
        super(folder);
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, "unknown account".getBytes());
        } else if (exchange.getRequestURI().getPath().equals("/memshare/check")) {
            reply(exchange, 200, "OK".getBytes());
        } else {
            super.handle(exchange);
        }
    }

    /** MemshareStandIn PORT FOLDER USER PASSWORD. */
    public static void main(String[] args) throws IOException {
        new MemshareStandIn(new File(args[1]), args[2], args[3]).start(Integer.parseInt(args[0]));
    }
}
