/*
 * Three-column keypad whose digits run from 1-2-3 down to 7-8-9, with decimal, 0 and backspace at
 * the bottom, plus an optional read-only value line under the entry field.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public final class ValueLineKeypad extends Keypad {

	public ValueLineKeypad(boolean enforceIntegerValuesOnly, boolean addValueLine) {	
		// Fixed font size of 28, no button margin, and insets of 0 on top and 7 on the other
		// sides.
		this(28, enforceIntegerValuesOnly, new Insets(0, 7, 7, 7), addValueLine);
	}

	private ValueLineKeypad(int fontSize, boolean enforceIntegerValuesOnly, Insets buttonInsets, boolean addValueLine) {
		super(fontSize, enforceIntegerValuesOnly, null, buttonInsets, GridBagConstraints.BOTH, addValueLine);
	}

	@Override
	protected final void layoutComponents() {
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
        this.add(_number, gridbag);
        // addValueLine is already set here because the Keypad constructor assigns it before
        // calling this method.
        if (addValueLine) {
    		_valueLine.setEditable(false);
    		_valueLine.setFont(new Font(null, Font.BOLD, fontSize + 2));   
    		_valueLine.setForeground(Color.RED);
        	// The value line takes the next row at the field's width of three columns, since gridx
        	// and gridwidth are unchanged.
        	gridbag.gridy++;
        	this.add(_valueLine, gridbag);
        }        
        gridbag.gridwidth = 1;
        // Digits start on row 1, or on row 2 when the value line was added.
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(1), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(2), gridbag);
        gridbag.gridx = 2;
        this.add(createDigitButton(3), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(4), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(5), gridbag);
        gridbag.gridx = 2;
        this.add(createDigitButton(6), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(7), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(8), gridbag);
        gridbag.gridx = 2;
        this.add(createDigitButton(9), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(decimal, gridbag);
        gridbag.gridx = 1;        
        this.add(createDigitButton(0), gridbag);
        gridbag.gridx = 2;        
        this.add(backspace, gridbag);		
	}

	
}
