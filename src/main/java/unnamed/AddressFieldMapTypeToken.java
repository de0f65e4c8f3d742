/*
 * Gson type token for a map from AddressFieldType to String values.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import ro.ixsanix.utils.address.AddressFieldType;

public final class AddressFieldMapTypeToken extends TypeToken<Map<AddressFieldType, String>> { }
