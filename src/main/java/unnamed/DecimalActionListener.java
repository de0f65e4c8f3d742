/*
 * Appends a decimal point to the keypad's text when allowed; the display refresh and listener
 * notices follow either way.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

final class DecimalActionListener implements ActionListener {
	/** Keypad instance we control. */
	private Keypad k;

	DecimalActionListener(Keypad tastatura) {
		k = tastatura;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Refused when the text already has a point or integers are enforced; "12" becomes "12.",
		// while "12." stays unchanged.
		if (!k.valueS.contains(".") && !k.enforceIntegers) {
            k.valueS = k.valueS + ".";
            System.out.println("DECIMAL POINT ACCEPTED");
        }
        else System.out.println("DECIMAL POINT REFUSED : current valueS = " + k.valueS + " enforceIntegers : " + k.enforceIntegers);
        k.updateDisplay();
        Iterator<KeypadListener> i = k.listeners.iterator();
        KeypadListener listener;
        while (i.hasNext()) {
       	 listener = i.next();
       	 listener.decimalPressed();
        }
	}
}
