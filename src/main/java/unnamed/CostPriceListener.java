package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;
import ro.prinezo.utils.noarch.Logger;

/**
 * "Calculeaza pret cost": the cost price of each selected product becomes the mean of its purchase prices weighted by
 * the quantities bought; the margins of its branch prices follow.
 */
public class CostPriceListener implements ActionListener {
    private final PricesReport report;

    public CostPriceListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        List rows = ModifyPricesListener.selectedRows(report);
        try {
            for (Object o : rows) {
                ReportRow row = (ReportRow) o;
                try (PreparedStatement ps = ConnectionPool.getInstance().prepare(
                        "select sum(price * qty) / sum(qty) from product_purchases where id_product = ? and qty > 0")) {
                    ps.setInt(1, row.idProduct);
                    try (ResultSet rs = ps.executeQuery()) {
                        // An aggregate query with no GROUP BY always returns exactly one row, even
                        // when nothing matches.
                        rs.next();
                        // With no purchase of positive quantity the average is NULL, so the row
                        // keeps its cost price. Its update and its branch prices are skipped too.
                        if (rs.getObject(1) == null) {
                            continue;
                        }
                        // Example: 1 unit at 10 and 2 at 11 give (10 + 22) / 3 = 10.6667 after
                        // rounding to 4 decimals.
                        row.costPrice = RoundingUtils.roundHalfUp(rs.getDouble(1), 4);
                    }
                }
                try (PreparedStatement ps = ConnectionPool.getInstance().prepare("update products set cost_price = ? where id = ?")) {
                    ps.setDouble(1, row.costPrice);
                    ps.setInt(2, row.idProduct);
                    ps.executeUpdate();
                }
                // This runs only after row.costPrice holds the new value. Each branch price is
                // stored again at its current value; branches with an empty price are skipped.
                for (Object branch : AppState.getInstance().branches) {
                    String price = (String) row.getBranchValue((String) branch, PriceField.NAME);
                    if (price != null && !price.isEmpty()) {
                        ModifyPricesListener.storeBranchPrice(row, (String) branch, Double.parseDouble(price));
                    }
                }
            }
        } catch (SQLException ex) {
            // An SQLException ends the whole loop. Rows handled before it keep their new cost
            // price.
            Logger.logException(this, ex);
            Dialogs.showMessage(report, "Pretul de cost nu a fost calculat: " + ex.getMessage(), "Calculeaza pret cost");
        }
        // This runs after a failure too, so rows already updated are reported as changed.
        ModifyPricesListener.rowsChanged(rows);
    }
}
