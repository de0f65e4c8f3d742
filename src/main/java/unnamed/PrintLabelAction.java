/*
 * Prints a label for the edit panel's current data. Panel field values are substituted into a
 * template from the conf folder. The result is written to a temporary file, which is handed to the
 * label printer with a count of 1.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;
import ro.ixsanix.utils.Client;
import ro.prinezo.utils.noarch.FileUtils;
import ro.prinezo.utils.noarch.Logger;

public final class PrintLabelAction implements ActionListener {

	private EditFisaPanel panel;

	public PrintLabelAction( final EditFisaPanel panel ) {
		this.panel = panel;
	}

	public final void actionPerformed( final ActionEvent e ) {
		final Client client = (Client) EditFisaPanel.getClientCombo(this.panel).getSelectedItem();

		// Without a selected client nothing is read or printed.
		if (client == null) {
			return;
		}

		final AppDatabase db = AppDatabase.getInstance();

		final String numarAuto = EditFisaPanel.getPlateField(this.panel).getText();
		final String numeClient = client.toString();
		final String codBare = EditFisaPanel.getCodeField(this.panel).getText();
		// The position combo must have a selection, since its item is turned into text directly.
		final String pozitiaPeMasina = EditFisaPanel.getPositionCombo(this.panel)
				.getSelectedItem().toString();
		final String depozit = EditFisaPanel.getZoneField(this.panel).getText();
		final String observatii = EditFisaPanel.getNotesField(this.panel).getText();

		// Stays empty unless the details checkbox is ticked, so the placeholder is then replaced
		// with nothing.
		String detaliiJante = "";

		if (EditFisaPanel.getDetailsCheckBox(this.panel).isSelected()) {
			detaliiJante = EditFisaPanel.getDetailsField(this.panel).getText();
		}

		// String.replace swaps every occurrence of a placeholder, so one field may appear several
		// times in the template.
		try {
			// @formatter:off
			final String content = FileUtils.readFileToString(
				"conf" + File.separator + "A5Eticheta.txt") //
				.replace("%%numar_auto%%", numarAuto) //
				.replace("%%nume_client%%", numeClient) //
				.replace("%%cod_bare%%", codBare) //
				.replace("%%pozitia_pe_masina%%", pozitiaPeMasina) //
				.replace("%%zona_depozit%%", depozit) //
				.replace("%%observatii%%", observatii) //
				.replace("%%detalii_janta%%", detaliiJante);
			// @formatter:on

			final String tempPath = FileUtils.getTempDir() + File.separator + "eticheta.fo";
			// The writer closes before printing starts, so the file holds the full content when
			// the printer reads it. The same file name is overwritten on each print.
			try (final FileWriter writer = new FileWriter(tempPath)) {
				writer.write(content);
			}

			LabelPrinter.getInstance().print(tempPath, 1);
		} catch (final IOException e2) {
			Logger.logException(db, e2);
		}
	}

}
