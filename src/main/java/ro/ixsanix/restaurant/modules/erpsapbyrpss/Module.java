/*
 * Menu module with no menu entries whose init ignores its arguments and only starts
 * ErpSapByRpssBootstrap.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss;

import java.util.Collection;
import java.util.Hashtable;

import unnamed.ErpSapByRpssBootstrap;
import unnamed.MenuModule;

public class Module implements MenuModule 
{
	public final Collection getMenuEntries ()
	{
		return null;
	}

	
	public final void init(String[] args, Hashtable runtime) 
	{
		ErpSapByRpssBootstrap.start();
	}
	
}
