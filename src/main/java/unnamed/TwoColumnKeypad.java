/*
 * Keypad with a tall two-column grid: the field on top, digits in the pairs 1-2, 3-4, 5-6, 7-8 and
 * 9-0, then decimal and backspace on the last row, seven rows in all.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public final class TwoColumnKeypad extends Keypad {

	public TwoColumnKeypad(int fontSize, boolean enforceIntegerValuesOnly, Insets buttonMargin, Insets buttonInsets) {
		// Buttons stretch both ways, and the five-argument constructor leaves addValueLine false.
		super(fontSize, enforceIntegerValuesOnly, buttonMargin, buttonInsets, GridBagConstraints.BOTH);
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
        // The field spans both columns, and gridwidth drops back to 1 for the buttons.
        gridbag.gridwidth = 2;
        this.add(_number, gridbag);
        gridbag.gridwidth = 1;
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(1), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(2), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(3), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(4), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(5), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(6), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(7), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(8), gridbag);
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(createDigitButton(9), gridbag);
        gridbag.gridx = 1;
        this.add(createDigitButton(0), gridbag);
        // Row 6 puts decimal on the left and backspace on the right, after the ten digits.
        gridbag.gridy += 1;
        gridbag.gridx = 0;
        this.add(decimal, gridbag);
        gridbag.gridx = 1;        
        this.add(backspace, gridbag);		
	}

	
}
