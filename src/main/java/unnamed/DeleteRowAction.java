/*
 * Deletes one row of the edit panel after the user confirms, using a row index fixed when the
 * action was built for the popup.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

final class DeleteRowAction implements ActionListener {

	private FisaRowPopupListener owner;

	private JPopupMenu menu;

	private int row;

	DeleteRowAction( //
			final FisaRowPopupListener owner, //
			final JPopupMenu menu, //
			final int row ) {
		this.owner = owner;
		this.menu = menu;
		this.row = row;
	}

	public final void actionPerformed( final ActionEvent e ) {
		// The popup is hidden before the confirmation, so it is closed whether or not the user
		// confirms.
		this.menu.setVisible(false);

		if (!Dialogs.confirm( //
				EditFisaPanel.getHotelPanel(this.owner.panel), "Doriti sa stergeti aceasta linie",
				UiLabels.confirmare)) {
			return;
		}

		EditFisaPanel.removeRow(this.owner.panel, this.row);

		// refreshRows follows removeRow so the shown rows are rebuilt after the deletion.
		EditFisaPanel.refreshRows(this.owner.panel);
	}

}
