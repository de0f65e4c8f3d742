package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.List;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;
import ro.prinezo.utils.noarch.Logger;

/**
 * "Calculeaza pret special": for each selected product and each branch that has a discount %, the branch's price
 * becomes the product's price less that discount, stored with the margin it makes over the cost price.
 */
public class SpecialPriceListener extends MouseAdapter {
    private final PricesReport report;

    public SpecialPriceListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        List rows = ModifyPricesListener.selectedRows(report);
        // One SQL failure ends the loop: later rows and branches keep their old prices.
        try {
            for (Object o : rows) {
                ReportRow row = (ReportRow) o;
                for (Object branch : AppState.getInstance().branches) {
                    Double discount = (Double) row.getBranchValue((String) branch, PriceField.DISCOUNT);
                    // Branches without a discount keep their price.
                    if (discount != null) {
                        // Rounded half up to two decimals; e.g. price 50.00 with discount 10 gives
                        // 45.00.
                        double price = RoundingUtils.roundHalfUp(row.price * (100.0 - discount) / 100.0, 2);
                        ModifyPricesListener.storeBranchPrice(row, (String) branch, price);
                    }
                }
            }
        } catch (SQLException ex) {
            Logger.logException(this, ex);
            Dialogs.showMessage(report, "Pretul special nu a fost calculat: " + ex.getMessage(), "Calculeaza pret special");
        }
        // Runs after an error too, so rows stored before the failure are still refreshed.
        ModifyPricesListener.rowsChanged(rows);
    }
}
