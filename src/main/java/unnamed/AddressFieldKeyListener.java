/*
 * Copies a text field's content into one address field on each key release, then has the panel
 * refresh its fields from the updated address.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import ro.ixsanix.utils.address.AddressEditPanelField;
import ro.ixsanix.utils.address.StructuredAddress;

final class AddressFieldKeyListener extends KeyAdapter {

	private AddressEditPanel panel;
	private JTextField fld;
	private StructuredAddress address;
	private AddressEditPanelField fi;

	AddressFieldKeyListener( AddressEditPanel panel, JTextField fld, StructuredAddress address, AddressEditPanelField fi ) {		
		this.panel = panel;
		this.fld = fld;
		this.address = address;
		this.fi = fi;
	}

	/**
	 * keyReleased is used since by then the field's text already holds the typed character.
	 */
	@Override
	public void keyReleased( KeyEvent e ) {
		String value = fld.getText();
		address.setField( fi.getField(), value );

		panel.refreshFields( address );
	}	
	
}
