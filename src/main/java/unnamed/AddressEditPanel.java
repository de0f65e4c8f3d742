/*
 * Builds a Swing form over a StructuredAddress from the field entries and MigLayout constraints of
 * an AddressEditPanelHeader. Each entry becomes a separator, combo box, text field, label or
 * reflectively created button, and its listeners receive this panel and the address. refreshFields
 * recomputes the formatted full address, writes it into the address and its text field, and
 * reports through mandatoryFieldsEventGenerator whether every mandatory field holds a value. Combo
 * update tasks collected while building are queued on the event thread once every widget exists.
 */
package unnamed;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

import ro.ixsanix.utils.address.ActionButtonInterface;
import ro.ixsanix.utils.address.AddressEditPanelField;
import ro.ixsanix.utils.address.AddressEditPanelHeader;
import ro.ixsanix.utils.address.AddressFieldType;
import ro.ixsanix.utils.address.StructuredAddress;
import ro.prinezo.utils.noarch.Logger;
import ro.prinezo.utils.noarch.Validators;

/**
 * 
 * Address Edit Panel
 * 
 * <br>Edits a StructuredAddress; the fields and layout come from the given AddressEditPanelHeader.
 * 
 *
 */

public final class AddressEditPanel extends JPanel {

	/**
	 * The address being edited; refreshFields writes the formatted full address back into it.
	 */
	StructuredAddress address;
	
	/**
	 * Holds only text fields, one per field type, so a later entry with the same type replaces the
	 * earlier one here.
	 */
	Map<AddressFieldType, JTextField> fieldsMap = new Hashtable<AddressFieldType, JTextField>();
	List<AddressEditPanelField> mandatoryFields  = new ArrayList<AddressEditPanelField>();
	List<Runnable> comboUpdateActionList = new ArrayList<>();
	
	String toStringFormat = null; 
			
	/**
	 * Notified with id 1 and a boolean that is true only when each mandatory field has a value in
	 * the address.
	 */
	public ObjectEventGenerator mandatoryFieldsEventGenerator = new ObjectEventGenerator();
	
	
	/**
	 * Address Edit Panel 
	 * 	
	 * @param address StructuredAddress to edit
	 * @param toStringFormat same as in StructuredAddress
	 * @param header AddressEditPanelHeader custom (business specific) header that transform in fields
	 */
	
