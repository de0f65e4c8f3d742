package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PriceRangeListType extends TypeToken<List<PriceRange>> {
}
