/*
 * Starts a periodic product import from an online shop. init reads a JSON configuration file from
 * the launcher's base directory and checks that it names an import URL. It then schedules an
 * ImportTask on a daemon Timer with the configured start delay and period. A missing or unreadable
 * file, a file that parses to null, or a blank URL leaves the module without a timer.
 */
package ro.ixsanix.restaurant.modules.onlineshopproductsimport;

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
import ro.prinezo.utils.noarch.Validators;

import unnamed.ColumnNames;
import unnamed.ImportTask;
import unnamed.MenuModule;

public class Module implements MenuModule {

    @Override
    public final Collection getMenuEntries() {
        return null;
    }

    @Override
    public final void init(final String[] params, final Hashtable runtime) {
        final String productImportConfigFileName = ColumnNames.getArgument("-productimportconfigfile", params, "product_import_config.json");
        final String productImportConfigFullPath = XmlLauncher.baseDirectory + File.separator + productImportConfigFileName;
        
        OnlineShopProductsImportConfiguration importConfig;
        
        try (final FileReader fileReader = new FileReader(productImportConfigFullPath)) {
            final Gson configGson = new GsonBuilder().create();
            
            // Gson returns null for empty input, which ends init without any log entry. Malformed
            // JSON throws a Gson exception that this method does not catch.
            importConfig = configGson.fromJson(fileReader, OnlineShopProductsImportConfiguration.class);
            
            if (importConfig == null) {
                return;
            }
            
            if (!Validators.correctString(importConfig.importUrl)) {
                Logger.logError(this, "Import URL undefined but mandatory ! Will not start module !!");
                return;
            }
            
            // The true argument makes the timer thread a daemon, so it does not keep the JVM
            // alive.
            final Timer t = new Timer(true);
            final ImportTask importTask = new ImportTask(importConfig);
            
            // A periodic schedule is fixed-delay, so a late run pushes back the runs that follow.
            // A negative delay, or a period of zero or less, makes schedule throw an
            // IllegalArgumentException, which the catch below does not handle.
            t.schedule(importTask, importConfig.delayedStartMillis, importConfig.millisBetweenRequests);
        } catch (IOException e) {
            Logger.logError(this, "File " + productImportConfigFullPath + " missing . Module disabled !!");
            Logger.logException(this, e);
        }
    }
}
