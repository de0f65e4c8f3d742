/*
 * Turns on the Memshare export at module start. It reads the connection and export settings from
 * the start parameters, then configures, titles and loads the shared MemshareConnection. It then
 * registers one ExportListener per valid export channel on the global event generator. No listener
 * is registered when either level title is missing or when the connection is not up after load.
 */
package ro.ixsanix.restaurant.modules.memshareintegration;

import java.util.Collection;
import java.util.Hashtable;

import ro.prinezo.utils.noarch.Logger;

import unnamed.ColumnNames;
import unnamed.DialogIcons;
import unnamed.Dialogs;
import unnamed.ExportListener;
import unnamed.ExportType;
import unnamed.GlobalEventGenerator;
import unnamed.MemshareConnection;
import unnamed.MemshareExporter;
import unnamed.MenuModule;

public class Module implements MenuModule {

    @Override
    public final Collection getMenuEntries() {
        return null;
    }
    
    @Override
    public final void init(final String[] params, final Hashtable runtime) {
        final String ipServer = ColumnNames.getArgument("-ipserver", params);
        final String username = ColumnNames.getArgument("-username", params);
        final String password = ColumnNames.getArgument("-password", params);
        final String ownerId = ColumnNames.getArgument("-owner", params);
        final String types = ColumnNames.getArgument("-exportchannels", params);
        final String levelOneTitle = ColumnNames.getArgument("-levelOneTitle", params);
        final String levelTwoTitle = ColumnNames.getArgument("-levelTwoTitle", params);
        
        // Connection settings are applied before the title check, so they are already set even
        // when the module then refuses to start.
        MemshareConnection.configure(ipServer, username, password, ownerId);
        // Both titles are required. Without them a dialog is shown and init returns before load is
        // called.
        if (levelOneTitle == null || levelTwoTitle == null) {
            Dialogs.showMessage(DialogIcons.mainFrame, "Setati level one si two - Modul MemshareIntegration", "Modulul nu poate fi pornit");
            Logger.logDebug(this, "Modul MemshareIntegration levelOneTitle / levelTwoTitle nesetat - nu se face export");
            return;
        }
        
        MemshareConnection.setLevelOneTitle(levelOneTitle);
        MemshareConnection.setLevelTwoTitle(levelTwoTitle);
        MemshareConnection.load();
        if (!MemshareConnection.isConnected()) {
            System.out.println("Not connected to memshare !");
            Logger.logDebug(this, "Not connected to memshare !");
            return;
        }
        
        // Channels come as one dash-separated value, so "a-b" yields two names. A missing
        // -exportchannels gives an empty array, which leaves the connection loaded but registers
        // no listener.
        final String[] exportTypes = types != null ? types.split("-") : new String[0];
        // The exporter is created once and kept in its static instance, so every listener,
        // including those from a later init, shares the same object.
        if (MemshareExporter.instance == null) {
            MemshareExporter.instance = new MemshareExporter();
        }
        MemshareExporter memshareExporter = MemshareExporter.instance;
        
        for (final String channel : exportTypes) {
            // An unknown channel name is logged and skipped, and the loop goes on with the rest.
            ExportType exportType = ExportType.fromName(channel);
            if (exportType != null) {
                GlobalEventGenerator.getInstance().addObjectListener(new ExportListener(memshareExporter, exportType), exportType.eventType);
            } else {
                Logger.logDebug(memshareExporter, "ExportType '" + channel + "' not defined\n");
            }
        }  
    }
}
