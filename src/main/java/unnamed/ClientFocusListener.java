/*
 * Reloads the panel's client combo each time the watched component gains focus; losing focus has
 * no effect.
 */
package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

public final class ClientFocusListener implements FocusListener {

	private EditFisaPanel panel;

	public ClientFocusListener( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void focusGained( final FocusEvent e ) {
		// This runs on every focus gain, not only the first.
		EditFisaPanel.getClientCombo(this.panel).reload();
	}

	public final void focusLost( final FocusEvent e ) {
		// do nothing
	}

}
