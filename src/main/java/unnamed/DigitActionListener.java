/*
 * Turns the pressed button's action command into a digit, appends it to the keypad's text,
 * refreshes the display and passes the digit to each keypad listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import ro.prinezo.utils.noarch.Logger;

final class DigitActionListener implements ActionListener {
	/** Keypad instance we control. */
	private Keypad k;

	DigitActionListener(Keypad tastatura) {
		k = tastatura;
	}
	
	/** Appends the digit written on the pressed button. */
	@Override
	public final void actionPerformed(ActionEvent event) {
		String cmd = event.getActionCommand();
		try {
			// A non-numeric command is only logged and changes nothing; a command such as "07" is
			// appended as 7.
			int digit = Integer.parseInt(cmd);
			k.valueS = k.valueS + digit;
			k.updateDisplay();
			Iterator<KeypadListener> i = k.listeners.iterator();
			KeypadListener listener;
			while (i.hasNext()) {
				listener = i.next();
				listener.digitPressed(digit);
			}
		} catch (NumberFormatException e) {
			Logger.logException(this, e);
		}
	}
}
