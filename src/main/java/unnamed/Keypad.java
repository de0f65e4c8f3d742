/*
 * Swing numeric keypad: a text field above digit, decimal-point and backspace buttons, with the
 * typed entry held as text in valueS and its parsed number in value. The constructor stores the
 * settings and then calls layoutComponents(). Subclasses override that method to arrange the same
 * parts differently, and each override first calls createButtons() so that decimal and backspace
 * exist. Key releases in the field go through NumpadKeyListener, which edits valueS, calls
 * updateDisplay() and then notifies the registered KeypadListener objects.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Keypad extends JPanel {

	/** The editing field of the keypad; not editable until enableEditing() is called. */
	protected JTextField _number;
    //
    protected   int fontSize;
	/**
	 * The typed value as text; its parsed form is kept in value.
	 * @see #setValue(double)
	 * @see #clear()
	 */
	public String valueS = "";
	public double value;
	/**
	 * When true, NumpadKeyListener refuses the '.' key, so typed entries stay whole numbers.
	 */
	boolean enforceIntegers;
	//
	Vector<KeypadListener> listeners = new Vector<KeypadListener>();
	protected Insets buttonMargin;
	protected Insets buttonInsets;
	protected int buttonFill;
	protected JButton decimal;
	protected JButton backspace;

	public final void addListener(KeypadListener listener) {
		listeners.add(listener);
	}

	/**
	 * Default setup: decimals allowed, no button margin, insets of 0 on top and 7 on the other
	 * sides, buttons stretched both ways.
	 */
	public Keypad(int fontSize) {
		this(fontSize, false, null, new Insets(0, 7, 7, 7), GridBagConstraints.BOTH);
	}
	
	public Keypad(int fontSize, boolean enforceIntegers, Insets buttonMargin, Insets buttonInsets, int buttonFill) {
		this(fontSize, enforceIntegers, buttonMargin, buttonInsets, buttonFill, false);
	}

	public Keypad(int fontSize, boolean enforceIntegers, Insets buttonMargin, Insets buttonInsets, int buttonFill, boolean addValueLine) {
		this.enforceIntegers = enforceIntegers; 
		this.fontSize = fontSize;
		_number = new JTextField();
		this.buttonMargin = buttonMargin;
		this.buttonInsets = buttonInsets;
		this.buttonFill = buttonFill;
		// Must be assigned before layoutComponents() below, because a subclass override reads it
		// while building the layout.
		this.addValueLine = addValueLine;
		layoutComponents();
	}
	
	public final void enableEditing() {
		_number.setEditable(true);
	}

	/**
	 * Buttons are made non-focusable so that clicking one leaves keyboard focus in the field,
	 * where the key listener is attached.
	 */
	protected final void createButtons() {
		_number.setEditable(false);
		_number.setFont(new Font(null, Font.BOLD, fontSize + 2));
		_number.setForeground(Color.RED);
		_number.addKeyListener(new NumpadKeyListener(this));

		decimal = new JButton(".");
		decimal.setFont(new Font(null, Font.BOLD, fontSize + 2));
		decimal.setForeground(Color.RED);
		decimal.addActionListener(new DecimalActionListener(this));
		decimal.setFocusable(false);
		decimal.setMargin(buttonMargin);

		backspace = new JButton("<-");
		backspace.addActionListener(new BackspaceActionListener(this));
		backspace.setForeground(Color.RED);
		backspace.setFont(new Font(null, Font.BOLD, fontSize + 2));
		backspace.setFocusable(false);
		backspace.setMargin(buttonMargin);
	}

	protected void layoutComponents() {
		createButtons();
        GridBagConstraints gridbag;
        setLayout(new GridBagLayout());
        gridbag = new GridBagConstraints();
        gridbag.fill = buttonFill;
        gridbag.anchor = GridBagConstraints.CENTER;
        gridbag.weightx = 1.0;
        gridbag.weighty = 1.0;
        gridbag.insets = buttonInsets;
        gridbag.gridx = 0;
        gridbag.gridy = 0;
        gridbag.gridwidth = 3;
        // GridBagLayout copies the constraints on each add, so one object can be changed and
        // reused for every cell.
        this.add(_number, gridbag);
        gridbag.gridwidth = 1;
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        // Rows 1 to 3 hold 7-8-9, 4-5-6 and 1-2-3 in calculator order; row 4 holds decimal, 0 and
        // backspace.
        this.add(createDigitButton(7), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(8), gridbag);
        gridbag.gridx = 2;
        this.add(createDigitButton(9), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(4), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(5), gridbag);
        gridbag.gridx = 2;
        this.add(createDigitButton(6), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(1), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(2), gridbag);
        gridbag.gridx = 2;
        this.add(createDigitButton(3), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(decimal, gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(0), gridbag);
        gridbag.gridx = 2;
        this.add(backspace, gridbag);
	}

	protected final JButton createDigitButton(int i) {
		JButton b = new JButton (String.valueOf(i));
		b.setFont(new Font(null, Font.PLAIN, fontSize));
		b.addActionListener(new DigitActionListener(this));
		b.setFocusable(false);
		b.setMargin(buttonMargin);
		return b;
	}

    final void updateDisplay() {
        System.out.println("Values : " + valueS);
        // A lone decimal point is shown as typed, without parsing, and value keeps its previous
        // number.
        if (valueS.equals("."))
        {
        	_number.setText(valueS);
        	return;
        }
        try {
            value = AppUtils.parseDouble(valueS);
        }
        catch (NumberFormatException f) {
            value = 0.0;
            // reset when some misfire happens
            valueS = "";
        }
        finally {
            _number.setText(valueS);
        }
    }

	public final void setValue(double v) {
		// value is then derived from the formatted text, not copied from v.
		valueS = ValueFormatter.format(v);
        updateDisplay();
	}
    
	
	
	public final void clear() {
		valueS = "";
        updateDisplay();
	 }
	@Override
	public void requestFocus() {
		// Focus goes to the text field rather than the panel, since only the field carries the key
		// listener.
		_number.requestFocus();
	}

	protected JTextField _valueLine = new JTextField();
	protected boolean addValueLine = false;
	/**
	 * The value line is visible only in layouts that add it, such as ValueLineKeypad with
	 * addValueLine set.
	 */
	public final void setValueLineText(String txt) {
		_valueLine.setText(txt);
	}
}
