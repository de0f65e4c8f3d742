/*
 * When Enter is released, looks up the code typed in the panel's code field. It selects the
 * matching client and fills the tire fields from the matching record, clearing both where nothing
 * matches.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

public final class TireCodeKeyListener implements KeyListener {

	private EditFisaPanel panel;

	public TireCodeKeyListener( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void keyPressed( final KeyEvent e ) {
		// do nothing
	}

	public final void keyReleased( final KeyEvent e ) {
		// Only the release of Enter acts; keyPressed and keyTyped do nothing.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {

			final String code = EditFisaPanel.getCodeField(this.panel).getText();

			final ClientRecord clientRecord = AppDatabase.getInstance().findClient(code);

			// With no match the client combo is cleared, so a client selected for an earlier code
			// is not kept.
			if (clientRecord != null) {
				EditFisaPanel.getClientCombo(this.panel).setSelectedItem(clientRecord);
			} else {
				EditFisaPanel.getClientCombo(this.panel).setSelectedItem(null);
			}

			final TireRecord tireRecord = AppDatabase.getInstance().findTire(code);

			if (tireRecord != null) {

				// The first three values pass through ColumnNames.format, while notes are set as
				// stored. Focus then moves to the focus field.
				EditFisaPanel.getFirstField(this.panel).setText(ColumnNames.format(tireRecord.firstValue));
				EditFisaPanel.getSecondField(this.panel).setText(ColumnNames.format(tireRecord.secondValue));
				EditFisaPanel.getThirdField(this.panel).setText(ColumnNames.format(tireRecord.thirdValue));
				EditFisaPanel.getFourthField(this.panel).setText(tireRecord.notes);

				EditFisaPanel.getFocusField(this.panel).requestFocus();
			} else {
				// With no tire match all four fields are emptied, and focus stays where it was.
				EditFisaPanel.getFirstField(this.panel).setText("");
				EditFisaPanel.getSecondField(this.panel).setText("");
				EditFisaPanel.getThirdField(this.panel).setText("");
				EditFisaPanel.getFourthField(this.panel).setText("");
			}
		}
	}

	public final void keyTyped( final KeyEvent e ) {
		// do nothing
	}

}
