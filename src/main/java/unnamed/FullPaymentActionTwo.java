package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

public final class FullPaymentActionTwo implements ActionListener {

	private EditFisaPanel panel;

	public FullPaymentActionTwo( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void actionPerformed( final ActionEvent e ) {
		EditFisaPanel.setState(this.panel, FisaState.PLATITA_INTEGRAL);
	}

}
