package unnamed;

/** Gives a {@link BeanTableModel} the cell values of one row bean, column by column. */
public interface BeanRowFactory {
    Object getValueAt(Object bean, int column);

    /** Whether the cell can be edited; none can unless the factory says so. */
    default boolean isCellEditable(Object bean, int column) {
        return false;
    }

    /** Stores an edited cell value in the bean. */
    default void setValueAt(Object bean, Object value, int column) {
    }
}
