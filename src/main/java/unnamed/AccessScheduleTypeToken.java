package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** TypeToken for Map<String, Map<String, String>>. */
public final class AccessScheduleTypeToken extends TypeToken<Map<String, Map<String, String>>> {}
