/*
 * Lays out a report: filters and four buttons on top, the sortable row table in the middle, and
 * actions and an optional footer at the bottom. The constructor calls the subclass's create
 * methods to build these parts. reloadData then fills the shared data vector through buildFilters
 * and queryData. sortBy reorders that same vector in place. The table model's data points at the
 * vector, so each change is followed by a fireTableDataChanged.
 */
package ro.ixsanix.utils.reports;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import unnamed.BasePanel;
import unnamed.BeanTableModel;
import unnamed.ReportFilterable;
import unnamed.ReportFooter;

/**
 * A report: its filters and the report buttons above, the table of rows, its actions and footer below.
 * The subclass gives the parts; reloadData() runs the query of the filters; a click on a column header sorts by it.
 */
public abstract class AbstractReportPanel extends BasePanel {
    protected BeanTableModel tm;
    protected JTable table;
    protected Vector data = new Vector();
    /**
     * -1 means no column is currently in ascending order, so the next click on any column sorts it
     * ascending.
     */
    private int sortedColumn = -1;

    /**
     * The create methods run inside this constructor, before the subclass's own field initializers
     * and constructor body. They must not rely on fields the subclass sets itself.
     */
    protected AbstractReportPanel() {
        super();
        setLayout(new BorderLayout());
        JPanel top = new JPanel(new BorderLayout());
        top.add(createFilterPanel(), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // Each button runs its action on the event thread when clicked. Afiseaza reloads; the
        // others export or print through the subclass.
        addButton(buttons, "Afiseaza", this::reloadData);
        addButton(buttons, "Export XLS", this::chooseExportFile);
        addButton(buttons, "Tipareste PDF", this::exportPdf);
        addButton(buttons, "Tipareste text", this::printAscii);
        top.add(buttons, BorderLayout.SOUTH);
        add(top, BorderLayout.NORTH);

        tm = createTableModel();
        table = new JTable(tm);
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The clicked view column is converted to its model index, so sorting stays
                // correct after the user drags columns around.
                sortBy(table.convertColumnIndexToModel(table.columnAtPoint(e.getPoint())));
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);

        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(createActionPanel(), BorderLayout.CENTER);
        // A footer is optional; returning null leaves the bottom with only the action panel.
        ReportFooter footer = createFooter();
        if (footer != null) {
            bottom.add(footer, BorderLayout.SOUTH);
        }
        add(bottom, BorderLayout.SOUTH);
    }

    private static void addButton(JPanel panel, String text, Runnable action) {
        JButton b = new JButton(text);
        b.addActionListener(e -> action.run());
        panel.add(b);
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

    /** Runs the query of the current filters and shows its rows. */
    public void reloadData() {
        // buildFilters gets null dates, so the subclass takes the dates from its own filter panel.
        data = queryData(buildFilters(null, null));
        tm.data = data;
        // New rows arrive unsorted, so the sort toggle is reset and the next header click sorts
        // ascending.
        sortedColumn = -1;
        tm.fireTableDataChanged();
        if (this instanceof ReportFilterable) {
            ((ReportFilterable) this).updateSelectionCount();
        }
    }

    /** Sorts the rows by a column (the report's comparator, else the cell values); a second time, in reverse. */
    public void sortBy(int column) {
        // A ReportFilterable report may give its own comparator per column. A null comparator
        // falls back to comparing the cell values.
        Comparator comparator = this instanceof ReportFilterable ? ((ReportFilterable) this).getComparator(column) : null;
        if (comparator == null) {
            // Cell values must be Comparable and of mutually comparable types within a column.
            // Null cells sort first.
            comparator = Comparator.comparing(row -> (Comparable) tm.getValueOf(row, column), Comparator.nullsFirst(Comparator.naturalOrder()));
        }
        // Example: the first click on column 2 sorts ascending and sets sortedColumn to 2. A
        // second click sorts descending and resets it to -1, so a third click sorts ascending
        // again.
        Collections.sort(data, sortedColumn == column ? comparator.reversed() : comparator);
        sortedColumn = sortedColumn == column ? -1 : column;
        tm.fireTableDataChanged();
    }

    private void chooseExportFile() {
        JFileChooser chooser = new JFileChooser();
        // The file name suggested in the save dialog is the component's name with .xls appended.
        // Nothing is written if the dialog is cancelled.
        chooser.setSelectedFile(new File(getName() + ".xls"));
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            exportToFile(chooser.getSelectedFile());
        }
    }

    public Vector getData() {
        return data;
    }

    public BeanTableModel getTableModel() {
        return tm;
    }

    public JTable getTable() {
        return table;
    }
}
