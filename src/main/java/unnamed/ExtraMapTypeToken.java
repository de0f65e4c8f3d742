package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * A stub {@link TypeToken} for use with Gson's {@code fromJson} and {@code toJson} methods.
 */
public final class ExtraMapTypeToken extends TypeToken<Map<Language, String>> {
}
