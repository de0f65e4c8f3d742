package unnamed;

import java.util.List;
import java.util.Map;

/** Gives the ids of the filter options a dish has, from the filter categories by key. */
public interface DishFilterRule {
    /**
     * The result holds option ids, not category keys.
     */
    List<Integer> select(Dish dish, Map<String, FilterCategory> categories);
}
