/*
 * Drives the tyre hotel panel on a visible frame against a fresh database holding two clients.
 * Helpers find components by type, click buttons by their text, answer modal dialogs from a
 * background thread, open a table row's popup and fill a tyre line. query() flattens result sets
 * to strings for comparison. Most tests start with newSheet, which builds a sheet with two tyre
 * lines in zones A1 and A2. They then check its entries, states, popup items, error dialogs, model
 * list, code scanning and printed label. Swing work goes through invokeAndWait so it runs on the
 * event thread. A step that opens a modal dialog has answer() started first, because the dialog
 * blocks its caller until answered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ro.ixsanix.restaurant.modules.hotelanvelope.EditFisaPanel;
import ro.ixsanix.restaurant.modules.hotelanvelope.Fisa;
import ro.ixsanix.restaurant.modules.hotelanvelope.HotelAnvelopePanel;
import standin.DeviceStandIn;

/** The tyre hotel as its user works it: a sheet with its tyres, its states, the model list, a scanned code, the label. Needs a display. */
public class TyreHotelTest {
    /**
     * Set on the event thread in open() and shared by the helpers and tests.
     */
    private JFrame frame;
    private HotelAnvelopePanel hotel;
    private EditFisaPanel edit;

    @Before
    public void open() throws Exception {
        TestDb.fresh();
        // The two clients give the client combo entries to select.
        TestDb.exec("insert into ha_clients (name) values ('Popescu Ion'), ('Ionescu Maria')");
        SwingUtilities.invokeAndWait(() -> {
            hotel = new HotelAnvelopePanel();
            frame = new JFrame();
            frame.add(hotel);
            // doStuff builds the panel; the editor is the tab at index 1 and is selected so its
            // fields are showing.
            hotel.doStuff();
            frame.setSize(1200, 800);
            frame.setVisible(true);
            edit = (EditFisaPanel) hotel.tabbedPane.getComponentAt(1);
            hotel.tabbedPane.setSelectedComponent(edit);
        });
    }

    @After
    public void close() {
        // release comes before dispose, and both run after every test, even a failing one.
        hotel.release();
        frame.dispose();
    }

