/*
 * Builds the whole PLU text in memory from report.getData() and writes it in one go over a TCP
 * socket as UTF-8 with CRLF line ends. The try block closes the socket when done. A failure to
 * connect or to read a price is logged and shown in a message dialog.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.prinezo.utils.noarch.Logger;

/**
 * "Export cantar": sends the products of the report to the scale (config keys cantar.host, default 127.0.0.1,
 * and cantar.port, default 5001) as its PLU list: a line "PLU;id;barcode;name;price" per product, at the current price.
 */
public class ScaleExportListener extends MouseAdapter {
    private final PricesReport report;
    private final RestLogic logic;

    public ScaleExportListener(PricesReport report, RestLogic logic) {
        this.report = report;
        this.logic = logic;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        String host = ConfigStore.getInstance().get("cantar.host");
        // getInt is only called when the key is present, and 5001 is used otherwise.
        int port = ConfigStore.getInstance().get("cantar.port") == null ? 5001 : ConfigStore.getInstance().getInt("cantar.port");
        try (Socket socket = new Socket(host == null ? "127.0.0.1" : host, port); OutputStream out = socket.getOutputStream()) {
            StringBuilder plu = new StringBuilder();
            for (Object o : report.getData()) {
                ReportRow row = (ReportRow) o;
                // Semicolons in the name become commas so they cannot split the fields. A missing
                // barcode leaves its field empty, as in "PLU;12;;Apa, plata;" followed by the
                // formatted price.
                plu.append("PLU;").append(row.idProduct).append(';').append(row.barcode == null ? "" : row.barcode).append(';')
                        .append(row.name.replace(';', ',')).append(';').append(ColumnNames.format(logic.getPrice(row.idProduct))).append("\r\n");
            }
            // The text is written only after the loop, so when getPrice fails partway the scale
            // receives nothing at all.
            out.write(plu.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | SQLException ex) {
            Logger.logException(this, ex);
            Dialogs.showMessage(report, "Cantarul nu a primit produsele: " + ex.getMessage(), "Export cantar");
        }
    }
}
