/*
 * Menu module that adds no menu entries. On init it loads the e-invoice configuration from a JSON
 * file under the launcher's base directory and starts background polling. If the file cannot be
 * read, it logs the error and returns with polling off.
 */
package ro.ixsanix.restaurant.modules.efactura;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Timer;

import ro.ixsanix.xmllauncher.XmlLauncher;
import ro.prinezo.utils.noarch.Logger;

import unnamed.MenuModule;
import unnamed.ColumnNames;
import unnamed.EFacturaState;
import unnamed.EFacturaPollTask;

public class Module implements MenuModule
{
    public Module () {
		super ();
	}

	public final Collection getMenuEntries ()
	{
		return null;
	}
	
	public final void init (String args[], Hashtable runtime)
	{
		String efactura_configFileName = "efactura_config.json";
		
		efactura_configFileName = ColumnNames.getArgument ("-efacturaconfigfile", args, efactura_configFileName);
		// The file name, whether the default or one given as an argument, is always joined to the
		// base directory, so it is treated as a relative path.
		efactura_configFileName = XmlLauncher.baseDirectory + File.separator + efactura_configFileName;
		Gson gson = new GsonBuilder().create();
		
		EFacturaServiceConfiguration efacturaConfiguration;
		try (FileReader reader = new FileReader(efactura_configFileName)) {
			efacturaConfiguration = gson.fromJson(reader, EFacturaServiceConfiguration.class);
		}catch (IOException exception) {

			Logger.logError (this, "File " + efactura_configFileName + " missing . Module disabled !!");
			Logger.logException (this, exception);
			return;
		}		
		
		// Gson returns null for an empty file, and in that case the module does nothing more.
		if ( efacturaConfiguration != null ){

			EFacturaState.getInstance().efacturaConfiguration = efacturaConfiguration;

			// The default Timer runs on a non-daemon thread. The poll task first runs after 30
			// seconds and then every 60 seconds at a fixed rate.
			new Timer().scheduleAtFixedRate(new EFacturaPollTask(EFacturaState.getInstance()), 30000, 60000);
		}
    }
}
