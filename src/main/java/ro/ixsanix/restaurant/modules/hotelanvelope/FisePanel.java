/*
 * Lists the tyre-hotel sheets in a table and opens a sheet in the hotel panel on double click.
 * reload fetches all sheets through the DAO into the bean model and repaints. The model's column
 * mapping turns each Fisa into the six shown columns, with the state shown by its label.
 */
package ro.ixsanix.restaurant.modules.hotelanvelope;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import ro.prinezo.utils.noarch.Logger;

import unnamed.AppDatabase;
import unnamed.BeanTableModel;
import unnamed.FisaState;

/** The list of sheets with their state; a double click opens one in the editor. */
public class FisePanel extends JPanel {
    private static final String[] COLS = {"Nr", "Data", "Client", "Numar auto", "Stare", "Observatii"};
    private static final Class[] TYPES = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
    /**
     * Maps a column index to a Fisa value. Any index outside 0 to 4 falls to the notes column.
     */
    private final BeanTableModel model = new BeanTableModel(COLS, TYPES, (bean, column) -> {
        Fisa f = (Fisa) bean;
        switch (column) {
            case 0: return f.id;
            case 1: return f.date;
            case 2: return f.client;
            case 3: return f.plate;
            // The stored int state is shown as the label FisaState gives for it.
            case 4: return FisaState.of(f.state).label;
            default: return f.notes;
        }
    });
    final JTable table = new JTable(model);

    public FisePanel(final HotelAnvelopePanel hotelPanel) {
        super(new BorderLayout());
        add(new JLabel("Dublu click pe o fisa o deschide"), BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // rowAtPoint returns -1 when the click lands below the last row, so the row >= 0
                // check ignores such clicks.
                int row = table.rowAtPoint(e.getPoint());
                if (e.getClickCount() == 2 && row >= 0) {
                    // No row sorter is set on the table, so the view row is also the model row
                    // passed to getBeanAt.
                    hotelPanel.open((Fisa) model.getBeanAt(row));
                }
            }
        });
    }

    /**
     * Replaces the model's list with a freshly queried one. If the query fails, the old list stays
     * and is only repainted.
     */
    public void reload() {
        try {
            model.data = AppDatabase.getInstance().getDao().fise();
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
        model.fireTableDataChanged();
    }
}
