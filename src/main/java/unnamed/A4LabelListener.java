/*
 * Writes the rows selected in a PricesReport into one XSL-FO document of shelf labels, each
 * holding name, price and barcode, saves it to a temp file and passes it to the label printer. The
 * page body has three columns, so labels fill one column and then the next.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.List;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;
import ro.prinezo.utils.noarch.FileUtils;
import ro.prinezo.utils.noarch.Logger;

/** "Tipareste etichetele A4 RAFT": an A4 page (XSL-FO) of shelf labels, three a row, one per selected product. */
public class A4LabelListener implements ActionListener {
    /**
     * The report whose selected rows become labels.
     */
    private final PricesReport report;

    public A4LabelListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        List rows = ModifyPricesListener.selectedRows(report);
        // With nothing selected, no file is written and nothing is printed.
        if (rows.isEmpty()) {
            return;
        }
        // An A4 page with a 10 mm margin leaves a 190 by 277 mm body, split into three columns for
        // the labels to flow through.
        StringBuilder fo = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">\n<fo:layout-master-set>"
                + "<fo:simple-page-master master-name=\"A4\" page-height=\"297mm\" page-width=\"210mm\" margin=\"10mm\">"
                + "<fo:region-body column-count=\"3\"/></fo:simple-page-master></fo:layout-master-set>\n"
                + "<fo:page-sequence master-reference=\"A4\"><fo:flow flow-name=\"xsl-region-body\">\n");
        for (Object o : rows) {
            ReportRow row = (ReportRow) o;
            // Each label is a fixed 30 mm box; name and barcode are escaped, while the price goes
            // through ColumnNames.format.
            fo.append("<fo:block-container height=\"30mm\" border=\"0.2mm solid black\" padding=\"2mm\">")
                    .append("<fo:block font-size=\"11pt\" font-weight=\"bold\">").append(xml(row.name)).append("</fo:block>")
                    .append("<fo:block font-size=\"20pt\">").append(ColumnNames.format(row.price)).append(" lei</fo:block>")
                    .append("<fo:block font-size=\"8pt\">").append(xml(row.barcode)).append("</fo:block></fo:block-container>\n");
        }
        fo.append("</fo:flow></fo:page-sequence></fo:root>\n");
        // The file name is fixed, so each print overwrites the previous label file.
        String path = FileUtils.getTempDir() + File.separator + "etichete_raft.fo";
        try {
            FileUtils.writeTextToFile(path, fo.toString());
            LabelPrinter.getInstance().print(path, 1);
        } catch (IOException ex) {
            Logger.logException(this, ex);
        }
    }

    /**
     * Escapes & first so the entities added after it are not escaped again: "A&B <1>" becomes
     * "A&amp;B &lt;1&gt;"; null gives an empty label line.
     */
    private static String xml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
