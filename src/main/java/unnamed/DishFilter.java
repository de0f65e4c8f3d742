/*
 * Maps a dish to the filter option ids that apply to it. Options are looked up by key in the named
 * categories, then the dish code picks a fixed set of them. A code not listed yields an empty
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DishFilter implements DishFilterRule {
    public final List<Integer> select(final Dish dish, final Map<String, FilterCategory> categories) {
        final List<Integer> filters = new ArrayList<>();

        // All five category keys must be present, since each category is used without a null
        // check.
        FilterCategory meat = categories.get("meat");
        FilterCategory alergen = categories.get("alergen");
        FilterCategory diet = categories.get("diet");
        FilterCategory cuisine = categories.get("cuisine");
        FilterCategory preparation = categories.get("preparation");

        // Every option is resolved up front for any dish code, so these lookups run even when the
        // dish adds nothing.
        FilterOption fiPorc = meat.value("pork");
        FilterOption fiPui = meat.value("chicken");
        FilterOption fiVegetarian = meat.value("veggy");

        FilterOption fiGluten = alergen.value("gluten");
        FilterOption fiEgg = alergen.value("egg");

        FilterOption fiItalian = cuisine.value("italian");
        FilterOption fiRomanian = cuisine.value("romanian");

        FilterOption fiSteamy = preparation.value("steamy");

        FilterOption fiMildSpicy = preparation.value("mild_spicy");
        FilterOption fiMoreSpicy = preparation.value("more_spicy");
        FilterOption fiVerySpicy = preparation.value("very_spicy");

        FilterOption fiKeto = diet.value("keto");
        FilterOption fiLowCarb = diet.value("lowcarb");
        FilterOption fiLowFat = diet.value("lowfat");

        // Ids are added in the written order; for example, code 609 returns the ids of pork,
        // romanian and more_spicy, in that order. There is no default case, so other codes return
        // the empty list.
        switch (dish.code) {
            case 938:
                filters.add(fiMildSpicy.id);
                filters.add(fiLowCarb.id);
                break;
            case 609:
                filters.add(fiPorc.id);
                filters.add(fiRomanian.id);
                filters.add(fiMoreSpicy.id);
                break;
            case 611:
                filters.add(fiPui.id);
                filters.add(fiItalian.id);
                filters.add(fiVerySpicy.id);
                break;
            case 621:
                filters.add(fiPui.id);
                filters.add(fiSteamy.id);
                filters.add(fiVerySpicy.id);
                break;
            case 846:
                filters.add(fiEgg.id);
                filters.add(fiGluten.id);
                filters.add(fiLowFat.id);
                break;
            case 988:
                filters.add(fiPui.id);
                filters.add(fiEgg.id);
                filters.add(fiGluten.id);
                filters.add(fiKeto.id);
                filters.add(fiSteamy.id);
                break;
        }

        return filters;
    }
}
