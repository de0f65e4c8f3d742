/*
 * Holds an address as a StructuredAddress or as plain text, with a label; picks the display string
 * and can turn plain text into a one-field StructuredAddress.
 */
package unnamed;

import java.util.Objects;

import ro.ixsanix.utils.address.AddressFieldType;
import ro.ixsanix.utils.address.StructuredAddress;

public class AddressValue {

	protected StructuredAddress address;
	protected String plainText;
	protected String label;
	
	/**
	 * True when there is no address or every key of its field map is
	 * UNSTRUCTURED_ADDRESS_PLAIN_TEXT, which includes an empty map.
	 */
	public final boolean isPlainTextOnly() {
		
		if ( address == null ) {
			return true;
		}
		
		for( AddressFieldType type: address.fields.keySet() ) {
			if ( type != AddressFieldType.UNSTRUCTURED_ADDRESS_PLAIN_TEXT ) {
				return false;
			}
		}
		
		return true;		
	}
	
	
	
	/**
	 * The address must not be null, since its plain-text field is read here.
	 */
	public AddressValue( StructuredAddress address, String label ) {
		
		this.address = address;
		this.plainText = address.getField( AddressFieldType.UNSTRUCTURED_ADDRESS_PLAIN_TEXT );
		this.label = label;

	}
	
	
	public AddressValue( String plainText, String label ) {
		
		this.plainText = plainText;
		this.label = label;

	}
	
	
	
	@Override
	public String toString() {
		
		if ( isPlainTextOnly() ) {
			return plainText;
		}
		
		return address.toString();
	}
	
	
	/**
	 * The getClass check means a subclass instance never equals a plain AddressValue, even with
	 * the same three values.
	 */
	@Override
	public boolean equals( Object e ) {
		if ( this == e ) {
			return true;
		}
		
		if ( e == null || getClass() != e.getClass() ) {
			return false;
		}
		
        AddressValue that = (AddressValue)e;

        if (Objects.equals(this.address, that.address) &&
                Objects.equals(this.plainText, that.plainText) &&
                Objects.equals(this.label, that.label)) {
                return true;
            }
            
        return false;
        
     }

    
	
	@Override
	public int hashCode() {
	    return Objects.hash(address, plainText, label);
	}
	
	
	public final StructuredAddress getAddress() {
		return address;
	}
	
	public final String getPlainText() {
		return plainText;
	}
	
	public final String getLabel() {
		return label;
	}
	
	public final void setAddress( StructuredAddress address ) {
		this.address = address;
	}
	
	/**
	 * Example: a value built from "Main St 1" with no address yields a new StructuredAddress
	 * holding only that plain-text field; when both are null, null is returned.
	 */
	public final StructuredAddress toStructuredAddress() {
		
		if ( address != null ) {
			return address;
		} else if ( plainText != null ) {
			StructuredAddress result = new StructuredAddress();
			result.setField( AddressFieldType.UNSTRUCTURED_ADDRESS_PLAIN_TEXT, plainText );
			return result;
		}
		
		return address;
		
		
	}
	
	
}
