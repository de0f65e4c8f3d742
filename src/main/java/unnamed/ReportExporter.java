/*
 * Builds one sheet named after the report title. Row 0 holds the title, then comes one row per
 * criterion with its key and value, a blank row, the header row, and then one row per bean from
 * callback.getValues.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/** Writes a report to an Excel (.xls) file: its title, the filter criteria, the headers, then a line per row. */
public final class ReportExporter {
    private ReportExporter() {
    }

    public static void export(File file, Vector data, ExportCallback callback, Hashtable criteria) throws IOException, WriteException {
        WritableWorkbook workbook = Workbook.createWorkbook(file);
        try {
            WritableSheet sheet = workbook.createSheet(callback.getTitle(), 0);
            int row = 0;
            sheet.addCell(new Label(0, row++, callback.getTitle()));
            // Criteria follow the Hashtable's iteration order, which is not sorted. With two
            // criteria they fill rows 1 and 2, row 4 holds the headers, and data starts at row 5.
            for (Object entry : criteria.entrySet()) {
                sheet.addCell(new Label(0, row, String.valueOf(((Map.Entry) entry).getKey())));
                sheet.addCell(new Label(1, row++, String.valueOf(((Map.Entry) entry).getValue())));
            }
            row++;
            String[] headers = callback.getHeaders();
            for (int c = 0; c < headers.length; c++) {
                sheet.addCell(new Label(c, row, headers[c]));
            }
            for (Object bean : data) {
                row++;
                Object[] values = callback.getValues(bean);
                for (int c = 0; c < values.length; c++) {
                    Object v = values[c];
                    // java.lang.Number is written out in full because jxl's Number cell class is
                    // imported. Numbers become numeric cells rather than text.
                    if (v instanceof java.lang.Number) {
                        sheet.addCell(new Number(c, row, ((java.lang.Number) v).doubleValue()));
                    } else if (v != null) {
                        // True becomes "x" and false becomes an empty label. A null value leaves
                        // no cell at all.
                        sheet.addCell(new Label(c, row, v instanceof Boolean ? ((Boolean) v ? "x" : "") : v.toString()));
                    }
                }
            }
            workbook.write();
        } finally {
            // close runs even when adding a cell or writing fails.
            workbook.close();
        }
    }
}
