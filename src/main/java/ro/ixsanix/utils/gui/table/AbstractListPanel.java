package ro.ixsanix.utils.gui.table;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import unnamed.BasePanel;
import unnamed.BeanTableModel;

/** A panel showing a list of beans in a table, with a button panel below it. */
public abstract class AbstractListPanel extends BasePanel {
    protected BeanTableModel tm;
    protected JTable table;

    public abstract Vector loadBeans();

    public abstract void onRefresh();

    public abstract JPanel createButtonPanel();

    public abstract BeanTableModel createTableModel();

    /** Builds the table from createTableModel() and fills it with loadBeans(). */
    protected void initTable() {
        setLayout(new BorderLayout());
        tm = createTableModel();
        tm.setData(loadBeans());
        table = new JTable(tm);
        add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel buttons = createButtonPanel();
        if (buttons != null) {
            add(buttons, BorderLayout.SOUTH);
        }
    }
}
