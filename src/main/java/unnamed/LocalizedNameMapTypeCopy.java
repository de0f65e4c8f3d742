package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class LocalizedNameMapTypeCopy extends TypeToken<Map<Language, String>> {
}
