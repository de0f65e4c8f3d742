package ro.ixsanix.utils.address;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import unnamed.AdapterResolver;
import unnamed.AddressFieldMapTypeToken;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

/**
 * An address as a map of its parts. Its printable form comes from a format in which #{FIELD} stands for the value of
 * that part (empty when it has none), e.g. "#{STREET_NAME} #{HOUSE_NO}, #{CITY}".
 */
public class StructuredAddress {

	/**
	 * An EnumMap iterates in the order the constants are declared, which gives the fallback its
	 * order. It also rejects null keys.
	 */
	public Map<AddressFieldType, String> fields = new EnumMap<AddressFieldType, String>(AddressFieldType.class);

	public StructuredAddress() {
	}

	public String getField(AddressFieldType type) {
		return fields.get(type);
	}

	/** Sets a part; null removes it. */
	public void setField(AddressFieldType type, String value) {
		// setField never stores a null value, which the fallback's trim() relies on.
		if (value == null) {
			fields.remove(type);
		} else {
			fields.put(type, value);
		}
	}

	/**
	 * The address written by the format; without a format, the parts in their usual order separated by ", "
	 * (the human-readable form itself left out).
	 */
	public String getAddressStringByFormat(String format) {
		if (format == null || format.trim().length() == 0) {
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<AddressFieldType, String> e : fields.entrySet()) {
				// Blank parts are skipped and values are trimmed, e.g. "a" and " b " become "a,
				// b".
				if (e.getKey() != AddressFieldType.HUMAN_READABLE_FULL_ADDRESS && e.getValue().trim().length() > 0) {
					sb.append(sb.length() > 0 ? ", " : "").append(e.getValue().trim());
				}
			}
			return sb.toString();
		}
		String result = format;
		// Parts without a value become empty, but the separators around them stay. Only the ends
		// of the result are trimmed.
		for (AddressFieldType type : AddressFieldType.values()) {
			String value = fields.get(type);
			result = result.replace("#{" + type.name() + "}", value == null ? "" : value);
		}
		return result.trim();
	}

	@Override
	public String toString() {
		String full = fields.get(AddressFieldType.HUMAN_READABLE_FULL_ADDRESS);
		// A stored human-readable form takes precedence over the built one.
		return full != null ? full : getAddressStringByFormat(null);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// Two addresses are equal when their parts are equal.
		return fields.equals(((StructuredAddress) o).fields);
	}

	@Override
	public int hashCode() {
		return fields.hashCode();
	}

	public void toJson(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException {
		writer.beginObject();
		if (fields != null) {
			nameWriter.writeName(writer, 375);
			AdapterResolver.resolve(gson, new AddressFieldMapTypeToken(), fields).write(writer, fields);
		}
		writer.endObject();
	}

	public void fromJson(Gson gson, JsonReader reader, FieldNameReader nameReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			switch (nameReader.readName(reader)) {
			case 375:
				// The old parts are cleared first, so a JSON null leaves the address empty.
				fields.clear();
				if (reader.peek() != JsonToken.NULL) {
					Map<AddressFieldType, String> read = gson.getAdapter(new AddressFieldMapTypeToken()).read(reader);
					// Drops any null key, which EnumMap's putAll would reject.
					read.remove(null);
					fields.putAll(read);
				} else {
					reader.nextNull();
				}
				break;
			default:
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
