/*
 * Sets up the NativeOnline service and offers a menu entry for its panel. init reads the port
 * settings and a window title prefix, gives the service the RestLogic singleton and a loaded
 * OnlineConfig, and subscribes it to product, stock and secondary stock change events. Only after
 * that does it hand over the port settings, initialize the service and start it.
 */
package ro.ixsanix.restaurant.modules.nativeonline;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.nativeonline.gui.NativeOnlineMain;
import ro.ixsanix.stocks.StockLogic;

import unnamed.ColumnNames;
import unnamed.MenuEntry;
import unnamed.MenuModule;
import unnamed.NativeOnlineService;
import unnamed.ObjectEventGenerator;
import unnamed.OnlineConfig;
import unnamed.ProductCatalog;
import unnamed.ProductCatalogListener;
import unnamed.StockEventListener;
import unnamed.StockSecondaryListener;

public class Module extends ObjectEventGenerator implements MenuModule {

    @Override
    public final Collection getMenuEntries() {
        Vector all = new Vector();
        all.add(new MenuEntry("ro.ixsanix.restaurant.modules.nativeonline.gui.NativeOnlineMain", "NativeOnline"));
        return all;
    }
    
    @Override
    public final void init(final String[] params, final Hashtable runtime) {
        // Only the /dev/ prefix is removed, so the default becomes "ttyS0=4800=1=casier1=eager". A
        // supplied value without that prefix is kept as it is.
        String portSettings = ColumnNames.getArgument("-nativeonlineParams", params, "/dev/ttyS0=4800=1=casier1=eager").replace("/dev/", "");
        
        // Without -name, the title prefix falls back to the port settings text.
        String name = ColumnNames.getArgument("-name", params, portSettings);
        
        NativeOnlineService service = NativeOnlineService.getInstance();
        service.logic = RestLogic.getInstance();
        service.config = OnlineConfig.load();
        NativeOnlineMain.titlePrefix = name;
        
        // All three listeners are added before initialize and start run, so the service is
        // subscribed to changes before it starts.
        ProductCatalog.getInstance().addObjectListener(new ProductCatalogListener(service), ProductCatalog.PRODUCTS_CHANGED);
        StockLogic.getInstance().addObjectListener(new StockEventListener(service), StockLogic.STOCK_CHANGED);
        StockLogic.getInstance().addObjectListener(new StockSecondaryListener(service), StockLogic.SECONDARY_STOCK_CHANGED);
        
        service.portSettings = portSettings;
        service.initialize();
        service.start();
    }

    
}
