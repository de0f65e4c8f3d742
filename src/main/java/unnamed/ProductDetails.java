package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductDetails {
    Map<Language, String> names = Collections.synchronizedMap(new LinkedHashMap<Language, String>());
    List<PriceRange> ranges = new ArrayList<>();

    public final void putName(final Language language, final String name) {
        this.names.put(language, name);
    }

    public final void addRange(final PriceRange priceRange) {
        this.ranges.add(priceRange);
    }
}
