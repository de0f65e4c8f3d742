/*
 * Shows a form for the rows ticked in the prices report and saves it in one transaction. For each
 * row the form has a price field and one discount field per branch. On OK it updates the product
 * price and, for each filled discount, rewrites the branch row through storeBranchPrice, keeping
 * the branch price and margin. The catalogue's listeners are told through rowsChanged only after
 * the commit; any failure rolls every row back and shows a message.
 */
package unnamed;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import ro.ixsanix.restaurant.gui.admin.prices.PriceQtyBean;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;
import ro.prinezo.utils.noarch.Logger;

/**
 * "Modifica preturi": a form of the selected products, where their price and their discount % in each branch
 * are changed ("Calculeaza pret special" then makes the branch prices from the discounts).
 */
public class ModifyPricesListener implements ActionListener {
    private final PricesReport report;

    public ModifyPricesListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        List rows = selectedRows(report);
        List branches = AppState.getInstance().branches;
        // selectedRows has already told the user, so nothing more is shown.
        if (rows.isEmpty()) {
            return;
        }
        // Zero rows and 2 + branches columns: each grid row holds a product name, its price, then
        // one discount per branch, in the order of the header labels.
        JPanel form = new JPanel(new GridLayout(0, 2 + branches.size(), 4, 2));
        form.add(new JLabel(UiLabels.produs));
        form.add(new JLabel(UiLabels.pret));
        for (Object branch : branches) {
            form.add(new JLabel("Discount % " + branch));
        }
        // Column 0 holds the price and column b + 1 the discount of branch b; the save loop reads
        // them back in the same layout.
        JTextField[][] fields = new JTextField[rows.size()][1 + branches.size()];
        for (int r = 0; r < rows.size(); r++) {
            ReportRow row = (ReportRow) rows.get(r);
            form.add(new JLabel(row.name));
            fields[r][0] = new JTextField(ColumnNames.format(row.price), 8);
            form.add(fields[r][0]);
            for (int b = 0; b < branches.size(); b++) {
                Object discount = row.getBranchValue((String) branches.get(b), PriceField.DISCOUNT);
                fields[r][b + 1] = new JTextField(discount == null ? "" : ColumnNames.format((Double) discount), 6);
                form.add(fields[r][b + 1]);
            }
        }
        // Cancelling or closing the dialog leaves the database untouched.
        if (JOptionPane.showConfirmDialog(report, new JScrollPane(form), "Modifica preturi", JOptionPane.OK_CANCEL_OPTION)
                != JOptionPane.OK_OPTION) {
            return;
        }
        try {
            // All rows share one transaction, so a bad number in any field, for example "12a",
            // also rolls back the rows saved before it.
            ConnectionPool.getInstance().begin();
            for (int r = 0; r < rows.size(); r++) {
                ReportRow row = (ReportRow) rows.get(r);
                try (PreparedStatement ps = ConnectionPool.getInstance().prepare("update products set price = ? where id = ?")) {
                    // A comma is read as the decimal point, so "12,5" is stored as 12.5; an empty
                    // price field throws here.
                    ps.setDouble(1, Double.parseDouble(fields[r][0].getText().trim().replace(',', '.')));
                    ps.setInt(2, row.idProduct);
                    ps.executeUpdate();
                }
                for (int b = 0; b < branches.size(); b++) {
                    String text = fields[r][b + 1].getText().trim().replace(',', '.');
                    // An empty discount field leaves that branch's row as it was.
                    if (!text.isEmpty()) {
                        String branch = (String) branches.get(b);
                        String price = (String) row.getBranchValue(branch, PriceField.NAME);
                        // The branch price and margin are written back as they stand and only the
                        // discount is new; a missing or empty branch price is stored as null.
                        storeBranchPrice(row.idProduct, branch, price == null || price.isEmpty() ? null : Double.valueOf(price),
                                Double.valueOf(text), (Double) row.getBranchValue(branch, PriceField.MARGIN));
                    }
                }
            }
            ConnectionPool.getInstance().commit();
        } catch (SQLException | NumberFormatException ex) {
            Logger.logException(this, ex);
            try {
                ConnectionPool.getInstance().rollback();
            } catch (SQLException rollbackFailed) {
                Logger.logException(this, rollbackFailed);
            }
            Dialogs.showMessage(report, "Preturile nu au fost salvate: " + ex.getMessage(), "Modifica preturi");
            return;
        }
        // Listeners hear only about committed changes.
        rowsChanged(rows);
    }

    /** Tells the catalogue's listeners that the products of the rows changed. */
    static void rowsChanged(List rows) {
        try {
            for (Object row : rows) {
                // The first SQLException ends the loop, so the rows after it are not announced.
                ProductCatalog.getInstance().productChanged(((ReportRow) row).idProduct);
            }
        } catch (SQLException ex) {
            Logger.logException(ModifyPricesListener.class.getName(), ex);
        }
    }

    /** The rows ticked for printing; when there are none the user is told so. */
    static List selectedRows(PricesReport report) {
        List rows = PricesReport.getSelectedRows(report);
        if (rows.isEmpty()) {
            Dialogs.showMessage(report, "Selectati produsele (coloana " + UiLabels.print + ").", report.getName());
        }
        return rows;
    }

    /** Stores a branch price, the row's discount of the branch as it stands and the price's margin over the cost price. */
    static void storeBranchPrice(ReportRow row, String branch, double branchPrice) throws SQLException {
        PriceQtyBean bean = new PriceQtyBean(branchPrice, 1, row.idProduct, row.name);
        // compute is given the row's cost price, VAT and price, and the margin it produces is what
        // gets stored.
        bean.compute(row.costPrice, row.vat, row.price);
        storeBranchPrice(row.idProduct, branch, branchPrice, (Double) row.getBranchValue(branch, PriceField.DISCOUNT),
                finite(bean.getMargin()));
    }

    /**
     * Every column is written on each call, so the callers pass the values they want kept, as both
     * callers in this class do.
     */
    static void storeBranchPrice(int idProduct, String branch, Double price, Double discount, Double margin) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                "replace into branch_prices (id_product, branch, price, discount, margin) values (?, ?, ?, ?, ?)")) {
            ps.setInt(1, idProduct);
            ps.setString(2, branch);
            ps.setObject(3, price);
            ps.setObject(4, discount);
            ps.setObject(5, margin);
            ps.executeUpdate();
        }
    }

    /** A margin or discount against a zero price or cost is no number: it is left empty. */
    private static Double finite(Double value) {
        // Null, Infinity and NaN all become null: 5.0 / 0.0 gives Infinity, which is stored empty.
        return value == null || value.isInfinite() || value.isNaN() ? null : value;
    }
}
