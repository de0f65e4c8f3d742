/*
 * Gson type adapter for AddressEditPanelField that hands the work to the object's own toJson and
 * fromJson, passing the Gson instance and the write or read context given to the constructor. Null
 * maps to JSON null in both directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ro.ixsanix.utils.address.AddressEditPanelField;

public final class AddressEditPanelFieldAdapter extends TypeAdapter implements FieldAdapter {


	private FieldNameReader readContext;
	private FieldNameWriter writeContext;
	private Gson gson;
	
	
	public AddressEditPanelFieldAdapter( Gson gson, FieldNameReader readContext, FieldNameWriter writeContext ) {
		this.gson = gson;
		this.readContext = readContext;
		this.writeContext = writeContext;
	}


	@Override
	public void write( JsonWriter out, Object value ) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		((AddressEditPanelField)value).toJson( gson, out, this.writeContext );
	}

	@Override
	public Object read( JsonReader in ) throws IOException {
		if (in.peek() == JsonToken.NULL ) {
			// Consumes the null token so the reader is past it before returning.
			in.skipValue();
			return null;
		}
		
		// A fresh instance is filled from the stream by its own fromJson.
		AddressEditPanelField value = new AddressEditPanelField();
		value.fromJson( gson, in, this.readContext );
		return value;
	}


}
