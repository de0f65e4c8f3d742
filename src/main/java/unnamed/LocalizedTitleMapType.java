package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class LocalizedTitleMapType extends TypeToken<Map<Language, String>> {

}
