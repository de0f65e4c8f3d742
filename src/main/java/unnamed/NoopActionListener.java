/*
 * Action listener whose handler does nothing, for places that require a listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class NoopActionListener implements ActionListener {

    public final void actionPerformed( final ActionEvent e ) {
        // do nothing!
    }

}
