/*
 * Prepares the panel for a new entry. It fetches the next id from the AppDatabase singleton, shows
 * that id in the code field and blanks the four other fields.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;

public final class NewEntryAction implements ActionListener {

	private EditFisaPanel panel;

	public NewEntryAction( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void actionPerformed( final ActionEvent e ) {
		final int nextId = AppDatabase.getInstance().nextId();

		// The id is written as decimal text through String.valueOf.
		EditFisaPanel.getCodeField(this.panel).setText(String.valueOf(nextId));
		EditFisaPanel.getFirstField(this.panel).setText("");
		EditFisaPanel.getSecondField(this.panel).setText("");
		EditFisaPanel.getThirdField(this.panel).setText("");
		EditFisaPanel.getFourthField(this.panel).setText("");
	}

}
