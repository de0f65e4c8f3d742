/*
 * Offers one Monitorizare menu entry naming a panel class by its full name. At init it stores the
 * RestLogic singleton in the static SharedHelpers.actionsImpl field.
 */
package ro.ixsanix.restaurant.modules.monitorizare;

import unnamed.SharedHelpers;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.restaurant.logic.RestLogic;

import unnamed.MenuEntry;
import unnamed.MenuModule;

public class Module implements MenuModule {

    @Override
    public final Collection getMenuEntries() {
        final Vector all = new Vector();

        all.add(new MenuEntry("ro.ixsanix.monitor.gui.AlertePanel", "Monitorizare"));
        return all;
    }

    @Override
    public final void init(final String[] params, final Hashtable runtime) {
        RestLogic logic = RestLogic.getInstance();
        
        SharedHelpers.actionsImpl = logic;
    }

}
