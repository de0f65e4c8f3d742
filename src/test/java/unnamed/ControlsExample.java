package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import ro.ixsanix.utils.address.AddressEditPanelHeader;
import ro.ixsanix.utils.address.StructuredAddress;

/**
 * Example of the Swing controls: a keypad and an address editor in one window. OK, enabled once the
 * mandatory address fields are filled, closes it and gives the typed number and address back to the caller.
 * Run (with a display): java -cp target/classes:target/test-classes:DEPENDENCIES unnamed.ControlsExample
 */
public final class ControlsExample {
    /**
     * Same scheme as AddressEditPanelTest, but city comes before country and the value column is
     * fixed at 200 pixels ("200!").
     */
    static final String HEADER = "{\"layoutConstraints\":\"wrap 2\",\"columnConstraints\":\"[][200!,fill]\",\"fields\":["
            + "{\"label\":\"Strada\",\"mandatory\":true},{\"field\":\"STREET_NAME\",\"mandatory\":true},"
            + "{\"label\":\"Numar\"},{\"field\":\"HOUSE_NO\"},"
            + "{\"label\":\"Oras\",\"mandatory\":true},{\"field\":\"CITY\",\"mandatory\":true},"
            + "{\"label\":\"Tara\"},{\"field\":\"COUNTRY\",\"enumeratedValues\":[\"Romania\",\"Moldova\"]},"
            + "{\"separator\":true,\"layout\":\"span 2, growx\"},"
            + "{\"field\":\"HUMAN_READABLE_FULL_ADDRESS\",\"layout\":\"span 2, growx\",\"editableClickCount\":-1}]}";
    static final String FORMAT = "#{STREET_NAME} #{HOUSE_NO}, #{CITY}, #{COUNTRY}";

    private ControlsExample() {
    }

    /** Shows the window and waits for OK; gives {the keypad's number, the address}. */
    public static Object[] ask(String headerJson, String format) {
        Keypad keypad = new Keypad(18);
        keypad.enableEditing();
        StructuredAddress address = new StructuredAddress();
        AddressEditPanelHeader header = FieldAdapterFactory.gson().fromJson(headerJson, AddressEditPanelHeader.class);
        AddressEditPanel editor = new AddressEditPanel(address, format, header);

        // Modal: setVisible blocks until OK disposes the dialog, so the values read after it are
        // the final ones.
        JDialog dialog = new JDialog((Frame) null, "Keypad si adresa", true);
        JButton ok = new JButton("OK");
        // OK starts disabled; the listener on event type 1 enables it only while the mandatory
        // fields are filled.
        ok.setEnabled(false);
        editor.mandatoryFieldsEventGenerator.addObjectListener((item, type) -> ok.setEnabled((Boolean) item), 1);
        ok.addActionListener(e -> dialog.dispose());
        dialog.add(keypad, BorderLayout.WEST);
        dialog.add(editor, BorderLayout.CENTER);
        dialog.add(ok, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocation(20, 20);
        dialog.setVisible(true);
        // Read after the dialog closes, so both hold what the user left.
        return new Object[] {keypad.value, address};
    }

    public static void main(String[] args) throws Exception {
        Object[][] result = new Object[1][];
        // The dialog is built on the Swing thread; the one-element array carries the result out of
        // the lambda, which cannot assign a local.
        SwingUtilities.invokeAndWait(() -> result[0] = ask(HEADER, FORMAT));
        System.out.println("Numar: " + result[0][0]);
        System.out.println("Adresa: " + result[0][1]);
        System.out.println("JSON: " + FieldAdapterFactory.gson().toJson(result[0][1]));
        // Exits explicitly, since AWT threads left after the dialog may keep the JVM running.
        System.exit(0);
    }
}
