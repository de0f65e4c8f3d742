/*
 * Does the same copy of a combo selection into the panel's address and refresh as
 * ComboSelectionListener, but as a Runnable so it can be queued to run later.
 */
package unnamed;

import javax.swing.JComboBox;

import ro.ixsanix.utils.address.AddressEditPanelField;

final class ComboUpdateTask implements Runnable {

	private JComboBox comboBox;
	private AddressEditPanelField fi;
	private AddressEditPanel panel;
	
	ComboUpdateTask( AddressEditPanel panel, JComboBox comboBox, AddressEditPanelField fi ) {
		this.panel = panel;
		this.comboBox = comboBox;
		this.fi = fi;
	} 
	
	
	@Override
	public final void run() {
		String fieldValue = (String) comboBox.getSelectedItem();
		panel.address.setField( fi.getField(), fieldValue );
		
		panel.refreshFields( panel.address );
	}

}
