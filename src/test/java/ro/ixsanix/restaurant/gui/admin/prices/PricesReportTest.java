/*
 * Exercises PricesReport end to end in Swing. setUp seeds a fresh database with 19% and 9% VAT
 * rates, purchases, an extra barcode and Centru/Mall branch prices, then builds and loads the
 * report. The tests drive it through buttons, combos and table clicks found by walking the
 * component tree, and they read results from report.getData rows or from the table model.
 * Printing, scale export and StoreHub sync go to DeviceStandIn and HttpStandIn endpoints shared by
 * the whole class, and the tests poll those endpoints' output files in dir until a closing marker
 * appears. AppState's branch list is swapped for each test and restored afterwards.
 */
package ro.ixsanix.restaurant.gui.admin.prices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import jxl.Sheet;
import jxl.Workbook;
import standin.DeviceStandIn;
import standin.HttpStandIn;
import unnamed.AppState;
import unnamed.CategoryItem;
import unnamed.ProductsCombo;
import unnamed.ReportRow;
import unnamed.TestDb;

/** The prices report as its user works it: three products in two categories, two branches. */
public class PricesReportTest {
    private static File dir;
    private static DeviceStandIn printer;
    private static DeviceStandIn scale;
    private static HttpStandIn storeHub;
    /**
     * The branch list AppState held before setUp, put back in tearDown so later tests see it
     * unchanged.
     */
    private List oldBranches;
    private PricesReport report;

    @BeforeClass
    public static void standIns() throws Exception {
        // One temp directory holds both device outputs, the HTTP server's received files and the
        // xls export; the servers bind free ports, which setUp writes into config.
        dir = Files.createTempDirectory("prices").toFile();
        printer = new DeviceStandIn(0, new File(dir, "printer.out"));
        printer.start();
        scale = new DeviceStandIn(0, new File(dir, "scale.out"));
        scale.start();
        storeHub = new HttpStandIn(dir).start(0);
    }

    @AfterClass
    public static void stop() throws Exception {
        printer.close();
        scale.close();
        storeHub.stop();
    }

    @Before
    public void setUp() throws Exception {
        TestDb.fresh();
        TestDb.exec("insert into tva (id, name, procent) values (1, 'A', 19), (2, 'B', 9)");
        TestDb.exec("insert into product_groups (id, name) values (1, 'Bar')");
        TestDb.exec("insert into subcategories (id, name, id_group, id_tva) values (1, 'Bauturi', 1, 1), (2, 'Deserturi', 1, 2)");
        // Cola and Apa have cost 0, so their margin stays null until a cost is computed; Tort's
        // 21.8 at 9% VAT is 20.00 net, a 100% margin over cost 10.
        TestDb.exec("insert into products (id, label, cod_bare, id_subcategory, price, cost_price) values "
                + "(1, 'Cola', '5940001', 1, 11.9, 0), (2, 'Apa', '5940002', 1, 5.95, 0), (3, 'Tort', '5940003', 2, 21.8, 10)");
        TestDb.exec("insert into product_barcodes values (3, '2000003')");
        // Cola's two purchases of 10 units at 4 and 6 give a weighted mean cost of (40+60)/20 = 5;
        // Tort's last purchase price is 12.
        TestDb.exec("insert into product_purchases (id_product, purchase_date, price, qty) values "
                + "(1, '2024-01-01', 4, 10), (1, '2024-02-01', 6, 10), (3, '2024-01-05', 12, 2)");
        // Cola's Centru price 10.71 is 9.00 net of 19% VAT, an 80% margin once its cost is 5; Mall
        // has no price, only a discount of 20.
        TestDb.exec("insert into branch_prices values (1, 'Centru', 10.71, 10, null), (1, 'Mall', null, 20, null)");
        TestDb.exec("insert into config values ('feature.cantar', 'true'), ('printer.port', ?), ('cantar.port', ?), ('storehub.url', ?)",
                printer.port(), scale.port(), "http://127.0.0.1:" + storeHub.port() + "/prices");
        oldBranches = AppState.getInstance().branches;
        AppState.getInstance().branches = new ArrayList(Arrays.asList("Centru", "Mall"));
        // Deleted before the report is built, so received() sees only this test's printer output.
        new File(dir, "printer.out").delete();
        report = PricesReport.create();
        report.doStuff();
        report.reloadData();
    }

    @After
    public void tearDown() {
        AppState.getInstance().branches = oldBranches;
    }

