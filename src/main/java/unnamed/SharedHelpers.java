package unnamed;

import java.util.Vector;

import javax.swing.JComboBox;

import ro.ixsanix.restaurant.logic.RestLogic;

/** Static helpers shared by the panels, the monitor and the access rules. */
public final class SharedHelpers {
    /** The first entry of a combo that can show everything. */
    public static final String ALL = "Toate";
    /** The actions the monitor runs (set by the monitorizare module). */
    public static RestLogic actionsImpl;

    private SharedHelpers() {
    }

    /** Whether the combo has a choice other than the "all" entry. */
    public static boolean anythingButAllSelected(JComboBox combo) {
        Object item = combo.getSelectedItem();
        // Null, the "all" entry and a blank item all count as no choice.
        return item != null && !ALL.equals(item) && !"".equals(item.toString().trim());
    }

    /** Puts the items in the combo, after an "all" entry when asked. */
    public static void replaceItemsForCombo(JComboBox combo, Vector items, boolean addAllEntry) {
        // Clears first, so calling it again never duplicates entries.
        combo.removeAllItems();
        if (addAllEntry) {
            combo.addItem(ALL);
        }
        for (Object item : items) {
            combo.addItem(item);
        }
    }

    /** The card number of a Soyal controller's card frame. */
    public static String getCardNumberOnline(short[] frame) {
        // Soyal event frame: 7E, length, node, echo code, function code, source, sec, min, hour, week, day, month, year,
        // door, user address (2), ..., the card's site code in bytes 19-20 and its card code in bytes 23-24 (high, low).
        int site = (frame[19] & 0xFF) << 8 | (frame[20] & 0xFF);
        // The frame needs at least 25 entries.
        int code = (frame[23] & 0xFF) << 8 | (frame[24] & 0xFF);
        // Each part is zero-padded to five digits; e.g. site 1 and code 258 give 00001:00258.
        return String.format("%05d:%05d", site, code);
    }
}
