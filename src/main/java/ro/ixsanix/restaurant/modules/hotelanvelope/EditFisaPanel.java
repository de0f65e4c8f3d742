/*
 * Edits one tyre-storage sheet: its client, plate and notes, a form for one tyre, the table of the
 * sheet's tyres, and buttons that store the sheet in a given state. setSelection is the entry
 * point: it loads a saved sheet, or blanks everything for a new one. addEntry only appends the
 * form's tyre to the in-memory list; nothing reaches the database until setState stores the sheet
 * and that whole list in one transaction. The entries vector is the table model's own data, so
 * each change to it needs a fireTableDataChanged, which outside actions get through refreshRows.
 * The action classes wired in the constructor work on the panel through the static accessors, and
 * the panel listens to AppDatabase from construction until release.
 */
package ro.ixsanix.restaurant.modules.hotelanvelope;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import ro.prinezo.utils.noarch.Logger;

import unnamed.AddModelAction;
import unnamed.AppDatabase;
import unnamed.TireCodeKeyListener;
import unnamed.BeanTableModel;
import unnamed.ClientFocusListener;
import unnamed.ClientRecord;
import unnamed.CloseFisaAction;
import unnamed.ColumnNames;
import unnamed.DepositAction;
import unnamed.Dialogs;
import unnamed.FisaRowPopupListener;
import unnamed.FisaState;
import unnamed.FullPaymentAction;
import unnamed.NewEntryAction;
import unnamed.ObjectListener;
import unnamed.PrintLabelAction;
import unnamed.RestitutionPrintAction;
import unnamed.TireEntry;
import unnamed.ToggleDetailsAction;

/**
 * The sheet editor: the client and car of a sheet, the tyre being filled in, the tyres of the sheet, and the buttons that
 * move the sheet through its states (each one stores the sheet). The actions reach its parts through the static accessors.
 */