    @Test
    public void showsEveryProductWithItsMarginLastPurchaseAndBranchValues() {
        // Before any sortBy, rows come in name order.
        assertEquals(Arrays.asList("Apa", "Cola", "Tort"), names());
        ReportRow tort = row("Tort");
        assertEquals(100.0, tort.margin, 0.001);
        assertEquals(12.0, tort.lastPrice, 0.001);
        assertNull(row("Apa").margin);
        // Table model column 5 holds Centru's price as text, column 6 its discount and column 9
        // Mall's discount, both as numbers; row 1 is Cola.
        assertEquals("10.71", report.getTableModel().getValueAt(1, 5));
        assertEquals(10.0, report.getTableModel().getValueAt(1, 6));
        assertEquals(20.0, report.getTableModel().getValueAt(1, 9));
    }

    @Test
    public void categoryFilterKeepsItsProducts() {
        JComboBox categories = find(JComboBox.class, c -> !(c instanceof ProductsCombo));
        // Index 2 selects Deserturi; the filter takes effect only when Afiseaza is pressed.
        categories.setSelectedIndex(2);
        assertEquals("Deserturi", ((CategoryItem) categories.getSelectedItem()).name);
        button("Afiseaza").doClick();
        assertEquals(Arrays.asList("Tort"), names());
    }

    @Test
    public void barcodeFilterFindsTheMainAndTheExtraBarcodes() {
        // The barcode field is the text field that shares a parent with the first combo in the
        // tree.
        JTextField code = find(JTextField.class, c -> c.getParent() == find(JComboBox.class, x -> true).getParent());
        // 2000003 exists only in product_barcodes, so the filter must search the extra barcodes as
        // well as cod_bare.
        code.setText("2000003");
        button("Afiseaza").doClick();
        assertEquals(Arrays.asList("Tort"), names());
        code.setText("5940001");
        button("Afiseaza").doClick();
        assertEquals(Arrays.asList("Cola"), names());
    }

    @Test
    public void typedProductNameFiltersOnTheFirstMatch() {
        ProductsCombo combo = find(ProductsCombo.class, c -> true);
        // The focus listeners are called by hand because the editor never gets real focus here;
        // the text is then both typed and set as the selected item.
        for (FocusListener l : combo.editorComp.getFocusListeners()) {
            l.focusGained(new FocusEvent(combo.editorComp, FocusEvent.FOCUS_GAINED));
        }
        // "to" matches only Tort, which starts with "To", so the match ignores case; "xyz" matches
        // nothing and leaves the table empty.
        combo.editorComp.setText("to");
        combo.setSelectedItem("to");
        button("Afiseaza").doClick();
        assertEquals(Arrays.asList("Tort"), names());
        combo.editorComp.setText("xyz");
        combo.setSelectedItem("xyz");
        button("Afiseaza").doClick();
        assertEquals(Arrays.asList(), names());
    }

    @Test
    public void columnsSortByTheirComparators() throws Exception {
        // Tort gets Centru price 8.57, so column 5 holds nothing for Apa, 8.57 for Tort and 10.71
        // for Cola; the ascending order Apa, Tort, Cola shows a numeric comparison with the
        // missing value first, where text order would put 10.71 before 8.57.
        TestDb.exec("insert into branch_prices values (3, 'Centru', 8.57, null, null)");
        report.reloadData();
        report.sortBy(5);
        assertEquals(Arrays.asList("Apa", "Tort", "Cola"), names());
        report.sortBy(2);
        assertEquals(Arrays.asList("Apa", "Cola", "Tort"), names());
        report.sortBy(3);
        assertEquals(Arrays.asList("Apa", "Cola", "Tort"), names());
        // A second sortBy on the same column reverses the order.
        report.sortBy(3);
        assertEquals(Arrays.asList("Tort", "Cola", "Apa"), names());
        report.sortBy(1);
        assertEquals(Arrays.asList("Apa", "Cola", "Tort"), names());
        // Column 6 is the Centru discount; only Cola has one (10), so it sorts last.
        report.sortBy(6);
        assertEquals("Cola", names().get(2));
        report.sortBy(0);
        assertEquals(Arrays.asList("Apa", "Cola", "Tort"), names());
    }

    @Test
    public void selectAllClearAndTheScannerCountTheSelectedRows() throws Exception {
        JLabel count = find(JLabel.class, l -> "Selectate".equals(l.getText()));
        // The count is the label that follows the Selectate caption in the same panel.
        count = (JLabel) count.getParent().getComponent(1);
        button("Selecteaza toate").doClick();
        assertEquals("3", count.getText());
        button("Sterge selectia").doClick();
        assertEquals("0", count.getText());
        // Gives Cola an extra barcode, so the scanner selects it by 2000001 while Tort is found by
        // its main barcode 5940003.
        TestDb.exec("insert into product_barcodes values (1, '2000001')");
        SwingUtilities.invokeAndWait(() -> button("Selecteaza cu scannerul").doClick());
        JDialog scanner = dialog();
        JTextField field = find(scanner, JTextField.class, c -> true);
        // Each postActionEvent fires the field's action the way Enter would, selecting the
        // matching row; two scans make the count 2.
        SwingUtilities.invokeAndWait(() -> {
            field.setText("5940003");
            field.postActionEvent();
            field.setText("2000001");
            field.postActionEvent();
        });
        scanner.dispose();
        assertEquals("2", count.getText());
        assertTrue(row("Cola").selected);
        assertTrue(row("Tort").selected);
    }

