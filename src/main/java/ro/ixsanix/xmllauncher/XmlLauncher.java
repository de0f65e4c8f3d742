/*
 * Starts the back office from one XML file, in a fixed order: database pool, settings, main frame
 * (only with a display), an unstarted Jetty server, then each module by reflection, then Jetty
 * itself, then the menu. Modules get their params and a shared runtime table holding the server
 * under "Runtime_Jetty_Key". The menu lists module entries in configuration order followed by the
 * admin panels, and openPanel turns an entry into an internal frame on the desktop.
 */
package ro.ixsanix.xmllauncher;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.xml.parsers.DocumentBuilderFactory;

import org.mortbay.http.SocketListener;
import org.mortbay.jetty.Server;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ro.prinezo.utils.noarch.Logger;

import unnamed.AppState;
import unnamed.ConnectionPool;
import unnamed.DialogIcons;
import unnamed.MenuEntry;
import unnamed.MenuModule;
import unnamed.ReportPanelContract;

/**
 * Starts the back office from an XML configuration: the database, the settings, the web server, the modules in
 * order, and the main window with a menu of the modules' entries and the admin panels.
 */
public final class XmlLauncher {
    /** The folder of the configuration file; the modules read their files from it. */
    public static String baseDirectory = ".";
    /** The admin panels: class, label. */
    private static final String[][] ADMIN_PANELS = {
        {"ro.ixsanix.restaurant.gui.admin.prices.PricesReport", "Preturi"},
        {"ro.ixsanix.restaurant.gui.admin.multiserver.MultiServerPanel", "Servere"},
    };

    /**
     * Only modules whose constructor and init finished without throwing are added.
     */
    public final List<MenuModule> modules = new ArrayList<MenuModule>();
    public final List<MenuEntry> menuEntries = new ArrayList<MenuEntry>();
    /**
     * The same table is handed to every module's init.
     */
    public final Hashtable runtime = new Hashtable();
    /**
     * Stays null when the environment is headless, since it is only created on the event thread
     * with the main frame.
     */
    private JDesktopPane desktop;

    /**
     * Expects the configuration file path as the first argument; with none, args[0] throws before
     * anything starts.
     */
    public static void main(String[] args) throws Exception {
        new XmlLauncher().start(new File(args[0]));
    }

    public void start(File configFile) throws Exception {
        // Set before any module is created, so module init already sees the configuration file's
        // folder.
        baseDirectory = configFile.getAbsoluteFile().getParent();
        Element config = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configFile).getDocumentElement();

        Element db = child(config, "database");
        ConnectionPool.getInstance().open(db.getAttribute("host"), Integer.parseInt(db.getAttribute("port")),
                db.getAttribute("name"), db.getAttribute("user"), db.getAttribute("password"));
        // Keeps settings in document order; a repeated name keeps its last value but its first
        // position.
        Map<String, String> settings = new LinkedHashMap<String, String>();
        // A missing settings element gives an empty map, because children returns an empty list
        // for a null parent.
        for (Element setting : children(child(config, "settings"), "setting")) {
            settings.put(setting.getAttribute("name"), setting.getAttribute("value"));
        }
        AppState.getInstance().configure(settings);
        if (!GraphicsEnvironment.isHeadless()) {
            // invokeAndWait blocks until the frame exists, so the mainFrame check further down
            // sees it.
            SwingUtilities.invokeAndWait(() -> {
                DialogIcons.mainFrame = new JFrame("Restaurant back office");
                desktop = new JDesktopPane();
                DialogIcons.mainFrame.getContentPane().add(desktop, BorderLayout.CENTER);
            });
        }

        Server jetty = new Server();
        SocketListener listener = new SocketListener();
        // Listens on the loopback address only, so just local clients reach the server.
        listener.setHost("127.0.0.1");
        listener.setPort(Integer.parseInt(child(config, "jetty").getAttribute("port")));
        jetty.addListener(listener);
        runtime.put("Runtime_Jetty_Key", jetty);

