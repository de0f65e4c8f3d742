/*
 * Copies the listed address fields into their text fields after a button action, then refreshes
 * the panel once.
 */
package unnamed;

import javax.swing.JTextField;

import ro.ixsanix.utils.address.AddressFieldType;

final class UpdateOtherFieldsTask implements Runnable {
	
	private ActionButtonListener buttonListener;
	
	UpdateOtherFieldsTask( ActionButtonListener buttonListener) {
		this.buttonListener = buttonListener;
	}

	@Override
	public final void run() {
		
		for( AddressFieldType field: buttonListener.fi.getUpdateOtherFields() ) {
			
			JTextField fld;
			String value;
			
			// Skipped when the panel lacks a text field for the type or the address value is null,
			// so existing text stays.
			if ( (fld = buttonListener.panel.fieldsMap.get( field )) != null && (value = buttonListener.address.getField( field )) != null) {
				fld.setText( value );				
			}
		}

		buttonListener.panel.refreshFields(buttonListener.address);
	}
}
