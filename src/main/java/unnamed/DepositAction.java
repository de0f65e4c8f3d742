/*
 * Action listener that, on any action event, sets the panel's state to FisaState.DEPOZITATA
 * through the static EditFisaPanel.setState.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

public final class DepositAction implements ActionListener {

	private EditFisaPanel panel;

	public DepositAction( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void actionPerformed( final ActionEvent e ) {
		EditFisaPanel.setState(this.panel, FisaState.DEPOZITATA);
	}

}
