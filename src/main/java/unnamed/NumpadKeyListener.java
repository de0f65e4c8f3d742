/*
 * Turns key releases in a keypad's text field into edits of its valueS entry. Digits are appended,
 * backspace drops the last character, a decimal point is added at most once, and Enter leaves the
 * entry unchanged. After an edit it refreshes the keypad display and then calls the matching
 * method on each registered KeypadListener, so listeners see the updated value.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;

final class NumpadKeyListener implements KeyListener {
	/** Keypad instance we control. */
	private Keypad k;

	NumpadKeyListener(Keypad tastatura) {
		k = tastatura;
	}
	
	@Override
	public final void keyPressed(KeyEvent e) {
	}

	@Override
	public final void keyReleased(final KeyEvent event) {
		if (event.getKeyChar() >= '0' && event.getKeyChar() <= '9') {
			 // For example, with valueS "12", releasing '3' gives "123" before the display
			 // refresh.
			 int digit = (event.getKeyChar() - '0');
	         k.valueS = k.valueS + digit;
	         k.updateDisplay();
	         Iterator<KeypadListener> i = k.listeners.iterator();
	         KeypadListener listener;
	         while (i.hasNext()) {
	        	 listener = i.next();
	        	 listener.digitPressed(digit);
	         }
		} else if (event.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			// An empty entry is left alone, and no listener hears about the key.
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
		} else if (event.getKeyCode() == KeyEvent.VK_ENTER) {
	         Iterator<KeypadListener> i = k.listeners.iterator();
	         KeypadListener listener;
	         while (i.hasNext()) {
	        	 listener = i.next();
	        	 listener.enterPressed();
	         }
		}
		else if (event.getKeyChar() == '.') {
	         // Refused when a point is already present or integers are enforced, but the display
	         // refresh and the decimalPressed notification run in both cases.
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
        else {
        	System.out.println("char REFUSED : keychar " + event.getKeyChar() + " keycode : " + event.getKeyCode());
        }
	}

	@Override
	public final void keyTyped(KeyEvent e) {
	}
}
