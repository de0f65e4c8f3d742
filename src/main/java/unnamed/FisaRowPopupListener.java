/*
 * Shows a context popup over a table when a mouse button other than the primary one is pressed.
 * The popup offers modify and delete actions for the row under the pointer. The two items are
 * added only while the panel has no selection or its selection is in the TEMPORAR state; otherwise
 * an empty menu is shown.
 */
package unnamed;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

public final class FisaRowPopupListener implements MouseListener {

	final EditFisaPanel panel;

	public FisaRowPopupListener( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void mouseClicked( final MouseEvent e ) {
		// do nothing
	}

	public final void mouseEntered( final MouseEvent e ) {
		// do nothing
	}

	public final void mouseExited( final MouseEvent e ) {
		// do nothing
	}

	public final void mousePressed( final MouseEvent e ) {
		final JTable table = (JTable) e.getSource();

		// JTable.rowAtPoint gives -1 when the point is below the last row, and that value is
		// passed on to both actions unchecked.
		final int row = table.rowAtPoint(e.getPoint()); // the row index

		if ((e.getModifiers() & InputEvent.BUTTON1_MASK) > 0) {
			return;
		}

		final JPopupMenu menu = new JPopupMenu();

		final JMenuItem modify = new JMenuItem(UiLabels.modifica);
		modify.addActionListener(new ModifyRowAction(this, menu, row));

		final JMenuItem delete = new JMenuItem(UiLabels.sterge);
		delete.addActionListener(new DeleteRowAction(this, menu, row));

		// The null check short-circuits, so the state field is compared only when a selection
		// exists.
		if (EditFisaPanel.getSelection(this.panel) == null
				|| EditFisaPanel.getSelection(this.panel).state == FisaState.TEMPORAR.state) {
			menu.add(modify);
			menu.add(delete);
		}

		// The invoker is the panel's table, while the position comes from the event's own
		// component.
		menu.setInvoker(EditFisaPanel.getTable(this.panel));
		menu.show(e.getComponent(), e.getX(), e.getY());
	}

	public final void mouseReleased( final MouseEvent e ) {
		// do nothing
	}

}
