package unnamed;

import java.awt.Component;
import java.util.Vector;

/** The label and report printer. */
public final class LabelPrinter {
    private static final LabelPrinter instance = new LabelPrinter();

    public static LabelPrinter getInstance() {
        return instance;
    }

    public void print(String foFilePath, int copies) {
        throw new UnsupportedOperationException("[prices]");
    }

    public void print(Component parent, ReportInterface pdf, ReportInterface ascii, Vector data) {
        throw new UnsupportedOperationException("[prices]");
    }

    public String buildLabelText(Vector data, ReportInterface report) {
        throw new UnsupportedOperationException("[prices]");
    }

    public void printText(String text) {
        throw new UnsupportedOperationException("[prices]");
    }
}
