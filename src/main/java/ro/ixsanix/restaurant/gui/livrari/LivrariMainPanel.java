package ro.ixsanix.restaurant.gui.livrari;

import java.util.Vector;

import unnamed.BasePanel;
import unnamed.ReportPanelContract;

public class LivrariMainPanel extends BasePanel implements ReportPanelContract {
    public static Vector locations = new Vector();
    public static Vector sections = new Vector();
    public static boolean controllerDisabled;
    public static boolean marcajOnly;
    public static boolean refresh;
    public static boolean ordersImportEnabled;

    public void doStuff() {
        throw new UnsupportedOperationException("[deliveries]");
    }
}
