package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A stub {@link TypeToken} for use with Gson's {@code fromJson} and {@code toJson} methods.
 */
public final class EntryListTypeToken extends TypeToken<List<SectionEntry>> {
}