    @Test
    public void costPriceIsTheWeightedMeanOfThePurchasesAndMovesTheBranchMargin() throws Exception {
        // Centru keeps price 10.71 and gains discount 7; Mall gets price 9.52 with no discount.
        TestDb.exec("update branch_prices set discount = 7 where branch = 'Centru'");
        TestDb.exec("update branch_prices set price = 9.52, discount = null where branch = 'Mall'");
        report.reloadData();
        select("Cola");
        // Sets the selected Cola's cost to the weighted mean 5, so its 10.00 net price gives a
        // 100% margin and Centru's 9.00 net gives 80%; Centru's discount stays 7 and Mall's stays
        // null.
        button("Calculeaza pret cost").doClick();
        assertEquals(5.0, row("Cola").costPrice, 0.001);
        assertEquals(100.0, row("Cola").margin, 0.001);
        assertEquals(80.0, row("Cola").getBranchValue("Centru", unnamed.PriceField.MARGIN));
        assertEquals(7.0, row("Cola").getBranchValue("Centru", unnamed.PriceField.DISCOUNT));
        assertNull(row("Cola").getBranchValue("Mall", unnamed.PriceField.DISCOUNT));
    }

    @Test
    public void specialPriceIsTheBranchPriceAfterItsDiscount() throws Exception {
        TestDb.exec("update products set cost_price = 5 where id = 1");
        TestDb.exec("update branch_prices set discount = 13 where branch = 'Centru'");
        report.reloadData();
        select("Cola");
        AbstractButton b = button("Calculeaza pret special");
        b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        // Mall's 20% discount on 11.90 gives 9.52, which is 8.00 net, a 60% margin over cost 5;
        // Centru's 13% gives 10.353, shown as 10.35.
        assertEquals("9.52", row("Cola").getBranchValue("Mall", unnamed.PriceField.NAME));
        assertEquals(20.0, row("Cola").getBranchValue("Mall", unnamed.PriceField.DISCOUNT));
        assertEquals(60.0, row("Cola").getBranchValue("Mall", unnamed.PriceField.MARGIN));
        assertEquals("10.35", row("Cola").getBranchValue("Centru", unnamed.PriceField.NAME));
        assertEquals(13.0, row("Cola").getBranchValue("Centru", unnamed.PriceField.DISCOUNT));
    }

    @Test
    public void modifyPricesStoresThePriceAndTheBranchDiscountAndTheReportReloads() throws Exception {
        // Collects items published to GlobalEventGenerator listeners of type 2; the saved Product
        // is expected first.
        List<Object> heard = new java.util.ArrayList<Object>();
        unnamed.GlobalEventGenerator.getInstance().addObjectListener((item, type) -> heard.add(item), 2);
        select("Apa");
        // Queued with invokeLater, so the test thread moves on to wait for the form instead of
        // waiting on the click.
        SwingUtilities.invokeLater(() -> button("Modifica preturi").doClick());
        JDialog form = dialog();
        List<JTextField> fields = all(form, JTextField.class);
        SwingUtilities.invokeAndWait(() -> {
            // Field 0 takes the price, where the comma decimal "6,5" is read as 6.5; field 2 takes
            // Mall's discount.
            fields.get(0).setText("6,5");
            fields.get(2).setText("15");
            find(form, AbstractButton.class, x -> "OK".equals(x.getText())).doClick();
        });
        // An empty task on the event thread runs after everything the OK click queued, so the
        // reload finishes before the asserts.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(6.5, row("Apa").price, 0.001);
        assertEquals(15.0, row("Apa").getBranchValue("Mall", unnamed.PriceField.DISCOUNT));
        assertTrue(row("Apa").selected);
        assertEquals("Apa", ((ro.ixsanix.nomenclatura.Product) heard.get(0)).getName());
    }

    @Test
    public void a4LabelsGoToThePrinterAsXslFo() throws Exception {
        select("Cola");
        button("Tipareste etichetele A4 RAFT").doClick();
        // Polls printer.out until the closing XSL-FO root tag arrives; the label must show Cola's
        // price as 11.90 lei.
        String out = received("printer.out", "</fo:root>");
        assertTrue(out, out.contains("Cola</fo:block>") && out.contains("11.90 lei"));
    }

    @Test
    public void barcodeLabelsGoToThePrinterAsZpl() throws Exception {
        select("Tort");
        button("Tipareste etichete BARCODE RAFT").doClick();
        // ^XZ ends a ZPL label; the Code 128 field must carry Tort's main barcode.
        String out = received("printer.out", "^XZ");
        assertTrue(out, out.contains("^FDTort^FS") && out.contains("^BCN,60,Y,N,N^FD5940003^FS"));
    }

