package ro.ixsanix.restaurant.modules.erpsales;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.restaurant.gui.livrari.LivrariMainPanel;

import unnamed.MenuModule;
import unnamed.MenuEntry;
import unnamed.ColumnNames;
import unnamed.NumberParser;

public class Module implements MenuModule
{
    public Module () {
		super ();
	}

	public final Collection getMenuEntries ()
	{
		Vector entries;
		
		entries = new Vector ();
		entries.add (new MenuEntry ("ro.ixsanix.restaurant.gui.erpsales.ErpMainPanel", "Livrari"));

		return entries;
	}
	
	public final void init (String args[], Hashtable runtime)
	{
		Vector sources;
		Vector tmp_sources;
		
		final Vector list = NumberParser.splitList (ColumnNames.getArgument ("-livrarilocations", args, ""), ',');
		String sections_param;

		sections_param = ColumnNames.getArgument ("-livrarisectii", args, "");
		
		tmp_sources = NumberParser.splitList (sections_param, ',');
		sources = tmp_sources;

		LivrariMainPanel.locations = list;
		LivrariMainPanel.sections = sources;
		LivrariMainPanel.controllerDisabled = Boolean.valueOf (ColumnNames.getArgument ("-controller", args, "true")).booleanValue() == false;
		LivrariMainPanel.marcajOnly = Boolean.valueOf (ColumnNames.getArgument ("-marcajonly", args, "false")).booleanValue() == true;
		LivrariMainPanel.refresh = Boolean.valueOf (ColumnNames.getArgument ("-livrarirefresh", args, "false")).booleanValue() == true;
    }
}