        // getElementsByTagName finds modules at any depth under the modules element, in document
        // order.
        for (Element module : children(child(config, "modules"), "module")) {
            List<String> params = new ArrayList<String>();
            // Params are flattened into name, value pairs: params a=1 and b=2 become ["a", "1",
            // "b", "2"].
            for (Element param : children(module, "param")) {
                params.add(param.getAttribute("name"));
                params.add(param.getAttribute("value"));
            }
            // Any failure, errors included, is logged and the loop goes on to the next module; if
            // getMenuEntries throws, the module is already in modules but adds no entries.
            try {
                MenuModule instance = (MenuModule) Class.forName(module.getAttribute("class")).getDeclaredConstructor().newInstance();
                instance.init(params.toArray(new String[0]), runtime);
                modules.add(instance);
                Collection entries = instance.getMenuEntries();
                if (entries != null) {
                    menuEntries.addAll(entries);
                }
            } catch (Throwable e) {
                Logger.logError(this, "Module " + module.getAttribute("class") + " did not start");
                Logger.logException(this, e);
            }
        }
        // Started only after every module's init, so modules receive the server before it runs.
        jetty.start();
        for (String[] panel : ADMIN_PANELS) {
            menuEntries.add(new MenuEntry(panel[0], panel[1]));
        }
        // Unset here when headless, so no menu is built then.
        if (DialogIcons.mainFrame != null) {
            SwingUtilities.invokeAndWait(this::showMainFrame);
        }
    }

    /**
     * Runs on the event thread and builds one "Module" menu with an item per entry, in list order.
     */
    private void showMainFrame() {
        JMenuBar bar = new JMenuBar();
        JMenu menu = new JMenu("Module");
        for (MenuEntry entry : menuEntries) {
            JMenuItem item = new JMenuItem(entry.label);
            item.addActionListener(e -> openPanel(entry));
            menu.add(item);
        }
        bar.add(menu);
        JFrame frame = DialogIcons.mainFrame;
        frame.setJMenuBar(bar);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(1200, 800);
        frame.setVisible(true);
    }

    /** Opens a panel by its class name (through its static create() where it has one) in the main window. */
    public JComponent openPanel(MenuEntry entry) {
        try {
            Class type = Class.forName(entry.panelClassName);
            Method create = null;
            // getMethod finds only a public no-argument create; invoke with a null target then
            // needs it to be static.
            try {
                create = type.getMethod("create");
            } catch (NoSuchMethodException e) {
                // made with its constructor
            }
            final JComponent panel = (JComponent) (create != null ? create.invoke(null) : type.getDeclaredConstructor().newInstance());
            JInternalFrame frame = new JInternalFrame(entry.label, true, true, true, true);
            frame.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
            frame.getContentPane().add(panel);
            // Fills the desktop once it has a size; before layout its width is 0, so a 1000 by 700
            // frame is used.
            frame.setSize(desktop.getWidth() > 0 ? desktop.getSize() : new java.awt.Dimension(1000, 700));
            desktop.add(frame);
            frame.setVisible(true);
            // For report panels, doStuff runs after the frame is shown, and release runs once the
            // frame is disposed, which DISPOSE_ON_CLOSE triggers on close.
            if (panel instanceof ReportPanelContract) {
                ((ReportPanelContract) panel).doStuff();
                frame.addInternalFrameListener(new InternalFrameAdapter() {
                    @Override
                    public void internalFrameClosed(InternalFrameEvent e) {
                        ((ReportPanelContract) panel).release();
                    }
                });
            }
            return panel;
        } catch (Throwable e) {
            Logger.logError(this, "Panel " + entry.panelClassName + " did not open");
            Logger.logException(this, e);
            return null;
        }
    }

    /**
     * Returns the first matching element at any depth, or null when there is none.
     */
    private static Element child(Element parent, String name) {
        NodeList list = parent.getElementsByTagName(name);
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    /**
     * Returns an empty list when the parent is null, so loops over missing sections simply do
     * nothing.
     */
    private static List<Element> children(Element parent, String name) {
        List<Element> result = new ArrayList<Element>();
        if (parent != null) {
            NodeList list = parent.getElementsByTagName(name);
            for (int i = 0; i < list.getLength(); i++) {
                result.add((Element) list.item(i));
            }
        }
        return result;
    }
}