    @Test
    public void pdfPrintHoldsEveryColumn() throws Exception {
        button("Tipareste PDF").doClick();
        // A PDF ends with %%EOF; the regex requires Cola followed by spaces and 11.90 inside a
        // text string, and Mall must appear as a column.
        String out = received("printer.out", "%%EOF");
        assertTrue(out.startsWith("%PDF-1.4"));
        assertTrue(out, out.matches("(?s).*\\(Cola +11\\.90 .*") && out.contains("Mall"));
    }

    @Test
    public void textPrintHoldsTheRows() throws Exception {
        button("Tipareste text").doClick();
        String out = received("printer.out", "Tort");
        assertTrue(out, out.startsWith("Preturi\n") && out.matches("(?s).*\nApa +5\\.95 .*"));
    }

    @Test
    public void scaleGetsThePluList() throws Exception {
        AbstractButton b = button("Export cantar");
        b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        String out = received("scale.out", "Tort");
        // Each product goes out as a semicolon-separated line ending in CR LF, with Cola's price
        // formatted to two decimals.
        assertTrue(out, out.contains("PLU;1;5940001;Cola;11.90\r\n"));
    }

    @Test
    public void storeHubGetsThePricesAsJson() throws Exception {
        button("StoreHub / mobilePOS sync").doClick();
        String out = received("prices.received", "Tort");
        // Tort's entry carries price 21.8, quantity 1, margin 100 and discount 0.
        assertTrue(out, out.contains("{\"idProduct\":3,\"price\":21.8,\"qty\":1.0,\"margin\":100.0,\"discount\":0.0,\"tagname\":\"Tort\"}"));
    }

    @Test
    public void xlsHoldsTheCriteriaAndTheRows() throws Exception {
        JTextField code = find(JTextField.class, c -> c.getParent() == find(JComboBox.class, x -> true).getParent());
        code.setText("5940001");
        // reloadData applies the typed code without Afiseaza being pressed, so only Cola is
        // exported.
        report.reloadData();
        File xls = new File(dir, "preturi.xls");
        report.exportToFile(xls);
        Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
        assertEquals("Preturi", sheet.getName());
        // Criteria sit above the data: cell (1,1) holds the barcode, row 3 holds the headers, and
        // row 4 holds Cola with its price as a number and Centru's price as text.
        assertEquals("5940001", sheet.getCell(1, 1).getContents());
        assertEquals("Denumire", sheet.getCell(0, 3).getContents());
        assertEquals("Cola", sheet.getCell(0, 4).getContents());
        assertEquals(11.9, ((jxl.NumberCell) sheet.getCell(1, 4)).getValue(), 0.001);
        assertEquals("10.71", sheet.getCell(5, 4).getContents());
    }

    private List<String> names() {
        List<String> names = new ArrayList<String>();
        // Follows getData, which is the displayed order after sorting and filtering.
        for (Object r : report.getData()) {
            names.add(((ReportRow) r).name);
        }
        return names;
    }

    private ReportRow row(String name) {
        // Fails with an index exception when the name is absent, because indexOf gives -1.
        return (ReportRow) report.getData().get(names().indexOf(name));
    }

    private void select(String name) {
        // Clicks 2 px inside the row's column-4 cell; the tests then expect that row to count as
        // selected.
        report.getTable().dispatchEvent(new MouseEvent(report.getTable(), MouseEvent.MOUSE_CLICKED, 0, 0,
                report.getTable().getCellRect(names().indexOf(name), 4, true).x + 2,
                report.getTable().getCellRect(names().indexOf(name), 4, true).y + 2, 1, false));
    }

    private AbstractButton button(String text) {
        return find(AbstractButton.class, b -> text.equals(b.getText()));
    }

    private <T> T find(Class<T> type, Predicate<T> test) {
        return find(report, type, test);
    }

    /**
     * Returns the first match in depth-first order, a container before its children; with no
     * match, get(0) throws IndexOutOfBoundsException.
     */
    private static <T> T find(Container root, Class<T> type, Predicate<T> test) {
        List<T> found = all(root, type);
        found.removeIf(test.negate());
        return found.get(0);
    }

    private static <T> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add((T) c);
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    private static JDialog dialog() throws InterruptedException {
        // Waits up to about 5 s for any showing JDialog and returns the first one found.
        for (int i = 0; i < 50; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog");
    }

    private static String received(String file, String end) throws Exception {
        File f = new File(dir, file);
        for (int i = 0; i < 50; i++) {
            // A missing file reads as empty; the whole text is returned once it contains end, so
            // callers can check content ahead of the marker.
            String text = f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
            if (text.contains(end)) {
                return text;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(file + " did not receive " + end);
    }
}
