/*
 * Moves a row of the edit panel back into the editor. The entry at the stored index becomes the
 * selected entry, then its row is removed and the rows are redrawn.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

final class ModifyRowAction implements ActionListener {

	private FisaRowPopupListener owner;

	private JPopupMenu menu;

	private int row;

	ModifyRowAction( //
			final FisaRowPopupListener owner, //
			final JPopupMenu menu, //
			final int row ) {
		this.owner = owner;
		this.menu = menu;
		this.row = row;
	}

	public final void actionPerformed( final ActionEvent e ) {
		this.menu.setVisible(false);
		// The entry is read before removeRow, since removing first would make the index point to
		// another entry or past the end. The entry must be a TireEntry for the cast to hold.
		final TireEntry tireEntry = (TireEntry) EditFisaPanel.getEntries(this.owner.panel).get(this.row);
		EditFisaPanel.setSelectedEntry(this.owner.panel, tireEntry);
		EditFisaPanel.removeRow(this.owner.panel, this.row);
		EditFisaPanel.refreshRows(this.owner.panel);
	}

}
