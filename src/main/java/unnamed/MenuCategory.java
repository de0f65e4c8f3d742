/*
 * Holds one menu category: code, image, per-language names and descriptions in synchronized
 * insertion-ordered maps, its department id, and the dishes it contains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "DesignForExtension"})
public class MenuCategory {

    public int code;

    public String imageUrl;

    public Map<Language, String> names = Collections.synchronizedMap(new LinkedHashMap<Language, String>());

    Map<Language, String> descriptions = Collections.synchronizedMap(new LinkedHashMap<Language, String>());

    public int departmentId;

    public List<Dish> dishes = new ArrayList<>();
}
