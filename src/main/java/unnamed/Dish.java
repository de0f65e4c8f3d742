/*
 * Holds one menu dish: code, image, per-language names and descriptions, category, weight,
 * calories, filter option ids and a two-level map of properties per product role. Each map is a
 * synchronized LinkedHashMap, so single calls are serialized and iteration follows insertion
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ro.prinezo.utils.noarch.ProductRole;

@SuppressWarnings({"unused", "DesignForExtension"})
public class Dish {

    public int code;

    public String imageUrl;

    Map<Language, String> names = Collections.synchronizedMap(new LinkedHashMap<Language, String>());

    Map<Language, String> descriptions = Collections.synchronizedMap(new LinkedHashMap<Language, String>());

    public int categoryId;

    // Inner maps are not created here; setRoleProperty adds them on demand.
    Map<ProductRole, Map<RoleProperty, Object>> attributesPerRole = Collections.synchronizedMap( //
            new LinkedHashMap<ProductRole, Map<RoleProperty, Object>>());

    public String weight;

    public double calories;

    public List<Integer> filterValues = new ArrayList<>();

    public final void setRoleProperty( //
            final ProductRole role, //
            final RoleProperty property, //
            final Object value ) {
        // The role's inner map is created on first use. For example, two properties set for one
        // role give one inner map of two entries, and setting the same property again overwrites
        // its value.
        Map<RoleProperty, Object> map = this.attributesPerRole.get(role);

        if ( map == null ) {
            map = Collections.synchronizedMap(new LinkedHashMap<RoleProperty, Object>());
            this.attributesPerRole.put(role, map);
        }

        map.put(property, value);
    }

    public final void setName(final Language language, final String name) {
        this.names.put(language, name);
    }

}
