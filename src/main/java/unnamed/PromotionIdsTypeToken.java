package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** TypeToken for Map<String, Integer>. */
public final class PromotionIdsTypeToken extends TypeToken<Map<String, Integer>> {}
