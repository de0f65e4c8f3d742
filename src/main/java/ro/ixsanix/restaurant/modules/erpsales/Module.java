/*
 * Menu module that adds one delivery menu entry. On init it copies command-line options into
 * static settings of LivrariMainPanel.
 */
package ro.ixsanix.restaurant.modules.erpsales;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.restaurant.gui.livrari.LivrariMainPanel;

import unnamed.MenuModule;
import unnamed.MenuEntry;
import unnamed.ColumnNames;
import unnamed.StringUtils;

public class Module implements MenuModule
{
    public Module () {
		super ();
	}

	public final Collection getMenuEntries ()
	{
		Vector entries = new Vector ();
		entries.add (new MenuEntry ("ro.ixsanix.restaurant.gui.erpsales.ErpMainPanel", "Livrari"));

		return entries;
	}
	
	public final void init (String args[], Hashtable runtime)
	{
		LivrariMainPanel.locations = StringUtils.splitList (ColumnNames.getArgument ("-livrarilocations", args, ""), ',');
		LivrariMainPanel.sections = StringUtils.splitList (ColumnNames.getArgument ("-livrarisectii", args, ""), ',');
		// The value is inverted, so controllerDisabled is false unless -controller is given
		// something other than true. Boolean.parseBoolean treats anything but a case-insensitive
		// "true" as false.
		LivrariMainPanel.controllerDisabled = !Boolean.parseBoolean (ColumnNames.getArgument ("-controller", args, "true"));
		// This flag and the next both default to false.
		LivrariMainPanel.marcajOnly = Boolean.parseBoolean (ColumnNames.getArgument ("-marcajonly", args, "false"));
		LivrariMainPanel.refresh = Boolean.parseBoolean (ColumnNames.getArgument ("-livrarirefresh", args, "false"));
    }
}
