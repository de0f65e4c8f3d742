/*
 * Registers the tyre hotel module with the host menu. getMenuEntries returns a single entry that
 * names the hotel panel by its fully qualified class name and gives the menu text. init takes no
 * action.
 */
package ro.ixsanix.restaurant.modules.hotelanvelope;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.MenuEntry;
import unnamed.MenuModule;

/** The tyre hotel module: one menu entry opening the sheets. */
public class Module implements MenuModule {

    @Override
    public final Collection getMenuEntries() {
        Vector all = new Vector();
        // The panel is given as a class name string, so renaming or moving HotelAnvelopePanel
        // requires changing this string too.
        all.add(new MenuEntry("ro.ixsanix.restaurant.modules.hotelanvelope.HotelAnvelopePanel", "Hotel anvelope"));
        return all;
    }

    @Override
    public final void init(final String[] params, final Hashtable runtime) {
    }
}