    /**
     * Depth-first search that also descends into matched components, listing each parent before
     * its children.
     */
    private static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container) c, type));
            }
        }
        return found;
    }

    /**
     * Clicks only the first button whose text matches; an AssertionError makes a missing or
     * renamed button fail plainly.
     */
    private static void click(Container root, String text) {
        for (AbstractButton b : find(root, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                b.doClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Answers the next modal dialog from another thread: fills it, then presses its button. */
    private static void answer(Consumer<JDialog> fill, String button) {
        // Polls up to 200 times at 50 ms, about 10 s, for a showing JDialog, and ends without
        // acting if none appears.
        Thread t = new Thread(() -> {
            try {
                for (int i = 0; i < 200; i++) {
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing()) {
                            synchronized (w.getTreeLock()) {
                                // show() posts the dialog's shown event under this lock; an answer before it is reset
                            }
                            // Filling and clicking run on the event thread, while this thread
                            // waits for them.
                            SwingUtilities.invokeAndWait(() -> {
                                fill.accept((JDialog) w);
                                click((JDialog) w, button);
                            });
                            return;
                        }
                    }
                    Thread.sleep(50);
                }
            } catch (Exception e) {
                // Any failure ends only this helper thread, whose exception the test thread never
                // sees.
                throw new IllegalStateException(e);
            }
        });
        // A daemon thread does not keep the JVM running if it is still polling.
        t.setDaemon(true);
        t.start();
    }

    /** Right-clicks a row of the sheet's table: the popup's items. */
    private List<AbstractButton> popup(int row) {
        JTable table = EditFisaPanel.getTable(edit);
        // A synthetic right-button press 2 pixels into the wanted row, marked as a popup trigger;
        // with a row height of 16, row 1 gives y = 18.
        new FisaRowPopupListener(edit).mousePressed(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                10, table.getRowHeight() * row + 2, 1, true, MouseEvent.BUTTON3));
        // The visible popup is searched in the frame's layered pane and hidden again before its
        // items are returned; no popup gives an empty list, which tests count as zero items.
        for (JPopupMenu menu : find(frame.getLayeredPane(), JPopupMenu.class)) {
            if (menu.isVisible()) {
                menu.setVisible(false);
                return find(menu, AbstractButton.class);
            }
        }
        return new ArrayList<AbstractButton>();
    }

    /**
     * Fills one tyre line after pressing Cod nou; the first value and the zone differ per line so
     * rows can be told apart.
     */
    private void fill(String zone, String first) {
        click(edit, "Cod nou");
        EditFisaPanel.getFirstField(edit).setText(first);
        EditFisaPanel.getSecondField(edit).setText("7");
        EditFisaPanel.getThirdField(edit).setText("6.5");
        EditFisaPanel.getFourthField(edit).setText("buna");
        EditFisaPanel.getZoneField(edit).setText(zone);
    }

    /**
     * Picks the client at index 1, sets the plate and adds two lines: 8 in zone A1 and 5 in zone
     * A2.
     */
    private void newSheet() {
        EditFisaPanel.getClientCombo(edit).reload();
        EditFisaPanel.getClientCombo(edit).setSelectedIndex(1);
        EditFisaPanel.getPlateField(edit).setText("B-123-ABC");
        fill("A1", "8");
        click(edit, "Adauga linia");
        fill("A2", "5");
        click(edit, "Adauga linia");
    }

    private static String query(String sql) throws Exception {
        // Columns are joined with commas and rows with semicolons, so rows (1,2) and (3,4) give
        // "1,2;3,4"; a SQL null appears as "null".
        try (ResultSet rs = ConnectionPool.getInstance().prepare(sql).executeQuery()) {
            StringBuilder b = new StringBuilder();
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    b.append(i > 1 ? "," : b.length() > 0 ? ";" : "").append(rs.getString(i));
                }
            }
            return b.toString();
        }
    }

    @Test
    public void aSheetsTyresAreAddedModifiedAndDeleted() throws Exception {
        SwingUtilities.invokeAndWait(this::newSheet);
        assertEquals(2, EditFisaPanel.getEntries(edit).size());

        // The modified row comes back with two decimals, so 8 reads "8.00".
        SwingUtilities.invokeAndWait(() -> popup(0).get(0).doClick()); // Modifica: the row goes back into the fields
        assertEquals("8.00", EditFisaPanel.getFirstField(edit).getText());
        EditFisaPanel.getFirstField(edit).setText("9");
        SwingUtilities.invokeAndWait(() -> click(edit, "Adauga linia"));

        // The answer is started before the click, since the confirmation dialog blocks doClick
        // until its yes button is pressed.
        answer(d -> { }, UIManager.getString("OptionPane.yesButtonText"));
        popup(0).get(1).doClick(); // Sterge, confirmed
        SwingUtilities.invokeAndWait(() -> click(edit, "Salveaza"));
        // Only the changed A1 line, now 9, is saved, so the row deleted at index 0 was the A2
        // line.
        assertEquals("9,A1", query("select valoare1, zona from ha_anvelope"));
    }

    @Test
    public void theSheetMovesThroughItsStatesAndIsFoundInTheListAfterClosing() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            newSheet();
            new DepositAction(edit).actionPerformed(null);
        });
        // After the deposit the one sheet has state 1 and both tyres; grouping by sheet gives one
        // row per sheet.
        assertEquals("1,2", query("select f.state, count(*) from ha_fise f join ha_anvelope a on a.id_fisa = f.id group by f.id"));
        SwingUtilities.invokeAndWait(() -> new FullPaymentAction(edit).actionPerformed(null));
        assertEquals("2", query("select state from ha_fise"));
        SwingUtilities.invokeAndWait(() -> {
            new RestitutionPrintAction(edit).actionPerformed(null);
            new CloseFisaAction(edit).actionPerformed(null);
        });
        // Closing returns to the list tab, clears the editor's selection and shows the sheet's
        // client in column 2 and its state label in column 4.
        assertEquals(hotel.fisePanel, hotel.tabbedPane.getSelectedComponent());
        JTable list = find(hotel.fisePanel, JTable.class).get(0);
        assertEquals("Popescu Ion", list.getValueAt(0, 2).toString());
        assertEquals(FisaState.RESTITUIRE_PRINTED.label, list.getValueAt(0, 4));
        assertEquals(null, EditFisaPanel.getSelection(edit));
    }

    @Test
    public void onlyANewOrTemporarySheetOffersModifyAndDelete() throws Exception {
        SwingUtilities.invokeAndWait(this::newSheet);
        // New and temporary sheets offer two popup items; a deposited sheet offers none.
        assertEquals(2, popup(1).size());
        SwingUtilities.invokeAndWait(() -> EditFisaPanel.setState(edit, FisaState.TEMPORAR));
        assertEquals(2, popup(1).size());
        SwingUtilities.invokeAndWait(() -> EditFisaPanel.setState(edit, FisaState.DEPOZITATA));
        assertEquals(0, popup(1).size());
    }

    @Test
    public void aLineNeedsACodeAndADepositedSheetIsNeitherSavedAsTemporaryNorGivenLines() throws Exception {
        SwingUtilities.invokeAndWait(this::newSheet);
        // With an empty code, adding the line raises a dialog that is answered with OK.
        EditFisaPanel.getCodeField(edit).setText("");
        answer(d -> { }, UIManager.getString("OptionPane.okButtonText"));
        click(edit, "Adauga linia");
        SwingUtilities.invokeAndWait(() -> {
            new DepositAction(edit).actionPerformed(null);
            fill("A3", "4");
        });
        // Saving and adding a line each raise a dialog on the deposited sheet, answered with OK.
        for (String button : new String[] {"Salveaza", "Adauga linia"}) {
            answer(d -> { }, UIManager.getString("OptionPane.okButtonText"));
            click(edit, button);
        }
        // The database still holds state 1 with two tyres, and the editor still lists two entries,
        // so neither action took effect.
        assertEquals("1,2", query("select f.state, count(*) from ha_fise f join ha_anvelope a on a.id_fisa = f.id group by f.id"));
        assertEquals(2, EditFisaPanel.getEntries(edit).size());
    }

    @Test
    public void aSheetWhoseTyresCannotBeReadIsNotOpenedAndTheUserIsTold() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            newSheet();
            EditFisaPanel.setState(edit, FisaState.TEMPORAR);
        });
        Fisa saved = EditFisaPanel.getSelection(edit);
        List<String> told = new ArrayList<String>();
        // Renaming the column makes reading the tyres fail while the sheet is selected again; the
        // name is restored before the assertions.
        TestDb.exec("alter table ha_anvelope rename column zona to zona_veche");
        answer(d -> told.add(d.getTitle()), UIManager.getString("OptionPane.okButtonText"));
        edit.setSelection(saved);
        TestDb.exec("alter table ha_anvelope rename column zona_veche to zona");
        // Exactly one dialog, titled Fisa, was shown; no sheet is selected, and both tyres are
        // still stored.
        assertEquals(List.of("Fisa"), told);
        assertEquals(null, EditFisaPanel.getSelection(edit));
        assertEquals("2", query("select count(*) from ha_anvelope"));
    }

    @Test
    public void aNewModelShowsInTheModelCombo() throws Exception {
        answer(d -> {
            // The answer fills the dialog's model fields; the load index, left empty, is stored as
            // 0.
            ModelInputDialog m = find(d, ModelInputDialog.class).get(0);
            m.producator.setText("Michelin");
            m.profil.setText("Alpin 6 205/55 R16");
            m.indiceViteza.setText("H");
        }, UIManager.getString("OptionPane.okButtonText"));
        new AddModelAction(edit).actionPerformed(null);
        assertEquals("H,Michelin,Alpin 6 205/55 R16,0", query("select indice_viteza, producator, profil, indice_incarcare from ha_models"));
        // A combo item reads producer, profile, load index and speed index, separated by spaces.
        assertEquals("Michelin Alpin 6 205/55 R16 0 H", EditFisaPanel.getModelCombo(edit).getItemAt(0));
    }

    @Test
    public void aScannedCodeFillsTheClientAndTheTyreAndTheLabelReachesThePrinter() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The sheet is deposited and then deselected, so the scanned code alone must bring it
            // back.
            newSheet();
            EditFisaPanel.setState(edit, FisaState.DEPOZITATA);
            edit.setSelection(null);
        });
        String code = query("select cod from ha_anvelope where zona = 'A2'");
        SwingUtilities.invokeAndWait(() -> {
            EditFisaPanel.getCodeField(edit).setText(code);
            // Enter released in the code field with the A2 tyre's code fills the client and that
            // tyre's fields, 5.00 and buna.
            new TireCodeKeyListener(edit).keyReleased(new KeyEvent(edit, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        });
        assertEquals("Popescu Ion", EditFisaPanel.getClientCombo(edit).getSelectedItem().toString());
        assertEquals("5.00", EditFisaPanel.getFirstField(edit).getText());
        assertEquals("buna", EditFisaPanel.getFourthField(edit).getText());

        File printed = File.createTempFile("printer", ".out");
        // A local socket device on a free port appends every byte it receives to the temporary
        // file.
        DeviceStandIn printer = new DeviceStandIn(0, printed);
        printer.start();
        try {
            // The printer port is read from this configuration key.
            ConfigStore.getInstance().set("printer.port", String.valueOf(printer.port()));
            EditFisaPanel.getPlateField(edit).setText("B-123-ABC");
            SwingUtilities.invokeAndWait(() -> click(edit, "Tipareste eticheta"));
            String label = "";
            // Polls up to 50 times at 50 ms until the closing </fo:root> tag shows the whole label
            // has arrived.
            for (int i = 0; i < 50 && !label.contains("</fo:root>"); i++) {
                Thread.sleep(50);
                label = Files.readString(printed.toPath());
            }
            assertTrue(label, label.contains("B-123-ABC") && label.contains("Popescu Ion") && label.contains("Cod: " + code));
        } finally {
            // Closing in finally frees the port even when the assertion fails.
            printer.close();
        }
    }
}
