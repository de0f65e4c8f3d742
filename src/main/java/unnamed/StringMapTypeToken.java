package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * A specialized TypeToken class for Map of String, String
 */
public final class StringMapTypeToken extends TypeToken<Map<String, String>> {}
