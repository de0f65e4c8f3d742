/*
 * Collects a tire model from an input dialog and inserts it into the database in one transaction.
 * It then notifies listeners with MODELS_CHANGED and clears the panel's model combo. Producer and
 * profile are checked before any database call, so an invalid entry leaves the transaction
 * untouched.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;
import ro.ixsanix.restaurant.modules.hotelanvelope.HaDao;
import ro.prinezo.utils.noarch.Logger;
import ro.prinezo.utils.noarch.Validators;

public final class AddModelAction implements ActionListener {

	private EditFisaPanel panel;

	public AddModelAction( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void actionPerformed( final ActionEvent e ) {
		final ModelInputDialog d = new ModelInputDialog();
		Dialogs.show(d, DialogIcons.icon, "Introduceti modelul", 2.0).setVisible(true);

		final String producator = d.producator.getText();
		final String profil = d.profil.getText();
		// Falls back to "0" when the load index text fails correctString, so the insert always
		// gets a value for that column.
		String indiceIncarcare = "0";

		if (Validators.correctString(d.indiceIncarcare.getText())) {
			indiceIncarcare = d.indiceIncarcare.getText();
		}

		final String indiceViteza = d.indiceViteza.getText();

		// Returning here skips the database and also leaves the model combo as it was.
		if (!Validators.correctString(producator) || !Validators.correctString(profil)) {
			return;
		}

		final AppDatabase db = AppDatabase.getInstance();

		// insert the model, commit on success, roll back on failure
		try {
			final HaDao dao = db.getDao();
			// Parameter order must match the prepared insert's placeholders: speed index,
			// producer, profile, then load index.
			dao.insertModelStatement.setString(1, indiceViteza);
			dao.insertModelStatement.setString(2, producator);
			dao.insertModelStatement.setString(3, profil);
			dao.insertModelStatement.setString(4, indiceIncarcare);
			dao.insertModelStatement.execute();
			db.transaction.commit();
			db.notifyListeners(EditFisaPanel.MODELS_CHANGED);
		} catch (final SQLException e1) {
			Logger.logException(db, e1);
			try {
				db.transaction.rollback();
			} catch (final SQLException e2) {
				Logger.logException(db, e2);
			}
		} finally {
			// Release runs after commit, after rollback and after a failed rollback alike.
			db.transaction.release();
		}

		// Runs after both a successful insert and a logged failure.
		EditFisaPanel.getModelCombo(this.panel).setSelectedItem(null);
	}

}
