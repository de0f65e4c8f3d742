package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.modules.nativeonline.gui.NativeOnlineMain;

/** "Reincarca produse": sends every active product to the cash register again. */
public final class ReloadProductsAction implements ActionListener {
    private final NativeOnlineMain main;

    public ReloadProductsAction(final NativeOnlineMain main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        NativeOnlineService.getInstance().reloadProducts();
    }
}
