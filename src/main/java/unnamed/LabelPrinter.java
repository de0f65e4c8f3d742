/*
 * Sends print jobs as raw bytes over a socket to one printer. Label files are read and repeated
 * once per copy. Reports are laid out as fixed-width text by buildLabelText, then sent either as
 * that text to a text printer or wrapped by toPdf into a small PDF. Every IOException goes to
 * failed, which logs it and, when there is a screen, tells the user.
 */
package unnamed;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import ro.prinezo.utils.noarch.Logger;

/**
 * The label and report printer, a network printer reached at the config keys printer.host (default 127.0.0.1)
 * and printer.port (default 9100). It takes PDF, XSL-FO and label documents; a text-only printer
 * (config key printer.text = true) is sent the reports as text.
 */
public final class LabelPrinter {
    private static final LabelPrinter instance = new LabelPrinter();
    /**
     * At 10 points per line starting from y 565, the 53rd line sits at 565 - 52 × 10 = 45, still
     * above the bottom of the 595-point page.
     */
    private static final int LINES_PER_PAGE = 53;

    public static LabelPrinter getInstance() {
        return instance;
    }

    /** Prints a label document (XSL-FO) the given number of times. */
    public void print(String foFilePath, int copies) {
        try {
            byte[] document = Files.readAllBytes(Paths.get(foFilePath));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The copies are joined into one job; 0 copies sends an empty job.
            for (int i = 0; i < copies; i++) {
                out.write(document);
            }
            send(out.toByteArray());
        } catch (IOException e) {
            failed(null, e);
        }
    }

    /** Prints a report: as a PDF laid out by pdf, or as text laid out by ascii on a text printer. */
    public void print(Component parent, ReportInterface pdf, ReportInterface ascii, Vector data) {
        try {
            if (ConfigStore.getInstance().getBoolean("printer.text")) {
                send(buildLabelText(data, ascii).getBytes(StandardCharsets.UTF_8));
            } else {
                send(toPdf(buildLabelText(data, pdf).split("\n")));
            }
        } catch (IOException e) {
            failed(parent, e);
        }
    }

    /** The report as text: its title, a header line, then a line per row, each cell in its column's width. */
    public String buildLabelText(Vector data, ReportInterface report) {
        StringBuilder text = new StringBuilder(report.getTitle()).append('\n');
        String header = line(report.getHeaders(), report.getWidths());
        // The dashed rule is as long as the header line, which is the sum of the column widths.
        text.append(header).append('\n').append("-".repeat(header.length())).append('\n');
        for (Object row : data) {
            text.append(line(report.getCells(row), report.getWidths())).append('\n');
        }
        return text.toString();
    }

    public void printText(String text) {
        try {
            send(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            failed(null, e);
        }
    }

    private static String line(String[] cells, int[] widths) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < cells.length; i++) {
            String cell = cells[i] == null ? "" : cells[i];
            // A cell as long as its width or longer is cut to width - 1, so with width 5 "Salata"
            // becomes "Sala" and the padding leaves one space between columns.
            cell = cell.length() >= widths[i] ? cell.substring(0, widths[i] - 1) : cell;
            // The first column is left-aligned and the others right-aligned: at width 6, "Sala"
            // becomes "Sala  " in the first column and "  Sala" in the others.
            line.append(i == 0 ? String.format("%-" + widths[i] + "s", cell) : String.format("%" + widths[i] + "s", cell));
        }
        return line.toString();
    }

    private void send(byte[] document) throws IOException {
        String host = ConfigStore.getInstance().get("printer.host");
        // Without printer.port the port is 9100; when the key is set, getInt reads it.
        int port = ConfigStore.getInstance().get("printer.port") == null ? 9100 : ConfigStore.getInstance().getInt("printer.port");
        try (Socket socket = new Socket(host == null ? "127.0.0.1" : host, port); OutputStream out = socket.getOutputStream()) {
            out.write(document);
        }
    }

    private void failed(Component parent, IOException e) {
        Logger.logException(this, e);
        // In a headless run the error is only logged; when there is a screen, a missing parent
        // falls back to the main frame.
        if (!GraphicsEnvironment.isHeadless()) {
            Dialogs.showMessage(parent == null ? DialogIcons.mainFrame : parent, "Imprimanta nu raspunde: " + e.getMessage(), "Tiparire");
        }
    }

    /** A PDF of A4 landscape pages holding the lines in Courier. */
    private static byte[] toPdf(String[] lines) {
        // Each object's number is its list index + 1: 1 is the catalog, 2 the page tree (filled in
        // once the pages are known) and 3 the font; each page then adds a page object and a
        // content object.
        List<String> objects = new ArrayList<String>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>");
        StringBuilder kids = new StringBuilder();
        for (int first = 0; first < lines.length; first += LINES_PER_PAGE) {
            StringBuilder content = new StringBuilder("BT /F1 8 Tf 10 TL 30 565 Td\n");
            for (int i = first; i < Math.min(lines.length, first + LINES_PER_PAGE); i++) {
                // Backslashes are escaped before parentheses; otherwise the backslashes added for
                // the parentheses would be doubled.
                content.append('(').append(lines[i].replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            content.append("ET");
            kids.append(objects.size() + 1).append(" 0 R ");
            // The page is not in the list yet, so size + 2 is its content object; on the first
            // page the size is 3, which gives page 4 and content 5.
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (objects.size() + 2) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        // Each page adds two objects after the first three, so 7 objects give a count of 2.
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + (objects.size() - 3) / 2 + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            // The offset is taken before the object is written; ISO-8859-1 writes one byte per
            // character, so the character counts are byte offsets.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
