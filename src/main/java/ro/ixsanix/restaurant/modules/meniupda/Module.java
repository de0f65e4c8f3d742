/*
 * Mounts a web application at the /meniupda context of the Jetty server stored in the runtime
 * table, serving it from ./webapps/meniupda/.
 */
package ro.ixsanix.restaurant.modules.meniupda;

import java.io.IOException;
import java.util.Collection;
import java.util.Hashtable;

import org.mortbay.jetty.Server;

import ro.prinezo.utils.noarch.Logger;

import unnamed.MenuModule;

public class Module implements MenuModule {

    @Override
    public final Collection getMenuEntries() {
        return null;
    }
    
    @Override
    public final void init(final String[] params, final Hashtable runtime) {
        try {
            // If the key is absent, the cast yields null and the next call throws a
            // NullPointerException. The last catch logs it, so any exception here is only logged
            // and start-up goes on.
            Server jetty = (Server) runtime.get("Runtime_Jetty_Key");
            
            jetty.addWebApplication("/meniupda", "./webapps/meniupda/");
            
        } catch (IllegalArgumentException e) {
            Logger.logException(this, e);
        } catch (IOException e) {
            Logger.logException(this, e);
        } catch (Exception e) {
            Logger.logException(this, e);
        }
    }
}
