/*
 * Checks that stock changes on an exported channel reach an HTTP server through the memshare
 * integration module. A fresh database gets one product, a local server keeps what it receives
 * under a temporary folder, and the module is initialised with that server's address, credentials,
 * owner and level titles. Two stock changes are then recorded, and the test waits for the server's
 * file to hold both bodies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;

import ro.ixsanix.restaurant.modules.memshareintegration.Module;
import ro.ixsanix.stocks.StockLogic;
import standin.HttpStandIn;
import standin.MemshareStandIn;

public class MemshareExportTest {
    @Test
    public void aStockChangeOnAnExportedChannelReachesTheMemshareServer() throws Exception {
        TestDb.fresh();
        TestDb.exec("insert into products (id, label) values (7, 'Apa plata')");
        File held = Files.createTempDirectory("memshare").toFile();
        // Port 0 lets the system pick a free port, which server.port() reads back for the module's
        // arguments.
        HttpStandIn server = new MemshareStandIn(held, "pos", "secret").start(0);
        try {
            new Module().init(new String[] {"-ipserver", "127.0.0.1:" + server.port(), "-username", "pos", "-password", "secret",
                    "-owner", "r1", "-exportchannels", "products-stock-unknown", "-levelOneTitle", "Bar", "-levelTwoTitle", "Stoc"}, new Hashtable());

            // From a fresh product, +12 then -2 leaves the stock of 10 that the expected second
            // body carries, with quantity -2.0.
            StockLogic.getInstance().recordStockChange(7, 12, false);
            StockLogic.getInstance().recordStockChange(7, -2, false);

            // The server appends each body posted to memshare/r1/Bar/Stoc/stock as one line of
            // this file.
            File kept = new File(held, "memshare/r1/Bar/Stoc/stock.received");
            // Polls up to 100 times at 100 ms, about 10 s, because the bodies are not awaited by
            // recordStockChange.
            for (int i = 0; i < 100 && (!kept.exists() || Files.readAllLines(kept.toPath()).size() < 2); i++) {
                Thread.sleep(100);
            }
            assertEquals("{\"productId\":7,\"quantity\":-2.0,\"stock\":10.0}", Files.readAllLines(kept.toPath()).get(1));
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            server.stop();
        }
    }
}
