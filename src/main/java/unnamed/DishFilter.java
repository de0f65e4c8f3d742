package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DishFilter implements DishFilterRule {
    public final List<Integer> select(final Dish dish, final Map<String, FilterCategory> categories) {
        final List<Integer> filters = new ArrayList<>();

        FilterCategory meat = categories.get("meat");
        FilterCategory alergen = categories.get("alergen");
        FilterCategory diet = categories.get("diet");
        FilterCategory cuisine = categories.get("cuisine");
        FilterCategory preparation = categories.get("preparation");

        FilterValue fiPorc = meat.value("pork");
        FilterValue fiPui = meat.value("chicken");
        FilterValue fiVegetarian = meat.value("veggy");

        FilterValue fiGluten = alergen.value("gluten");
        FilterValue fiEgg = alergen.value("egg");

        FilterValue fiItalian = cuisine.value("italian");
        FilterValue fiRomanian = cuisine.value("romanian");

        FilterValue fiSteamy = preparation.value("steamy");

        FilterValue fiMildSpicy = preparation.value("mild_spicy");
        FilterValue fiMoreSpicy = preparation.value("more_spicy");
        FilterValue fiVerySpicy = preparation.value("very_spicy");

        FilterValue fiKeto = diet.value("keto");
        FilterValue fiLowCarb = diet.value("lowcarb");
        FilterValue fiLowFat = diet.value("lowfat");

        switch (dish.code) {
            case 938:
                filters.add(fiMildSpicy.id);
                filters.add(fiLowCarb.id);
                break;
            case 609:
                filters.add(fiPorc.id);
                filters.add(fiVegetarian.id);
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
