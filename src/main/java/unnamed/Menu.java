/*
 * Mutable menu data: a numeric code, names per Language, and a list of categories.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "DesignForExtension"})
public class Menu {

    public int code;

    // A synchronized wrapper keeps the names in insertion order.
    public Map<Language, String> names = Collections.synchronizedMap(new LinkedHashMap<Language, String>());

    public List<MenuCategory> categories = new ArrayList<>();

}
