/*
 * Keypad laid out as two wide rows under a titled border, with integer-only entry and buttons
 * stretched horizontally only.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.border.TitledBorder;

public final class TitledKeypad extends Keypad {

	public TitledKeypad(int fontSize, Insets buttonMargin, Insets buttonInsets) {
		super(fontSize, true, buttonMargin, buttonInsets, GridBagConstraints.HORIZONTAL);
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
        // Zero vertical weight keeps the rows at their preferred height instead of sharing out
        // extra space.
        gridbag.weighty = 0.0;
        gridbag.insets = buttonInsets;
        gridbag.gridx = 0;
        gridbag.gridy = 0;
        // Row 0: the field spans columns 0 and 1, then digits 1 to 5 fill columns 2 to 6.
        gridbag.gridwidth = 2;        
        this.add(_number, gridbag);
        gridbag.gridx += 2;
        gridbag.gridwidth = 1;
        this.add(createDigitButton(1), gridbag);
        gridbag.gridx++;
        this.add(createDigitButton(2), gridbag);
        gridbag.gridx++;
        this.add(createDigitButton(3), gridbag);
        gridbag.gridx++;
        this.add(createDigitButton(4), gridbag);
        gridbag.gridx++;
        this.add(createDigitButton(5), gridbag);
        
        gridbag.gridy++;
        // Row 1: backspace and decimal sit under the field, then digits 6 to 9 and 0 fill columns
        // 2 to 6.
        gridbag.gridx = 0;
        this.add(backspace, gridbag);
        gridbag.gridx++;
        this.add(decimal, gridbag);        
        gridbag.gridx++;
        this.add(createDigitButton(6), gridbag);        
        gridbag.gridx++;
        this.add(createDigitButton(7), gridbag);
        gridbag.gridx++;
        this.add(createDigitButton(8), gridbag);
        gridbag.gridx++;
        this.add(createDigitButton(9), gridbag);
        gridbag.gridx++;
        this.add(createDigitButton(0), gridbag);
        this.setBorder(new TitledBorder("vk4"));
	}
			
}
