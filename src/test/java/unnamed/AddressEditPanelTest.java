/*
 * Builds an AddressEditPanel from a JSON header. The header holds layout constraints, label and
 * field entries in pairs, a country list and an action button class loaded by name. It also holds
 * a separator and a full-address field the user cannot edit. Typing is simulated by setting text
 * and firing keyReleased. The test checks the StructuredAddress fills in and the full address is
 * rendered from FORMAT. It also checks the mandatory-fields generator reports false and then true,
 * and the address survives a JSON round trip. The second test shows the full address is filled in
 * even when no field displays it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ro.ixsanix.utils.address.ActionButtonInterface;
import ro.ixsanix.utils.address.AddressEditPanelHeader;
import ro.ixsanix.utils.address.AddressFieldType;
import ro.ixsanix.utils.address.StructuredAddress;

public class AddressEditPanelTest {
    /**
     * Eleven entries give eleven components: label/field pairs at 0–7, the button at 8, the
     * separator at 9 and the full address at 10. With editableClickCount -1, the full-address
     * field is expected to be disabled.
     */
    static final String HEADER = "{\"layoutConstraints\":\"wrap 2\",\"columnConstraints\":\"[][grow,fill]\",\"fields\":["
            + "{\"label\":\"Strada\",\"mandatory\":true},{\"field\":\"STREET_NAME\",\"mandatory\":true,\"focusCycleRoot\":true},"
            + "{\"label\":\"Numar\"},{\"field\":\"HOUSE_NO\"},"
            + "{\"label\":\"Tara\"},{\"field\":\"COUNTRY\",\"enumeratedValues\":[\"Romania\",\"Moldova\"]},"
            + "{\"label\":\"Oras\",\"mandatory\":true},{\"field\":\"CITY\",\"mandatory\":true},"
            + "{\"buttonClassname\":\"unnamed.AddressEditPanelTest$Cluj\",\"updateOtherFields\":[\"CITY\"],\"layout\":\"skip\"},"
            + "{\"separator\":true,\"layout\":\"span 2, growx\"},"
            + "{\"field\":\"HUMAN_READABLE_FULL_ADDRESS\",\"layout\":\"span 2\",\"editableClickCount\":-1}]}";
    /**
     * Each #{NAME} takes the field's value, e.g. "Str. Mare", "4", "Cluj-Napoca" and "Romania"
     * give "Str. Mare 4, Cluj-Napoca, Romania".
     */
    static final String FORMAT = "#{STREET_NAME} #{HOUSE_NO}, #{CITY}, #{COUNTRY}";

    /** An action button of the header: fills in the city. */
    public static class Cluj implements ActionButtonInterface {
        public String getButtonText() {
            return "Cluj";
        }

        public void doAction(StructuredAddress address) {
            address.setField(AddressFieldType.CITY, "Cluj-Napoca");
        }
    }

    /**
     * setText alone does not reach the panel's key listeners, so one KEY_RELEASED carrying the
     * last character is sent to each; text must be non-empty or charAt(-1) throws.
     */
    static void type(AddressEditPanel panel, AddressFieldType field, String text) {
        JTextField f = panel.fieldsMap.get(field);
        f.setText(text);
        for (KeyListener l : f.getKeyListeners()) {
            l.keyReleased(new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, text.charAt(text.length() - 1)));
        }
    }

    @Test
    public void headerFromJsonLaysOutTheFieldsAndTypingFillsTheAddressAndSignalsTheMandatoryFields() throws Exception {
        Gson gson = FieldAdapterFactory.gson();
        AddressEditPanelHeader header = gson.fromJson(HEADER, AddressEditPanelHeader.class);
        StructuredAddress address = new StructuredAddress();
        AddressEditPanel panel = new AddressEditPanel(address, FORMAT, header);
        List<Object> mandatoryOk = new ArrayList<Object>();
        // Each Boolean the generator sends is recorded, so the last element is the latest state.
        panel.mandatoryFieldsEventGenerator.addObjectListener((item, type) -> mandatoryOk.add(item), 1);
        // Waits until events already queued on the Swing thread have run.
        SwingUtilities.invokeAndWait(() -> { });

        assertEquals(11, panel.getComponentCount());
        // With no value typed, the first enumerated value is expected as the country.
        assertEquals("Romania", address.getField(AddressFieldType.COUNTRY));
        assertEquals(false, panel.fieldsMap.get(AddressFieldType.HUMAN_READABLE_FULL_ADDRESS).isEnabled());

        type(panel, AddressFieldType.STREET_NAME, "Str. Mare");
        type(panel, AddressFieldType.HOUSE_NO, "4");
        // CITY is still empty after street and house number, so the last signal is false.
        assertEquals(false, mandatoryOk.get(mandatoryOk.size() - 1));

        // Component 8 is the button entry of HEADER.
        JButton cluj = (JButton) panel.getComponent(8);
        cluj.doClick();
        // Lets the updates caused by the click finish before the fields are read.
        SwingUtilities.invokeAndWait(() -> { });

        assertEquals("Cluj-Napoca", panel.fieldsMap.get(AddressFieldType.CITY).getText());
        assertEquals("Str. Mare 4, Cluj-Napoca, Romania", panel.fieldsMap.get(AddressFieldType.HUMAN_READABLE_FULL_ADDRESS).getText());
        // With CITY filled by the button, every mandatory field has a value, so the signal turns
        // true.
        assertEquals(true, mandatoryOk.get(mandatoryOk.size() - 1));

        String json = gson.toJson(address);
        assertEquals(address, gson.fromJson(json, StructuredAddress.class));
        // The "Acasa" label does not appear in the text; toString gives only the full address.
        assertEquals("Str. Mare 4, Cluj-Napoca, Romania", new AddressValue(address, "Acasa").toString());
    }

    @Test
    public void aHeaderWithoutTheFullAddressFieldStillFillsTheAddress() {
        StructuredAddress address = new StructuredAddress();
        // The header has only a CITY field and the format only #{CITY}.
        AddressEditPanel panel = new AddressEditPanel(address, "#{CITY}",
                FieldAdapterFactory.gson().fromJson("{\"fields\":[{\"field\":\"CITY\"}]}", AddressEditPanelHeader.class));
        type(panel, AddressFieldType.CITY, "Iasi");
        // Typing "Iasi" renders "#{CITY}" to "Iasi" and stores it in the address.
        assertEquals("Iasi", address.getField(AddressFieldType.HUMAN_READABLE_FULL_ADDRESS));
    }
}
