package ro.ixsanix.utils.reports;

import java.io.File;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;

import unnamed.BasePanel;
import unnamed.BeanTableModel;
import unnamed.ReportFooter;

/** A report: filters above, a table of rows, actions and a footer below. */
public abstract class AbstractReportPanel extends BasePanel {
    protected BeanTableModel tm;
    protected JTable table;
    protected Vector data = new Vector();

    protected AbstractReportPanel() {
    }

    public abstract Hashtable buildFilters(Date startDate, Date endDate);

    public abstract JPanel createFilterPanel();

    public abstract BeanTableModel createTableModel();

    public abstract ReportFooter createFooter();

    public abstract JPanel createActionPanel();

    public abstract Vector queryData(Hashtable filters);

    public abstract void exportPdf();

    public abstract void printAscii();

    public abstract void exportToFile(File file);

    public void reloadData() {
        throw new UnsupportedOperationException("[prices]");
    }
}
