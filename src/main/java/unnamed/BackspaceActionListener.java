/*
 * Removes the last character of the keypad's text when backspace fires, then refreshes the display
 * and notifies each registered keypad listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

final class BackspaceActionListener implements ActionListener {
	/** Keypad instance we control. */
	private Keypad k;

	BackspaceActionListener(Keypad tastatura) {
		k = tastatura;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// An empty text is left alone, and no listener is notified.
		if (k.valueS.length() > 0) {
			k.valueS = k.valueS.substring(0,k.valueS.length()-1);            
            k.updateDisplay();
            Iterator<KeypadListener> i = k.listeners.iterator();
            KeypadListener listener;
            while (i.hasNext()) {
            	listener = i.next();
            	listener.backspacePressed();
            }
        }
	}
}