	public AddressEditPanel( StructuredAddress address, String toStringFormat, AddressEditPanelHeader header ) {
		
		  super(new MigLayout(  header.getLayoutConstraints(), header.getColumnConstraints(),  header.getRowConstraints() ) );  
		  
		  this.toStringFormat = toStringFormat;
		  
		  this.address = address;
		  
		  // Runs after toStringFormat is set because buildFields ends by calling refreshFields,
		  // which formats with it.
		  buildFields( address, header.getFields() );
		  
	}
	
	
	 /**
	  * A positive count disables the component and adds a listener given that count, zero enables
	  * it, and a negative count leaves it disabled with no listener.
	  */
	 private static void setEditableAfterClicks( JComponent component, int editableClickCount ) {	
		 
		 if ( editableClickCount > 0 ) {
			 component.addMouseListener( new ClickToEnableListener( component, editableClickCount ) );
		 } else if ( editableClickCount == 0 ) {
			 component.setEnabled( true );
			 return;
		 }
		 // positive counts start disabled until clicked, negative counts stay disabled
		 
		 component.setEnabled( false );
	 }
	
	
	 /**
	  * Makes the component focusable even when its entry is not, because it is called after
	  * setFocusable, and defers the request until the current event-thread work is done.
	  */
	 private static void requestInitialFocus( JComponent component ) {
		 component.setFocusable(true);
		 SwingUtilities.invokeLater( new FocusRequestTask( component ) );	 
	 }
	
	 
	/**
	 * Checks are ordered: a separator wins over a field, a field over a label, and a label over a
	 * button class name, so each entry produces at most one widget.
	 */
	private void buildFields( StructuredAddress address, List<AddressEditPanelField> fields ) {
		
		for( AddressEditPanelField fi: fields ) {
			
			if ( fi.isSeparator() ) {				
					add( new JSeparator(), fi.getLayout() );

			} else if ( fi.getField() != null ) {
				
				if ( fi.getEnumeratedValues() != null ) {
					
					JComboBox combo = new JComboBox<>( fi.getEnumeratedValues().toArray() );

					String value = address.getField( fi.getField() );
					if ( value != null ) {
						combo.setSelectedItem( value );
					} else {
						// With no stored value the first item is selected, so the enumerated list
						// must not be empty.
						combo.setSelectedIndex( 0 );
					}

					comboUpdateActionList.add( new ComboUpdateTask( this, combo, fi ) );
					combo.setFocusable( fi.isFocusable() );
					
					if ( fi.isFocusCycleRoot() ) {
						requestInitialFocus( combo );
					}
					
					if ( fi.isVisible() ) {
						add( combo, fi.getLayout() );
					}
										
					// Added after the initial selection, so setting the starting value does not
					// reach this listener.
					combo.addActionListener( new ComboSelectionListener( this, combo, fi ) );
					
					setEditableAfterClicks( combo, fi.getEditableClickCount() );
					
										
					if ( fi.isMandatory() ) {
						combo.setBackground( Color.pink );
						mandatoryFields.add( fi );
					}
					
				} else {

					JTextField fld = new JTextField();
					this.fieldsMap.put( fi.getField(), fld );
					
					String value = address.getField( fi.getField() );
					if (value == null) {
						fld.setText("");
					} else { 
						fld.setText(value);
					}
					
					fld.setFocusable( fi.isFocusable() );
					
					if ( fi.isFocusCycleRoot() ) {
						requestInitialFocus( fld );
					}
					
					// Hidden entries are still built, wired and, for text fields, kept in
					// fieldsMap; they are only left off the panel.
					if ( fi.isVisible() ) {
						add(fld, fi.getLayout());
					}
					

					fld.addKeyListener( new AddressFieldKeyListener( this, fld, address, fi ) );
					
					setEditableAfterClicks( fld, fi.getEditableClickCount() );
					
					if ( fi.isMandatory() ) {
						fld.setBackground( Color.pink );
						mandatoryFields.add( fi );
					}

				}
				
			} else if ( Validators.correctString( fi.getLabel() ) ) {

				String layout = fi.getLayout();
				String label = fi.getLabel();
				boolean visible = fi.isVisible();
				boolean mandatory = fi.isMandatory();

				// The label gets a trailing asterisk when mandatory, but labels are never added to
				// mandatoryFields.
				if ( Validators.correctString( label ) && visible ) {
					JLabel l = new JLabel( label +(mandatory ? " *" : "") );
					if ( mandatory ) {
						l.setOpaque( true );
						l.setBackground( Color.pink );
					}
					add( l, layout );
				}

			} else if ( Validators.correctString( fi.getButtonClassname() ) ) {
				
				try {
					
					// Invokes the first public constructor with no arguments, so the named class
					// needs a public no-argument constructor and must implement
					// ActionButtonInterface.
					ActionButtonInterface actionButton = (ActionButtonInterface) Class.forName( fi.getButtonClassname() ).getConstructors()[0].newInstance();
					
					JButton b = new JButton( actionButton.getButtonText() );
					b.setFocusable( fi.isFocusable() );
					if ( fi.isVisible() ) {
						add( b, fi.getLayout() ); 
					}
					b.addActionListener( new ActionButtonListener( this, actionButton, address, fi ) );
					
					setEditableAfterClicks( b, fi.getEditableClickCount() );
					
										
				} catch ( ClassNotFoundException e) {
					// A reflection failure is logged and only this button is skipped; building
					// continues with the next entry.
					Logger.logException( this, e );
				} catch ( InvocationTargetException e ) {
					Logger.logException( this, e );
				} catch (InstantiationException e ) {
					Logger.logException( this, e );
				} catch ( IllegalAccessException e ) {
					Logger.logException( this, e );
				}
			}
			
		}
		
		
		// Runs once every widget exists, so the full-address text field is filled and listeners
		// get an initial mandatory status.
		refreshFields(address);
		
		
		for( Runnable act: comboUpdateActionList ) {
			SwingUtilities.invokeLater( act );			
		}
		
				
	}
	
	void refreshFields( StructuredAddress address) {
		
		String humanReadable = address.getAddressStringByFormat( toStringFormat );
		
		address.setField( AddressFieldType.HUMAN_READABLE_FULL_ADDRESS, humanReadable );			
		
		if ( fieldsMap.containsKey( AddressFieldType.HUMAN_READABLE_FULL_ADDRESS ) ) {
			fieldsMap.get( AddressFieldType.HUMAN_READABLE_FULL_ADDRESS ).setText( humanReadable );
		}
		
		boolean mandatoryOk = true;
		
		for( AddressEditPanelField fi: mandatoryFields ) {
			if ( !Validators.correctString(  address.getField( fi.getField() ) ) ) {
				mandatoryOk = false;
			}
		}
		
		mandatoryFieldsEventGenerator.notifyObjectListeners( 1, mandatoryOk );
		
	}
	
}
