package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** TypeToken for Map<String, Integer>. */
public final class PromotionIdsAdapter extends TypeToken<Map<String, Integer>> {}
