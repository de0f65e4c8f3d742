package unnamed;

import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;

/**
 * The cells of a prices report row: name, price, markup, last purchase price, the print tick, then for each branch
 * of AppState (in the order PricesReport.create() made its columns) its price, discount % and margin %.
 */
public class PricesTableFactory implements BeanRowFactory {
    private static final int BASE_COLUMNS = 5;
    private static final PriceField[] BRANCH_FIELDS = {PriceField.NAME, PriceField.DISCOUNT, PriceField.MARGIN};
    private final PricesReport report;

    public PricesTableFactory(PricesReport report) {
        this.report = report;
    }

    @Override
    public Object getValueAt(Object bean, int column) {
        ReportRow row = (ReportRow) bean;
        switch (column) {
            case 0:
                return row.name;
            case 1:
                return row.price;
            case 2:
                return row.margin;
            case 3:
                return row.lastPrice;
            case 4:
                return row.selected;
            default:
                int branchColumn = column - BASE_COLUMNS;
                String branch = (String) AppState.getInstance().branches.get(branchColumn / 3);
                return row.getBranchValue(branch, BRANCH_FIELDS[branchColumn % 3]);
        }
    }
}
