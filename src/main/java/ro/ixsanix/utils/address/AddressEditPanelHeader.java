/*
 * Holds an address editor's MigLayout constraint strings and its ordered field list, and streams
 * them to and from JSON with Gson. Both directions name each property by a numeric key that the
 * FieldNameWriter or FieldNameReader turns into a JSON name, so each key in toJson must match the
 * same case in fromJson.
 */
package ro.ixsanix.utils.address;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

/** The layout of an address editor: its MigLayout constraints and its fields in order. */
public class AddressEditPanelHeader {
	/**
	 * The anonymous subclass keeps the element type at run time, which a plain List class literal
	 * would lose; the list adapter needs it to build AddressEditPanelField elements.
	 */
	private static final TypeToken<List<AddressEditPanelField>> FIELDS = new TypeToken<List<AddressEditPanelField>>() {
	};

	private String layoutConstraints;
	private String columnConstraints;
	private String rowConstraints;
	private List<AddressEditPanelField> fields = new ArrayList<AddressEditPanelField>();

	public AddressEditPanelHeader() {
	}

	public String getLayoutConstraints() {
		return layoutConstraints;
	}

	public String getColumnConstraints() {
		return columnConstraints;
	}

	public String getRowConstraints() {
		return rowConstraints;
	}

	/**
	 * Returns the held list itself, so a caller's changes alter this header; after fromJson it is
	 * the list that Gson built.
	 */
	public List<AddressEditPanelField> getFields() {
		return fields;
	}

	public void toJson(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException {
		writer.beginObject();
		// Null properties are left out of the object rather than written as JSON null.
		if (layoutConstraints != null) {
			nameWriter.writeName(writer, 212);
			writer.value(layoutConstraints);
		}
		if (columnConstraints != null) {
			nameWriter.writeName(writer, 514);
			writer.value(columnConstraints);
		}
		if (rowConstraints != null) {
			nameWriter.writeName(writer, 163);
			writer.value(rowConstraints);
		}
		if (fields != null) {
			nameWriter.writeName(writer, 375);
			AdapterResolver.resolve(gson, FIELDS, fields).write(writer, fields);
		}
		writer.endObject();
	}

	public void fromJson(Gson gson, JsonReader reader, FieldNameReader nameReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int index = nameReader.readName(reader);
			// A JSON null is consumed and the property keeps its current value, so a null never
			// replaces the default empty field list.
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				continue;
			}
			switch (index) {
			case 212:
				layoutConstraints = reader.nextString();
				break;
			case 514:
				columnConstraints = reader.nextString();
				break;
			case 163:
				rowConstraints = reader.nextString();
				break;
			case 375:
				fields = gson.getAdapter(FIELDS).read(reader);
				break;
			// Unknown keys are skipped whole, nested objects or arrays included.
			default:
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
