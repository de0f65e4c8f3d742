/*
 * When the edit panel has a selection, clears it, switches the hotel panel's tabbed pane to
 * fisePanel and reloads that panel. With no selection, it only sets the selection to null again.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;
import ro.ixsanix.restaurant.modules.hotelanvelope.HotelAnvelopePanel;

public final class CloseFisaAction implements ActionListener {

	private EditFisaPanel panel;

	public CloseFisaAction( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void actionPerformed( final ActionEvent e ) {
		if (EditFisaPanel.getSelection(this.panel) != null) {
			this.panel.setSelection(null);

			final HotelAnvelopePanel hotelPanel = EditFisaPanel.getHotelPanel(this.panel);
			hotelPanel.tabbedPane.setSelectedComponent(hotelPanel.fisePanel);
			hotelPanel.fisePanel.reload();

			return;
		}
		this.panel.setSelection(null);
	}

}
