/*
 * Enables the panel's details field only while the details checkbox is selected.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

public final class ToggleDetailsAction implements ActionListener {

	private EditFisaPanel panel;

	public ToggleDetailsAction( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void actionPerformed( final ActionEvent e ) {
		EditFisaPanel.getDetailsField(this.panel).setEnabled(
				EditFisaPanel.getDetailsCheckBox(this.panel).isSelected());
		// The text is cleared whether the field was turned on or off, so re-enabling starts empty.
		EditFisaPanel.getDetailsField(this.panel).setText("");
	}

}
