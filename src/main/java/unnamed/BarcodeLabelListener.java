package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/** "Tipareste etichete BARCODE RAFT": a shelf label (ZPL) per selected product, with its name, price and barcode. */
public class BarcodeLabelListener implements ActionListener {
    private final PricesReport report;

    public BarcodeLabelListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        StringBuilder zpl = new StringBuilder();
        for (Object o : ModifyPricesListener.selectedRows(report)) {
            ReportRow row = (ReportRow) o;
            // Without a barcode, the product id is encoded instead.
            String code = row.barcode == null || row.barcode.isEmpty() ? String.valueOf(row.idProduct) : row.barcode;
            // Each product gets one ^XA to ^XZ label. ^CI28 selects UTF-8 and ^BC prints Code 128.
            zpl.append("^XA^CI28^CF0,28\n^FO20,20^FD").append(field(row.name)).append("^FS\n")
                    .append("^FO20,60^FD").append(ColumnNames.format(row.price)).append(" lei^FS\n")
                    .append("^FO20,100^BY2^BCN,60,Y,N,N^FD").append(field(code)).append("^FS\n^XZ\n");
        }
        // Nothing is sent to the printer when no row is selected.
        if (zpl.length() > 0) {
            LabelPrinter.getInstance().printText(zpl.toString());
        }
    }

    private static String field(String text) {
        // ^ and ~ start ZPL commands, so they become spaces in printed text.
        return text == null ? "" : text.replace('^', ' ').replace('~', ' ');
    }
}
