package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Localized labels together with a list of {@link ProductDetails} entries.
 */
public class Section {
    public Map<Language, String> labels =
            Collections.synchronizedMap(new LinkedHashMap<Language, String>());
    List<ProductDetails> entries = new ArrayList<>();

    public final void addEntry(ProductDetails details) {
        entries.add(details);
    }
}
