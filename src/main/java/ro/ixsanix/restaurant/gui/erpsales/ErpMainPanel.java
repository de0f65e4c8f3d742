package ro.ixsanix.restaurant.gui.erpsales;

import ro.ixsanix.restaurant.gui.livrari.LivrariMainPanel;

/** The "Livrari" entry of the erpsales module: the deliveries panel. */
public class ErpMainPanel extends LivrariMainPanel {
}
