/*
 * Drives a Keypad in two ways: clicking buttons found by their text, and sending KEY_RELEASED
 * events to the _number field's listeners. Each listener callback is recorded as one character, so
 * a test can compare the exact sequence with the keypad's text and parsed value. The second test
 * shows TitledKeypad keeps only integers and that setValue prints whole numbers without decimals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

import org.junit.Test;

public class KeypadTest {
    /**
     * Digits as themselves, '.' for the decimal key, '<' for backspace and 'E' for enter.
     */
    private final StringBuilder heard = new StringBuilder();
    private final KeypadListener listener = new KeypadListener() {
        public void digitPressed(int digit) {
            heard.append(digit);
        }

        public void decimalPressed() {
            heard.append('.');
        }

        public void backspacePressed() {
            heard.append('<');
        }

        public void enterPressed() {
            heard.append('E');
        }
    };

    /**
     * Clicks the first button whose text matches exactly; a missing button fails the test.
     */
    static void press(Container keypad, String text) {
        for (Component c : keypad.getComponents()) {
            if (c instanceof JButton && text.equals(((JButton) c).getText())) {
                ((JButton) c).doClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Only the field's key listeners are called; the event does not insert text into the field by
     * itself.
     */
    static void type(Keypad keypad, char ch, int code) {
        KeyEvent e = new KeyEvent(keypad._number, KeyEvent.KEY_RELEASED, 0, 0, code, ch);
        for (KeyListener l : keypad._number.getKeyListeners()) {
            l.keyReleased(e);
        }
    }

    @Test
    public void numberTypedOnButtonsAndKeyboardReachesListenerAndValue() {
        Keypad k = new Keypad(16);
        k.addListener(listener);
        press(k, "1");
        press(k, "2");
        press(k, ".");
        type(k, '5', KeyEvent.VK_5);
        type(k, '7', KeyEvent.VK_7);
        // Trace: 1, 2, ., 5 and 7 give "12.57"; backspace leaves "12.5", then enter.
        press(k, "<-");
        type(k, '\n', KeyEvent.VK_ENTER);

        assertEquals("12.5", k.valueS);
        assertEquals(12.5, k.value, 0);
        assertEquals("12.5", k._number.getText());
        assertEquals("12.57<E", heard.toString());
    }

    @Test
    public void titledKeypadTakesIntegersOnlyAndSetValueShowsAWholeNumberWithoutDecimals() {
        TitledKeypad k = new TitledKeypad(16, null, new java.awt.Insets(0, 2, 2, 2));
        k.addListener(listener);
        press(k, "4");
        press(k, ".");
        // Both the "." button and the typed '.' reach the listener, giving "4..2", yet valueS
        // keeps only the digits, "42".
        type(k, '.', KeyEvent.VK_PERIOD);
        press(k, "2");
        assertEquals("42", k.valueS);
        assertEquals("4..2", heard.toString());

        k.setValue(30);
        assertEquals("30", k.valueS);
        assertEquals(30, k.value, 0);
        k.setValue(1e20);
        // 1e20 is shown in full digits, not in exponent form.
        assertEquals("100000000000000000000", k.valueS);
    }
}
