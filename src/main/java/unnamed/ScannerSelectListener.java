/*
 * Opens a dialog that is not modal, so actionPerformed returns at once and the button stays
 * disabled in the meantime. Each Enter in the field looks the code up through RestLogic, ticks the
 * matching rows of the report, and refreshes the table and the selection count. Closing the dialog
 * enables the button again.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;
import ro.ixsanix.restaurant.logic.RestLogic;

/**
 * "Selecteaza cu scannerul": a small window whose field takes the codes of the scanner (a keyboard that types a
 * code and Enter); each code ticks the rows of that barcode. The button waits until the window is closed.
 */
public class ScannerSelectListener implements ActionListener {
    private final PricesReport report;
    private final JButton button;

    public ScannerSelectListener(PricesReport report, JButton button) {
        this.report = report;
        this.button = button;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(report), "Scanati codurile de bare");
        JTextField code = new JTextField(20);
        JLabel last = new JLabel(" ");
        code.addActionListener(ev -> {
            String scanned = code.getText().trim();
            int found = 0;
            // The lookup asks for the report rows whose "Cod bare" filter equals the scanned text.
            // Those rows are then matched to the report's own rows by product id.
            Vector matches = RestLogic.getInstance().getReportRows(new Hashtable(Collections.singletonMap("Cod bare", scanned)));
            for (Object o : report.getData()) {
                ReportRow row = (ReportRow) o;
                if (matches.stream().anyMatch(m -> ((ReportRow) m).idProduct == row.idProduct)) {
                    // Scanning only ever ticks. A row that is already ticked stays ticked, and no
                    // scan unticks a row.
                    row.selected = true;
                    // When several rows match, the label shows the last one.
                    last.setText(row.name);
                    found++;
                }
            }
            if (found == 0) {
                last.setText("Cod necunoscut: " + scanned);
            }
            // The field is cleared so the next code the scanner types starts fresh.
            code.setText("");
            report.getTableModel().fireTableDataChanged();
            report.updateSelectionCount();
        });
        dialog.add(code, BorderLayout.NORTH);
        dialog.add(last, BorderLayout.SOUTH);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent ev) {
                button.setEnabled(true);
            }
        });
        // windowClosed only fires once the dialog is disposed, so without dispose on close the
        // button would stay disabled.
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(button);
        button.setEnabled(false);
        dialog.setVisible(true);
    }
}
