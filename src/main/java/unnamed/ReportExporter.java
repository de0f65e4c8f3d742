package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import jxl.write.WriteException;

/** Writes a report to an Excel (.xls) file. */
public final class ReportExporter {
    public static void export(File file, Vector data, ExportCallback callback, Hashtable criteria) throws IOException, WriteException {
        throw new UnsupportedOperationException("[prices]");
    }
}
