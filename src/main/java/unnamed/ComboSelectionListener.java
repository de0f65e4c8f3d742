/*
 * Writes a combo box's selected item into one field of the panel's current address and refreshes
 * the panel whenever the combo fires an action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import ro.ixsanix.utils.address.AddressEditPanelField;

final class ComboSelectionListener implements ActionListener {

	
	private JComboBox comboBox;
	private AddressEditPanelField fi;
	private AddressEditPanel panel;

	ComboSelectionListener( AddressEditPanel panel, JComboBox comboBox, AddressEditPanelField fi ) {
		this.panel = panel;
		this.comboBox = comboBox;
		this.fi = fi;
	}
	
	
	@Override
	public final void actionPerformed( ActionEvent e ) {
		// Items must be Strings; a null selection is stored as null.
		String fieldValue = (String) comboBox.getSelectedItem();
		panel.address.setField( fi.getField(), fieldValue );
		
		panel.refreshFields( panel.address );			
	}

}
