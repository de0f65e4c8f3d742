package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ro.ixsanix.restaurant.modules.nativeonline.gui.NativeOnlineMain;

/** "Restart com": closes the cash register's serial port and opens it again. */
public final class RestartComAction implements ActionListener {
    private final NativeOnlineMain main;

    public RestartComAction(final NativeOnlineMain main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        NativeOnlineService.getInstance().restartCom();
    }
}
