/*
 * Holds one header entry of the address editor and writes or reads it as a JSON object through
 * Gson's streaming API. Property names are written and read as numeric ids, which the
 * FieldNameWriter and FieldNameReader turn into names. toJson always writes the primitive
 * properties, and writes the object properties only when they are non-null. fromJson sets only the
 * properties it finds, so missing ones keep their defaults (visible and focusable true,
 * updateOtherFields empty). Every id that toJson writes has a matching case in fromJson.
 */
package ro.ixsanix.utils.address;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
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
import unnamed.StringListTypeToken;

/**
 * One entry of an address editor's header: a separator, a text field or a combo (enumeratedValues) for an address
 * part, a label, or an action button (buttonClassname), with its MigLayout constraints in layout.
 * editableClickCount: 0 editable, N > 0 editable after N clicks, negative never.
 */
public class AddressEditPanelField {
	/**
	 * A single token for the generic list type, so that writing and reading use an adapter for
	 * List<AddressFieldType> and not a raw list.
	 */
	private static final TypeToken<List<AddressFieldType>> FIELD_LIST = new TypeToken<List<AddressFieldType>>() {
	};

	private AddressFieldType field;
	private String layout;
	private boolean visible = true;
	private boolean mandatory;
	private boolean focusable = true;
	private int editableClickCount;
	private boolean focusCycleRoot;
	private String label;
	private String buttonClassname;
	private boolean separator;
	/**
	 * Starts empty rather than null; a JSON null for it is skipped, so fromJson only ever replaces
	 * it with a parsed list.
	 */
	private List<AddressFieldType> updateOtherFields = new ArrayList<AddressFieldType>();
	private List<String> enumeratedValues;

	/**
	 * An empty entry with the field defaults, which fromJson then overwrites property by property.
	 */
	public AddressEditPanelField() {
	}

	public AddressFieldType getField() {
		return field;
	}

	public String getLayout() {
		return layout;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public boolean isFocusable() {
		return focusable;
	}

	public int getEditableClickCount() {
		return editableClickCount;
	}

	public boolean isFocusCycleRoot() {
		return focusCycleRoot;
	}

	public String getLabel() {
		return label;
	}

	public String getButtonClassname() {
		return buttonClassname;
	}

	public boolean isSeparator() {
		return separator;
	}

	public Iterable<AddressFieldType> getUpdateOtherFields() {
		// A null list reads as a fresh empty one, so callers can loop without a null check.
		return updateOtherFields != null ? updateOtherFields : new ArrayList<AddressFieldType>();
	}

	public List<String> getEnumeratedValues() {
		// Stays null when the header gave no values.
		return enumeratedValues;
	}

	public void toJson(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException {
		writer.beginObject();
		// Null object properties are left out of the object instead of being written as JSON null.
		if (field != null) {
			nameWriter.writeName(writer, 168);
			AdapterResolver.resolve(gson, AddressFieldType.class, field).write(writer, field);
		}
		if (layout != null) {
			nameWriter.writeName(writer, 404);
			writer.value(layout);
		}
		// Primitives are written every time, even at their defaults.
		nameWriter.writeName(writer, 515);
		writer.value(visible);
		nameWriter.writeName(writer, 184);
		writer.value(mandatory);
		nameWriter.writeName(writer, 427);
		writer.value(focusable);
		nameWriter.writeName(writer, 357);
		writer.value(Integer.valueOf(editableClickCount));
		nameWriter.writeName(writer, 299);
		writer.value(focusCycleRoot);
		if (label != null) {
			nameWriter.writeName(writer, 127);
			writer.value(label);
		}
		if (buttonClassname != null) {
			nameWriter.writeName(writer, 162);
			writer.value(buttonClassname);
		}
		nameWriter.writeName(writer, 237);
		writer.value(separator);
		if (updateOtherFields != null) {
			nameWriter.writeName(writer, 211);
			AdapterResolver.resolve(gson, FIELD_LIST, updateOtherFields).write(writer, updateOtherFields);
		}
		if (enumeratedValues != null) {
			nameWriter.writeName(writer, 146);
			AdapterResolver.resolve(gson, new StringListTypeToken(), enumeratedValues).write(writer, enumeratedValues);
		}
		writer.endObject();
	}

	public void fromJson(Gson gson, JsonReader reader, FieldNameReader nameReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int index = nameReader.readName(reader);
			// An explicit JSON null for any property is consumed and ignored, so a null for
			// visible leaves it true.
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				continue;
			}
			switch (index) {
			case 168:
				field = gson.getAdapter(AddressFieldType.class).read(reader);
				break;
			case 404:
				layout = reader.nextString();
				break;
			case 515:
				visible = reader.nextBoolean();
				break;
			case 184:
				mandatory = reader.nextBoolean();
				break;
			case 427:
				focusable = reader.nextBoolean();
				break;
			case 357:
				// A value that does not fit an int, such as 2.5, makes nextInt throw
				// NumberFormatException, which is rethrown as Gson's JsonSyntaxException.
				try {
					editableClickCount = reader.nextInt();
				} catch (NumberFormatException e) {
					throw new JsonSyntaxException(e);
				}
				break;
			case 299:
				focusCycleRoot = reader.nextBoolean();
				break;
			case 127:
				label = reader.nextString();
				break;
			case 162:
				buttonClassname = reader.nextString();
				break;
			case 237:
				separator = reader.nextBoolean();
				break;
			case 211:
				updateOtherFields = gson.getAdapter(FIELD_LIST).read(reader);
				break;
			case 146:
				enumeratedValues = gson.getAdapter(new StringListTypeToken()).read(reader);
				break;
			default:
				// Unknown ids are skipped along with their whole value, objects and arrays
				// included.
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
