package unnamed;

import javax.swing.JPanel;

/** The panel under a report's table (totals); a report without one gives null. */
public class ReportFooter extends JPanel {
}
