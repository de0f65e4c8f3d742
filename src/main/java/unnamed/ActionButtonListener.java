/*
 * Runs a button's action on the address, then queues a task that copies the changed values into
 * the panel's text fields and refreshes the panel.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import ro.ixsanix.utils.address.ActionButtonInterface;
import ro.ixsanix.utils.address.AddressEditPanelField;
import ro.ixsanix.utils.address.StructuredAddress;

final class ActionButtonListener implements ActionListener {

	private ActionButtonInterface actionButton;
	final StructuredAddress address;
	final AddressEditPanelField fi;
	final AddressEditPanel panel;
	
	
	ActionButtonListener( AddressEditPanel panel, ActionButtonInterface actionButton, StructuredAddress address, AddressEditPanelField fi ) {
		this.panel = panel;
		this.actionButton = actionButton;
		this.address = address;
		this.fi = fi;
	}
	
	
	/**
	 * invokeLater lets the update run after this event finishes, once doAction has already changed
	 * the address.
	 */
	@Override
	public void actionPerformed( ActionEvent e ) {
		actionButton.doAction( address );
		
		SwingUtilities.invokeLater( new UpdateOtherFieldsTask( this ) );
	
	}
		
}