public class EditFisaPanel extends JPanel implements ObjectListener {
    /** The event AppDatabase sends when a model was added. */
    public static final int MODELS_CHANGED = 901;
    /**
     * Choices of the position combo; clearTyre always puts it back on the first one.
     */
    private static final String[] POSITIONS = {"Fata stanga", "Fata dreapta", "Spate stanga", "Spate dreapta", "Rezerva"};
    /**
     * Table headers; their order must match, index by index, the switch in entriesModel's cell
     * reader.
     */
    private static final String[] COLS = {"Cod", "Model", "Adancime 1", "Adancime 2", "Adancime 3", "Stare", "Jante", "Zona", "Pozitia"};
    /**
     * One Object type per header, so the table renders every cell as plain text.
     */
    private static final Class[] TYPES = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
            Object.class, Object.class, Object.class};

    /** The client combo: reload() reads the clients again, keeping the selection. */
    public static class ClientCombo extends JComboBox {
        /**
         * Empties and refills the list from the DAO, then selects the old item again; the
         * reselection depends on an equal ClientRecord being found in the new list, and a read
         * error leaves the list partial or empty.
         */
        public void reload() {
            Object selected = getSelectedItem();
            try {
                removeAllItems();
                for (ClientRecord c : AppDatabase.getInstance().getDao().clients()) {
                    addItem(c);
                }
            } catch (SQLException e) {
                Logger.logException(this, e);
            }
            setSelectedItem(selected);
        }
    }

    /**
     * The owning tabbed panel, handed to the actions through getHotelPanel.
     */
    private final HotelAnvelopePanel hotelPanel;
    /**
     * The sheet open in the editor; it is null for a new sheet until the first successful setState
     * replaces it with the stored Fisa.
     */
    private Fisa selection;
    /**
     * Turns a TireEntry into the cells in COLS order; the three depths pass through
     * ColumnNames.format, and index 8 or higher falls to the position.
     */
    private final BeanTableModel entriesModel = new BeanTableModel(COLS, TYPES, (bean, column) -> {
        TireEntry t = (TireEntry) bean;
        switch (column) {
            case 0: return t.code;
            case 1: return t.model;
            case 2: return ColumnNames.format(t.firstValue);
            case 3: return ColumnNames.format(t.secondValue);
            case 4: return ColumnNames.format(t.thirdValue);
            case 5: return t.notes;
            case 6: return t.details;
            case 7: return t.zone;
            default: return t.position;
        }
    });
    /** The tyres of the sheet: the table model's own rows. */
    private final Vector entries = entriesModel.data;

    private final ClientCombo clientCombo = new ClientCombo();
    private final JTextField plateField = new JTextField(10);
    private final JTextField notesField = new JTextField(30);
    private final JLabel stateLabel = new JLabel();
    private final JTextField codeField = new JTextField(10);
    private final JComboBox modelCombo = new JComboBox();
    private final JTextField firstField = new JTextField(6);
    private final JTextField secondField = new JTextField(6);
    private final JTextField thirdField = new JTextField(6);
    /**
     * Holds the free-text tyre condition, which goes into TireEntry.notes, not into the sheet's
     * notes.
     */
    private final JTextField fourthField = new JTextField(20);
    private final JCheckBox detailsCheckBox = new JCheckBox("Cu jante");
    private final JTextField detailsField = new JTextField(15);
    private final JTextField zoneField = new JTextField(8);
    private final JComboBox positionCombo = new JComboBox(POSITIONS);
    private final JTable table = new JTable(entriesModel);

    public EditFisaPanel(HotelAnvelopePanel hotelPanel) {
        super(new BorderLayout());
        this.hotelPanel = hotelPanel;

        JPanel sheet = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sheet.setBorder(new TitledBorder("Fisa"));
        sheet.add(new JLabel("Client"));
        // The prototype fixes the combo's width, whatever the length of the client names.
        clientCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXX");
        clientCombo.addFocusListener(new ClientFocusListener(this));
        sheet.add(clientCombo);
        sheet.add(new JLabel("Numar auto"));
        sheet.add(plateField);
        sheet.add(new JLabel("Observatii"));
        sheet.add(notesField);
        sheet.add(stateLabel);

        // Four columns and as many rows as needed, filled left to right in add order, so moving an
        // add moves where its cell lands.
        JPanel tyre = new JPanel(new GridLayout(0, 4, 4, 2));
        tyre.setBorder(new TitledBorder("Anvelopa"));
        codeField.addKeyListener(new TireCodeKeyListener(this));
        tyre.add(labelled("Cod", codeField));
        tyre.add(button("Cod nou", new NewEntryAction(this)));
        tyre.add(labelled("Model", modelCombo));
        tyre.add(button("Model nou", new AddModelAction(this)));
        tyre.add(labelled("Adancime 1 (mm)", firstField));
        tyre.add(labelled("Adancime 2 (mm)", secondField));
        tyre.add(labelled("Adancime 3 (mm)", thirdField));
        tyre.add(labelled("Stare anvelopa", fourthField));
        detailsCheckBox.addActionListener(new ToggleDetailsAction(this));
        // Stays disabled until the rim checkbox enables it.
        detailsField.setEnabled(false);
        tyre.add(detailsCheckBox);
        tyre.add(labelled("Detalii jante", detailsField));
        tyre.add(labelled("Zona depozit", zoneField));
        tyre.add(labelled("Pozitia pe masina", positionCombo));
        // Only adds the row in memory; the sheet is stored by the buttons at the bottom.
        tyre.add(button("Adauga linia", e -> addEntry()));
        tyre.add(button("Tipareste eticheta", new PrintLabelAction(this)));

        JPanel top = new JPanel(new BorderLayout());
        top.add(sheet, BorderLayout.NORTH);
        top.add(tyre, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);

        table.addMouseListener(new FisaRowPopupListener(this));
        add(new JScrollPane(table), BorderLayout.CENTER);

        JPanel buttons = new JPanel(new FlowLayout());
        // Saving as temporary keeps the sheet open for tyre changes.
        buttons.add(button("Salveaza", e -> setState(this, FisaState.TEMPORAR)));
        buttons.add(button("Depoziteaza", new DepositAction(this)));
        buttons.add(button("Platita integral", new FullPaymentAction(this)));
        buttons.add(button("Tipareste restituirea", new RestitutionPrintAction(this)));
        buttons.add(button("Inchide fisa", new CloseFisaAction(this)));
        add(buttons, BorderLayout.SOUTH);

        // Listens for MODELS_CHANGED so onItemChanged can refill the model combo; release removes
        // this listener.
        AppDatabase.getInstance().addObjectListener(this, MODELS_CHANGED);
        clientCombo.reload();
        reloadModels();
        // Starts on a blank new sheet, which also sets the state label and refreshes the table.
        setSelection(null);
    }

    private static JPanel labelled(String label, JComponent c) {
        JPanel p = new JPanel(new BorderLayout(4, 0));
        p.add(new JLabel(label), BorderLayout.WEST);
        p.add(c, BorderLayout.CENTER);
        return p;
    }

    private static JButton button(String text, java.awt.event.ActionListener l) {
        JButton b = new JButton(text);
        b.addActionListener(l);
        return b;
    }

    /** A model was added: the model combo lists it. */
    @Override
    public void onItemChanged(Object item, int type) {
        // Item and type are ignored: any notification refills the combo and clears its model
        // selection.
        reloadModels();
    }

    void release() {
        AppDatabase.getInstance().removeObjectListener(this);
    }

    /**
     * A read error is only logged, leaving the combo partial or empty.
     */
    private void reloadModels() {
        modelCombo.removeAllItems();
        try {
            for (String m : AppDatabase.getInstance().getDao().models()) {
                modelCombo.addItem(m);
            }
        } catch (SQLException e) {
            Logger.logException(this, e);
        }
        // Clears the selection left by the refill, so the form starts with no model chosen.
        modelCombo.setSelectedItem(null);
    }

    /** Opens the sheet in the editor; null starts a new one. */
    public void setSelection(Fisa fisa) {
        // Set before loading so showState describes this sheet; a failed load resets it through
        // the null branch.
        selection = fisa;
        // Clearing the shared vector also empties the table's rows.
        entries.clear();
        clearTyre();
        if (fisa == null) {
            clientCombo.setSelectedItem(null);
            plateField.setText("");
            notesField.setText("");
        } else {
            clientCombo.setSelectedItem(fisa.client);
            plateField.setText(fisa.plate);
            notesField.setText(fisa.notes);
            try {
                // If the tyres cannot be read, the user is told and the editor falls back to a new
                // sheet; the call with null cannot fail again because it skips the read, and the
                // return stops a second showState and table refresh.
                entries.addAll(AppDatabase.getInstance().getDao().entries(fisa.id));
            } catch (SQLException e) {
                Logger.logException(this, e);
                Dialogs.showMessage(this, "Anvelopele fisei nu au fost citite: " + e.getMessage(), "Fisa");
                setSelection(null);
                return;
            }
        }
        showState();
        entriesModel.fireTableDataChanged();
    }

    private void clearTyre() {
        // Resets only the tyre form; the sheet's client, plate and notes stay.
        for (JTextField f : new JTextField[] {codeField, firstField, secondField, thirdField, fourthField, detailsField, zoneField}) {
            f.setText("");
        }
        detailsCheckBox.setSelected(false);
        detailsField.setEnabled(false);
        modelCombo.setSelectedItem(null);
        positionCombo.setSelectedIndex(0);
    }

    private void showState() {
        // A saved sheet with id 12 shows "Stare: " plus its state's label and " (nr. 12)"; a sheet
        // not yet saved shows "noua".
        stateLabel.setText("Stare: " + (selection == null ? "noua" : FisaState.of(selection.state).label + " (nr. " + selection.id + ")"));
    }

    /** A sheet's tyres change only while it is new or temporary; else the user is told so. */
    private boolean refusesChange() {
        // A new or temporary sheet accepts changes; any other state shows the message and returns
        // true.
        if (selection == null || selection.state == FisaState.TEMPORAR.state) {
            return false;
        }
        Dialogs.showMessage(this, "Fisa nu mai poate fi modificata", "Fisa");
        return true;
    }

    /** Adds the tyre of the fields to the sheet. */
    private void addEntry() {
        if (refusesChange()) {
            return;
        }
        // A blank code is refused, but a code that passes is stored as typed, spaces included.
        if (codeField.getText().trim().length() == 0) {
            Dialogs.showMessage(this, "Introduceti codul anvelopei", "Anvelopa");
            return;
        }
        TireEntry t = new TireEntry();
        t.code = codeField.getText();
        // With no model selected, the tyre stores an empty string.
        t.model = modelCombo.getSelectedItem() == null ? "" : modelCombo.getSelectedItem().toString();
        try {
            // One depth that fails to parse stops the whole add and shows the parser's message;
            // the half-filled entry is dropped.
            t.firstValue = number(firstField);
            t.secondValue = number(secondField);
            t.thirdValue = number(thirdField);
        } catch (NumberFormatException e) {
            Dialogs.showMessage(this, "Valoare numerica gresita: " + e.getMessage(), "Anvelopa");
            return;
        }
        t.notes = fourthField.getText();
        // Rim details are stored only while the box is checked, so text left in the disabled field
        // is dropped.
        t.details = detailsCheckBox.isSelected() ? detailsField.getText() : "";
        t.zone = zoneField.getText();
        // String.valueOf turns a missing selection into the text "null".
        t.position = String.valueOf(positionCombo.getSelectedItem());
        entries.add(t);
        entriesModel.fireTableDataChanged();
    }

    private static double number(JTextField f) {
        // Accepts a comma as the decimal mark: " 7,5 " becomes "7.5" and parses to 7.5; a blank
        // field gives 0, and other text throws NumberFormatException back to addEntry.
        String s = f.getText().trim().replace(',', '.');
        return s.length() == 0 ? 0 : Double.parseDouble(s);
    }

    /** Stores the sheet with its tyres in the given state. */
    public static void setState(EditFisaPanel p, FisaState state) {
        ClientRecord client = (ClientRecord) p.clientCombo.getSelectedItem();
        if (client == null) {
            Dialogs.showMessage(p, "Alegeti clientul", "Fisa");
            return;
        }
        // Only saving as temporary is checked against the current state; any other state passed in
        // is stored without this check.
        if (state == FisaState.TEMPORAR && p.refusesChange()) {
            return;
        }
        // A fresh Fisa carries over the open sheet's id and date, so the save targets that sheet;
        // for a new sheet they keep Fisa's defaults (id 0, date "").
        Fisa fisa = new Fisa();
        if (p.selection != null) {
            fisa.id = p.selection.id;
            fisa.date = p.selection.date;
        }
        AppDatabase db = AppDatabase.getInstance();
        try {
            // The sheet and all its tyres are stored in one transaction, committed only after save
            // returns.
            db.transaction.begin();
            fisa.client = client;
            fisa.plate = p.plateField.getText();
            fisa.notes = p.notesField.getText();
            fisa.state = state.state;
            db.getDao().save(fisa, p.entries);
            db.transaction.commit();
            // The editor takes the stored sheet only after commit, so a failed save keeps the
            // previous selection.
            p.selection = fisa;
        } catch (SQLException e) {
            Logger.logException(p, e);
            Dialogs.showMessage(p, "Fisa nu a fost salvata: " + e.getMessage(), "Fisa");
        } finally {
            // The transaction is released whether the save committed or failed.
            db.transaction.release();
        }
        // Runs after a failed save as well, so the label keeps the unchanged state.
        p.showState();
    }

    public static Fisa getSelection(EditFisaPanel p) {
        return p.selection;
    }

    public static HotelAnvelopePanel getHotelPanel(EditFisaPanel p) {
        return p.hotelPanel;
    }

    public static List getEntries(EditFisaPanel p) {
        return p.entries;
    }

    /** Takes the row out of the sheet (to delete it, or to edit it in the fields and add it again). */
    public static void removeRow(EditFisaPanel p, int row) {
        // Does not refresh the table, so callers follow it with refreshRows; an index outside the
        // list makes Vector.remove throw.
        p.entries.remove(row);
    }

    public static void refreshRows(EditFisaPanel p) {
        p.entriesModel.fireTableDataChanged();
    }

    /** Puts a tyre of the sheet into the fields. */
    public static void setSelectedEntry(EditFisaPanel p, TireEntry t) {
        // Only fills the form; the tyre stays in the list until it is removed.
        p.codeField.setText(t.code);
        // On a non-editable combo, a model that is not in the list leaves the selection unchanged;
        // the same holds for the position below.
        p.modelCombo.setSelectedItem(t.model);
        p.firstField.setText(ColumnNames.format(t.firstValue));
        p.secondField.setText(ColumnNames.format(t.secondValue));
        p.thirdField.setText(ColumnNames.format(t.thirdValue));
        p.fourthField.setText(t.notes);
        // The checkbox follows whether rim details exist: "" or null unchecks it and disables the
        // field.
        boolean details = t.details != null && t.details.length() > 0;
        p.detailsCheckBox.setSelected(details);
        p.detailsField.setEnabled(details);
        p.detailsField.setText(t.details);
        p.zoneField.setText(t.zone);
        p.positionCombo.setSelectedItem(t.position);
    }

    public static ClientCombo getClientCombo(EditFisaPanel p) {
        return p.clientCombo;
    }

    public static JComboBox getModelCombo(EditFisaPanel p) {
        return p.modelCombo;
    }

    public static JComboBox getPositionCombo(EditFisaPanel p) {
        return p.positionCombo;
    }

    public static JTable getTable(EditFisaPanel p) {
        return p.table;
    }

    public static JTextField getCodeField(EditFisaPanel p) {
        return p.codeField;
    }

    public static JTextField getFirstField(EditFisaPanel p) {
        return p.firstField;
    }

    public static JTextField getSecondField(EditFisaPanel p) {
        return p.secondField;
    }

    public static JTextField getThirdField(EditFisaPanel p) {
        return p.thirdField;
    }

    public static JTextField getFourthField(EditFisaPanel p) {
        return p.fourthField;
    }

    public static JTextField getPlateField(EditFisaPanel p) {
        return p.plateField;
    }

    public static JTextField getZoneField(EditFisaPanel p) {
        return p.zoneField;
    }

    public static JTextField getNotesField(EditFisaPanel p) {
        return p.notesField;
    }

    public static JTextComponent getDetailsField(EditFisaPanel p) {
        return p.detailsField;
    }

    public static JCheckBox getDetailsCheckBox(EditFisaPanel p) {
        return p.detailsCheckBox;
    }

    /** Where the cursor goes once a scanned code filled the tyre's measures. */
    public static JComponent getFocusField(EditFisaPanel p) {
        // The zone field, the first input after the measures and condition.
        return p.zoneField;
    }
}
