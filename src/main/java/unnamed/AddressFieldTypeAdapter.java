/*
 * Serializes AddressFieldType constants as fixed integer codes rather than names, with write and
 * read holding the same 48 constant-to-code pairs in mirrored form. The JSON encoding of each
 * integer is left to the code writer and code reader supplied at construction. When the reader
 * returns the integer the writer was given, a listed constant comes back unchanged, while an
 * unlisted constant and any unknown code both come back as null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.ixsanix.utils.address.AddressFieldType;

public final class AddressFieldTypeAdapter  extends TypeAdapter implements FieldAdapter {

	
	/**
	 * Reads one integer code from the stream; read switches on it.
	 */
	private FieldNameReader codeReader;
	/**
	 * Emits the integer chosen by write.
	 */
	private FieldNameWriter codeWriter;
	
	
	/**
	 * Both collaborators are needed: write and read call them without null checks.
	 */
	public AddressFieldTypeAdapter( FieldNameReader codeReader, FieldNameWriter codeWriter ) {
		this.codeReader = codeReader;
		this.codeWriter = codeWriter;
	}
	
	
	
	@Override
	public void write( JsonWriter out, Object value ) throws IOException {
		// Null becomes JSON null without consulting codeWriter.
		if ( value == null ) {
			out.nullValue();
			return;
		}	
		
		// Assigned exactly once by the chain below; each code must stay unique and match its case
		// in read, or a value will decode as a different constant or as null.
		int code;
		
		// Identity comparison suffices because enum constants are singletons; an object of any
		// other type falls through to -1.
		if ( value == AddressFieldType.GPS_LATITUDE ) {
			code = 445;			
		} else if ( value == AddressFieldType.UNSTRUCTURED_ADDRESS_PLAIN_TEXT ) {
			code = 446;			
		} else if ( value == AddressFieldType.GPS_PLACECATEGORY ) {
			code = 109;			
		} else if ( value == AddressFieldType.PHONE ) {
			code = 250;			
		} else if ( value == AddressFieldType.GPS_PLACENAME ) {
			code = 313;			
		} else if ( value == AddressFieldType.EMAIL ) {
			code = 75;			
		} else if ( value == AddressFieldType.PF_FIRSTNAME ) {
			code = 185;			
		} else if ( value == AddressFieldType.COMPANY_NATIONAL_ID ) {
			code = 280;			
		} else if ( value == AddressFieldType.FLOOR ) {
			// Codes follow no numeric order here, so look a constant up by name, not by code.
			code = 9;			
		} else if ( value == AddressFieldType.COMPANY_INACTIVE ) {
			code = 457;			
		} else if ( value == AddressFieldType.GPS_LONGITUDE ) {
			code = 224;			
		} else if ( value == AddressFieldType.COMPANY_REG_COM_ID ) {
			code = 80;			
		} else if ( value == AddressFieldType.COUNTRY ) {
			code = 82;			
		} else if ( value == AddressFieldType.STREET_TYPE ) {
			code = 460;			
		} else if ( value == AddressFieldType.COMPANY_VATID ) {
			code = 190;			
		} else if ( value == AddressFieldType.GPS_PLACETYPE ) {
			code = 422;			
		} else if ( value == AddressFieldType.PREVIOUS_INVOICE_REFERENCE ) {
			code = 86;			
		} else if ( value == AddressFieldType.STREET_NAME ) {
			code = 541;			
		} else if ( value == AddressFieldType.COMPANY_LEGAL_ADDRESS ) {
			code = 545;			
		} else if ( value == AddressFieldType.COUNTY_CODE ) {
			code = 464;			
		} else if ( value == AddressFieldType.TRANSPORT_NOTE_REFERENCE ) {
			code = 89;			
		} else if ( value == AddressFieldType.COMPANY_ID ) {
			code = 324;			
		} else if ( value == AddressFieldType.COUNTY ) {
			// Example: COUNTY is written as 510, and case 510 in read returns COUNTY.
			code = 510;			
		} else if ( value == AddressFieldType.ENTRANCE ) {
			code = 472;			
		} else if ( value == AddressFieldType.INSTRUCTIONS ) {
			code = 396;			
		} else if ( value == AddressFieldType.CONTRACT_REFERENCE ) {
			code = 292;			
		} else if ( value == AddressFieldType.COMPANY_VAT_AT_CASHIN ) {
			code = 161;			
		} else if ( value == AddressFieldType.COMPANY_PHONE ) {
			code = 51;			
		} else if ( value == AddressFieldType.PURCHASE_ORDER_REFERENCE ) {
			code = 369;			
		} else if ( value == AddressFieldType.IS_COMPANY ) {
			code = 203;			
		} else if ( value == AddressFieldType.COMPANY_VAT_ENABLED ) {
			code = 55;			
		} else if ( value == AddressFieldType.PF_LASTNAME ) {
			code = 401;			
		} else if ( value == AddressFieldType.ACCESS_CODE ) {
			code = 479;			
		} else if ( value == AddressFieldType.NAME ) {
			code = 371;			
		} else if ( value == AddressFieldType.PREVIOUS_INVOICE_DATE ) {
			code = 131;			
		} else if ( value == AddressFieldType.COMPANY_NAME ) {
			code = 21;			
		} else if ( value == AddressFieldType.DELIVERY_LOCATION_CODE ) {
			code = 555;			
		} else if ( value == AddressFieldType.CITY ) {
			code = 210;			
		} else if ( value == AddressFieldType.WORKPLACE ) {
			code = 60;			
		} else if ( value == AddressFieldType.RECEPTION_NOTE_REFERENCE ) {
			code = 169;			
		} else if ( value == AddressFieldType.PF_CNP ) {
			code = 557;			
		} else if ( value == AddressFieldType.BUILDING_NO ) {
			code = 136;			
		} else if ( value == AddressFieldType.DESTINATION_FULLNAME ) {
			code = 61;			
		} else if ( value == AddressFieldType.HUMAN_READABLE_FULL_ADDRESS ) {
			code = 483;			
		} else if ( value == AddressFieldType.APARTMENT_NO ) {
			code = 484;			
		} else if ( value == AddressFieldType.BUILDING_TYPE ) {
			code = 174;			
		} else if ( value == AddressFieldType.HOUSE_NO ) {
			code = 490;			
		} else if ( value == AddressFieldType.COUNTRY_CODE ) {
			code = 176;			
		} else {
			// Constants missing from this chain, including any added to AddressFieldType without
			// updating both tables, are written as -1.
			code = -1;
		}
		 
		codeWriter.writeValue( out, code );

	}

	@Override
	public Object read( JsonReader in ) throws IOException {
		
		// Duplicate case labels would not compile, so each code maps to exactly one constant; the
		// cases must mirror the chain in write.
		switch( codeReader.readValue( in ) ) {
		// The cases run in the same order as the chain in write, so the two tables can be compared
		// line by line.
		case 445:
			return AddressFieldType.GPS_LATITUDE;
		case 446:
			return AddressFieldType.UNSTRUCTURED_ADDRESS_PLAIN_TEXT;
		case 109:
			return AddressFieldType.GPS_PLACECATEGORY;
		case 250:
			return AddressFieldType.PHONE;
		case 313:
			return AddressFieldType.GPS_PLACENAME;
		case 75:
			return AddressFieldType.EMAIL;
		case 185:
			return AddressFieldType.PF_FIRSTNAME;
		case 280:
			return AddressFieldType.COMPANY_NATIONAL_ID;
		case 9:
			return AddressFieldType.FLOOR;
		case 457:
			return AddressFieldType.COMPANY_INACTIVE;
		case 224:
			return AddressFieldType.GPS_LONGITUDE;
		case 80:
			return AddressFieldType.COMPANY_REG_COM_ID;
		case 82:
			return AddressFieldType.COUNTRY;
		case 460:
			return AddressFieldType.STREET_TYPE;
		case 190:
			return AddressFieldType.COMPANY_VATID;
		case 422:
			return AddressFieldType.GPS_PLACETYPE;
		case 86:
			return AddressFieldType.PREVIOUS_INVOICE_REFERENCE;
		case 541:
			return AddressFieldType.STREET_NAME;
		case 545:
			return AddressFieldType.COMPANY_LEGAL_ADDRESS;
		case 464:
			return AddressFieldType.COUNTY_CODE;
		case 89:
			return AddressFieldType.TRANSPORT_NOTE_REFERENCE;
		case 324:
			return AddressFieldType.COMPANY_ID;
		case 510:
			return AddressFieldType.COUNTY;
		case 472:
			return AddressFieldType.ENTRANCE;
		case 396:
			return AddressFieldType.INSTRUCTIONS;
		case 292:
			return AddressFieldType.CONTRACT_REFERENCE;
		case 161:
			return AddressFieldType.COMPANY_VAT_AT_CASHIN;
		case 51:
			return AddressFieldType.COMPANY_PHONE;
		case 369:
			return AddressFieldType.PURCHASE_ORDER_REFERENCE;
		case 203:
			return AddressFieldType.IS_COMPANY;
		case 55:
			return AddressFieldType.COMPANY_VAT_ENABLED;
		case 401:
			return AddressFieldType.PF_LASTNAME;
		case 479:
			return AddressFieldType.ACCESS_CODE;
		case 371:
			return AddressFieldType.NAME;
		case 131:
			return AddressFieldType.PREVIOUS_INVOICE_DATE;
		case 21:
			return AddressFieldType.COMPANY_NAME;
		case 555:
			return AddressFieldType.DELIVERY_LOCATION_CODE;
		case 210:
			return AddressFieldType.CITY;
		case 60:
			return AddressFieldType.WORKPLACE;
		case 169:
			return AddressFieldType.RECEPTION_NOTE_REFERENCE;
		case 557:
			return AddressFieldType.PF_CNP;
		case 136:
			return AddressFieldType.BUILDING_NO;
		case 61:
			return AddressFieldType.DESTINATION_FULLNAME;
		// Example: 483 decodes to HUMAN_READABLE_FULL_ADDRESS, matching its code in write.
		case 483:
			return AddressFieldType.HUMAN_READABLE_FULL_ADDRESS;
		case 484:
			return AddressFieldType.APARTMENT_NO;
		case 174:
			return AddressFieldType.BUILDING_TYPE;
		case 490:
			return AddressFieldType.HOUSE_NO;
		// Last pair in both tables; a new constant needs an entry in each.
		case 176:
			return AddressFieldType.COUNTRY_CODE;
		// Any code without a case, including the -1 written for unlisted constants, decodes to
		// null.
		default:
			return null;			
		}
	}

	
	

}
