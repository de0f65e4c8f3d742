/*
 * Menu module whose init sets LivrariMainPanel's static import flag, then starts OrdersImporter;
 * getMenuEntries contributes no entries and returns null.
 */
package ro.ixsanix.restaurant.modules.livrariordersimport;

import java.util.Collection;
import java.util.Hashtable;

import ro.ixsanix.restaurant.gui.livrari.LivrariMainPanel;

import unnamed.OrdersImporter;
import unnamed.MenuModule;

public class Module implements MenuModule {

  @Override
  public final Collection getMenuEntries() {
   return null;
  }

  @Override
  public final void init(String[] args, Hashtable runtime) {
    LivrariMainPanel.ordersImportEnabled=true;
  	OrdersImporter.start();
  }

}
