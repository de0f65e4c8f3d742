/*
 * A Swing table model that keeps row beans in a Vector and delegates each cell read, edit check
 * and write to a BeanRowFactory. The column names and types arrays, the factory's column indices
 * and the rows of data must all agree.
 */
package unnamed;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/** A table of beans, one per row; the factory gives each cell from its bean. */
public class BeanTableModel extends AbstractTableModel {
    /**
     * Public and replaceable; changing the Vector directly fires no table event.
     */
    public Vector data = new Vector();
    private final String[] cols;
    private final Class[] types;
    private final BeanRowFactory factory;

    public BeanTableModel(String[] cols, Class[] types, BeanRowFactory factory) {
        this.cols = cols;
        this.types = types;
        this.factory = factory;
    }

    public void setData(Vector data) {
        this.data = data;
        // Replaces the list by reference, then makes every listening JTable re-read all rows.
        fireTableDataChanged();
    }

    public Object getBeanAt(int row) {
        return data.elementAt(row);
    }

    public void setBeanAt(int row, Object bean) {
        // Fires no event, so a view refreshes the row only when something later fires a change.
        data.setElementAt(bean, row);
    }

    /** The value a column shows for a bean. */
    public Object getValueOf(Object bean, int column) {
        return factory.getValueAt(bean, column);
    }

    @Override
    public int getRowCount() {
        return data.size();
    }

    @Override
    public int getColumnCount() {
        // The count comes from cols alone, so types must have at least as many entries, or
        // getColumnClass throws.
        return cols.length;
    }

    @Override
    public String getColumnName(int column) {
        return cols[column];
    }

    @Override
    public Class getColumnClass(int column) {
        return types[column];
    }

    @Override
    public Object getValueAt(int row, int column) {
        // A row outside the Vector throws ArrayIndexOutOfBoundsException from elementAt.
        return factory.getValueAt(data.elementAt(row), column);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return factory.isCellEditable(data.elementAt(row), column);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        factory.setValueAt(data.elementAt(row), value, column);
        // Fired after the factory stores the value, so the view repaints just that cell.
        fireTableCellUpdated(row, column);
    }
}
