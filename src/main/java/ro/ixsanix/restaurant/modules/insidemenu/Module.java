/*
 * Builds a menu export from the product catalog and writes it as three JSON files: filter
 * categories, products grouped by department, and top-menu sections. Filter categories are built
 * first because every dish is classified against the finished map. The first pass turns catalog
 * groups into menus, categories and dishes, and indexes each dish by product id in dishesById and
 * each group in groupsById. The second pass reads top-menu and sub-menu categories, finds dishes
 * through dishesById, sets their top-menu prices and links them into sections, then ends each
 * section with an entry listing every group id. Everything is serialized at the end, and the
 * connection held by the JSON context is closed and released in a finally block.
 */
package ro.ixsanix.restaurant.modules.insidemenu;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.prinezo.utils.noarch.FileUtils;
import ro.prinezo.utils.noarch.Logger;
import ro.prinezo.utils.noarch.ProductRole;
import ro.prinezo.utils.noarch.Validators;

import unnamed.AppState;
import unnamed.CategoryItem;
import unnamed.CategoryKeys;
import unnamed.DishFilter;
import unnamed.DishFilterRule;
import unnamed.Dish;
import unnamed.EMenu;
import unnamed.FilterCategory;
import unnamed.FilterOption;
import unnamed.FieldAdapterFactory;
import unnamed.JsonContext;
import unnamed.Language;
import unnamed.Menu;
import unnamed.MenuCategory;
import unnamed.MenuModule;
import unnamed.OptionKeys;
import unnamed.EntryItem;
import unnamed.ProductCatalog;
import unnamed.SectionEntry;
import unnamed.ProductPriceEntry;
import unnamed.RawProductGroup;
import unnamed.RoleProperty;
import unnamed.RoundingUtils;
import unnamed.Section;
import unnamed.SubMenuCategory;
import unnamed.TextUtils;
import unnamed.TopMenuCategory;

/**
 * Keeps no fields, so each init call rebuilds every structure from the catalog and nothing carries
 * over between calls.
 */
public class Module implements MenuModule {

    /**
     * Returns null rather than a collection, so a caller must check for null before iterating.
     */
    @Override
    public final Collection getMenuEntries() {
        return null;
    }

    /**
     * Neither args nor runtime is read. Order matters here: filterCategories must be complete
     * before the first pass, and dishesById must be filled before the second pass looks dishes up
     * in it.
     */
    @Override
    public final void init(String[] args, Hashtable runtime) {
        // Created before the try block so that the catch and finally blocks can use it for logging
        // and for closing its connection.
        JsonContext jsonContext = JsonContext.create();
        // Called once per dish during the first pass, each time with the complete filter category
        // map.
        DishFilterRule filterRule = new DishFilter();
        try {
            // Each group returned here becomes one Menu in the products output and one department
            // id in the final entry of every section.
            Vector groups = ProductCatalog.getInstance().getGroups(1);

            // Header data for the menu document comes from fixed values, not from the catalog, and
            // only RO and EN texts are set.
            EMenu kraftMenu = new EMenu();
            kraftMenu.code = "KRAFT";
            kraftMenu.setStory(Language.RO, "Story RO");
            kraftMenu.setStory(Language.EN, "Story EN");
            kraftMenu.setContactData(Language.RO, "Contact Data RO");
            kraftMenu.setContactData(Language.EN, "Contact Data EN");
            kraftMenu.year = 2019;
            kraftMenu.month = 8;
            kraftMenu.version = 1.2e+6;

            // A LinkedHashMap keeps insertion order, so filters.json lists the categories as meat,
            // alergen, cuisine, preparation, diet; each category is stored under its own key
            // string.
            Map filterCategories = Collections.synchronizedMap(new LinkedHashMap());

            FilterCategory meat = new FilterCategory();
            int meatType = CategoryKeys.DEFAULT;
            int meatMode = OptionKeys.INCLUDE;
            meat.setName(Language.RO, "Carne/Proteina");
            meat.setName(Language.EN, "Meat/Protein");
            meat.key = "meat";
            filterCategories.put(meat.key, meat);

            // Option ids are numbered in sequence across all categories, 1 to 24, so an id is
            // unique across the whole map and not only within its category.
            FilterOption pork = new FilterOption();
            pork.setName(Language.RO, "Carne Porc");
            pork.setName(Language.EN, "Pork");
            pork.id = 1;
            pork.key = "pork";

            FilterOption chicken = new FilterOption();
            chicken.setName(Language.RO, "Carne Pui");
            chicken.setName(Language.EN, "Chicken");
            chicken.id = 2;
            chicken.key = "chicken";

            FilterOption veggie = new FilterOption();
            veggie.setName(Language.RO, "Vegetarian");
            veggie.setName(Language.EN, "Veggie");
            veggie.id = 3;
            veggie.key = "veggy";

            meat.addOption(pork);
            meat.addOption(chicken);
            meat.addOption(veggie);


            // Put into the map right after meat, so it serializes second.
            FilterCategory allergen = new FilterCategory();
            int allergenType = CategoryKeys.DEFAULT;
            int allergenMode = OptionKeys.EXCLUDE;
            allergen.setName(Language.RO, "Alergeni");
            allergen.setName(Language.EN, "Alergens");
            allergen.key = "alergen";
            filterCategories.put(allergen.key, allergen);

            FilterOption gluten = new FilterOption();
            gluten.setName(Language.RO, "Gluten");
            gluten.setName(Language.EN, "Gluten");
            gluten.id = 4;
            gluten.key = "gluten";

            FilterOption egg = new FilterOption();
            egg.setName(Language.RO, "Ou");
            egg.setName(Language.EN, "Egg");
            egg.id = 5;
            egg.key = "egg";

            FilterOption soya = new FilterOption();
            soya.setName(Language.RO, "Soia");
            soya.setName(Language.EN, "Soya");
            soya.id = 6;
            soya.key = "soya";

            FilterOption celery = new FilterOption();
            celery.setName(Language.RO, "Telina");
            celery.setName(Language.EN, "Celery");
            celery.id = 7;
            celery.key = "celery";

            FilterOption milk = new FilterOption();
            milk.setName(Language.RO, "Lapte");
            milk.setName(Language.EN, "Milk");
            milk.id = 8;
            milk.key = "milk";

            FilterOption walnut = new FilterOption();
            walnut.setName(Language.RO, "Nuca");
            walnut.setName(Language.EN, "Walnut");
            walnut.id = 9;
            walnut.key = "walnut";

            FilterOption pistachio = new FilterOption();
            pistachio.setName(Language.RO, "Fistic");
            pistachio.setName(Language.EN, "Pistachio");
            pistachio.id = 10;
            pistachio.key = "Pistachio";

            // Options are added in this order rather than in id order; the ids 4 to 10 stay as
            // assigned above.
            allergen.addOption(pistachio);
            allergen.addOption(walnut);
            allergen.addOption(milk);
            allergen.addOption(celery);
            allergen.addOption(egg);
            allergen.addOption(gluten);
            allergen.addOption(soya);

            // Cuisine options are attached as soon as each is built, unlike the two categories
            // above.
            FilterCategory cuisine = new FilterCategory();
            int cuisineType = CategoryKeys.DEFAULT;
            int cuisineMode = OptionKeys.INCLUDE;
            cuisine.setName(Language.RO, "Bucatarie");
            cuisine.setName(Language.EN, "Cuisine");
            cuisine.key = "cuisine";
            filterCategories.put(cuisine.key, cuisine);

            FilterOption international = new FilterOption();
            international.setName(Language.RO, "International");
            international.setName(Language.EN, "International");
            international.key = "international";
            international.id = 11;
            cuisine.addOption(international);

            FilterOption italian = new FilterOption();
            italian.setName(Language.RO, "Italian");
            italian.setName(Language.EN, "Italian");
            italian.key = "italian";
            italian.id = 12;
            cuisine.addOption(italian);

            FilterOption romanian = new FilterOption();
            romanian.setName(Language.RO, "Romanesc");
            romanian.setName(Language.EN, "Romanian");
            romanian.key = "romanian";
            romanian.id = 13;
            cuisine.addOption(romanian);

            FilterOption chinese = new FilterOption();
            chinese.setName(Language.RO, "Chinezesc");
            chinese.setName(Language.EN, "Chinese");
            chinese.key = "chinese";
            chinese.id = 14;
            cuisine.addOption(chinese);

            FilterOption greek = new FilterOption();
            greek.setName(Language.RO, "Grecesc");
            greek.setName(Language.EN, "Greek");
            greek.id = 15;
            greek.key = "greek";
            cuisine.addOption(greek);

            FilterOption oriental = new FilterOption();
            oriental.setName(Language.RO, "Oriental/Mediteranean");
            oriental.setName(Language.EN, "Oriental/Mediteranean");
            oriental.key = "oriental";
            oriental.id = 16;
            cuisine.addOption(oriental);

            // Hot and spicy levels share this category with cold; the keys differ from the English
            // labels, for example key steamy with label Hot/Steamy.
            FilterCategory preparation = new FilterCategory();
            int preparationType = CategoryKeys.DEFAULT;
            int preparationMode = OptionKeys.INCLUDE;
            preparation.setName(Language.RO, "Preparare");
            preparation.setName(Language.EN, "Prepare");
            preparation.key = "preparation";
            filterCategories.put(preparation.key, preparation);

            FilterOption cold = new FilterOption();
            cold.setName(Language.RO, "Rece");
            cold.setName(Language.EN, "Cold");
            cold.key = "cold";
            cold.id = 17;
            preparation.addOption(cold);

            FilterOption hot = new FilterOption();
            hot.setName(Language.RO, "Fierbinte");
            hot.setName(Language.EN, "Hot/Steamy");
            hot.key = "steamy";
            hot.id = 18;
            preparation.addOption(hot);

            FilterOption mildSpicy = new FilterOption();
            mildSpicy.setName(Language.RO, "Usor Picant");
            mildSpicy.setName(Language.EN, "Mild Spicy");
            mildSpicy.key = "mild_spicy";
            mildSpicy.id = 19;
            preparation.addOption(mildSpicy);

            FilterOption spicy = new FilterOption();
            spicy.setName(Language.RO, "Mai Picant");
            spicy.setName(Language.EN, "More Spicy");
            spicy.key = "more_spicy";
            spicy.id = 20;
            preparation.addOption(spicy);

            FilterOption hotSpicy = new FilterOption();
            hotSpicy.setName(Language.RO, "Foarte Picant");
            hotSpicy.setName(Language.EN, "Very Spicy");
            hotSpicy.key = "very_spicy";
            hotSpicy.id = 21;
            preparation.addOption(hotSpicy);

            // Last category put into the map, so it serializes last.
            FilterCategory diet = new FilterCategory();
            int dietType = CategoryKeys.DEFAULT;
            int dietMode = OptionKeys.INCLUDE;
            diet.setName(Language.RO, "Dieta");
            diet.setName(Language.EN, "Diet");
            diet.key = "diet";
            filterCategories.put(diet.key, diet);

            FilterOption lowCarb = new FilterOption();
            lowCarb.setName(Language.RO, "LowCarb");
            lowCarb.setName(Language.EN, "LowCarb");
            lowCarb.key = "lowcarb";
            lowCarb.id = 22;
            diet.addOption(lowCarb);

            FilterOption lowFat = new FilterOption();
            lowFat.setName(Language.RO, "LowFat");
            lowFat.setName(Language.EN, "LowFat");
            lowFat.key = "lowfat";
            lowFat.id = 23;
            diet.addOption(lowFat);

            FilterOption ketogenic = new FilterOption();
            ketogenic.setName(Language.RO, "Keto");
            ketogenic.setName(Language.EN, "Keto");
            ketogenic.key = "keto";
            ketogenic.id = 24;
            diet.addOption(ketogenic);


            // The primary language is required: Language.valueOf throws on a null or unknown name,
            // and neither exception is caught by this method, so it leaves init after the finally
            // block runs.
            Language primaryLanguage = Language.valueOf(AppState.getInstance().primaryLanguage);
            Language extraLanguage1 = null;
            // Extra languages are optional; a null or unknown name leaves the variable null, and
            // the matching extra dish names below are then skipped.
            try {
                extraLanguage1 = Language.valueOf(AppState.getInstance().extraLanguage1);
            } catch (IllegalArgumentException | NullPointerException e) {
            }

            Language extraLanguage2 = null;
            try {
                extraLanguage2 = Language.valueOf(AppState.getInstance().extraLanguage2);
            } catch (IllegalArgumentException | NullPointerException e) {
            }

            // dishesById links the two passes, and groupsById supplies the group ids for each
            // section's final entry; both keep insertion order.
            Map dishesById = Collections.synchronizedMap(new LinkedHashMap());
            Map groupsById = Collections.synchronizedMap(new LinkedHashMap());

            ArrayList menus = new ArrayList();
            for (Iterator groupIterator = groups.iterator(); groupIterator.hasNext();) {
                RawProductGroup rawProductGroup = (RawProductGroup) groupIterator.next();

                // Only the primary-language name is filled for menus and categories; extra
                // languages are applied to dishes alone.
                Menu menu = new Menu();
                menu.names.put(primaryLanguage, rawProductGroup.name);

                int id = rawProductGroup.id;
                menu.code = id;

                // The int id is autoboxed to an Integer key, which the cast in the final-entry
                // loop relies on.
                groupsById.put(id, menu);
                
                Vector categories = ProductCatalog.getInstance().getCategories(id);
                for (Iterator categoryIterator = categories.iterator(); categoryIterator.hasNext();) {
                    CategoryItem item = (CategoryItem) categoryIterator.next();
                    MenuCategory menuCategory = new MenuCategory();

                    menuCategory.names.put(primaryLanguage, item.name);
                    // Links the category back to the group it was read from.
                    menuCategory.departmentId = id;

                    int code = item.id;
                    menuCategory.code = code;
                    // The image URL is derived from the category code; for example, code 7 gives
                    // .../categories/7.png.
                    menuCategory.imageUrl = "http://media.example/emenu/categories/" + menuCategory.code + ".png";
                    
                    menu.categories.add(menuCategory);

                    for (Iterator productIterator = ProductCatalog.getInstance().getProducts(item).iterator(); productIterator.hasNext();) {
                        Product product = (Product) productIterator.next();
                        
                        Dish dish = new Dish();
                        
                        dish.setName(primaryLanguage, product.getName());
                        
                        // Weight and calories come from the detail entries gramaj and calorii; a
                        // value that fails its validator leaves the dish field unset instead of
                        // storing a bad value.
                        Hashtable productDetails = ProductCatalog.getInstance().getProductDetails(product.getId());
                        String weight = (String) productDetails.get("gramaj");
                        if (Validators.correctString(weight)) {
                            dish.weight = weight;
                        }
                        
                        String calorii = (String) productDetails.get("calorii");
                        if (Validators.correctDouble(calorii)) {
                            dish.calories = RoundingUtils.roundHalfUp(Double.parseDouble(calorii), 0);
                        }
                        
                        // This base price is stored only under the SingleProductSalePOS role; the
                        // DeverTopMenu role gets its own price in the second pass.
                        double price = RestLogic.getInstance().getPrice(product.getId());

                        ProductRole role = ProductRole.SingleProductSalePOS;
                        dish.setRoleProperty(role, RoleProperty.PRICES, Double.valueOf(price));

                        // If the flag map has any entries, a role is available only when it maps
                        // to Boolean.TRUE, and a missing or false role counts as unavailable. For
                        // example, {SingleProductSalePOS: true} makes that role true and every
                        // other role false. An empty map marks every role available.
                        Map availabilityMap = ProductCatalog.getInstance().getRoleFlags(product.getId());
                        if (availabilityMap.size() > 0) {
                            for (ProductRole r : ProductRole.values()) {
                                Boolean avail = (Boolean) availabilityMap.get(r);
                                boolean availableInRole = (avail != null) && (avail.booleanValue());
                                
                                dish.setRoleProperty(r, RoleProperty.AVAILABLE_IN_THIS_ROLE, Boolean.valueOf(availableInRole));
                            }
                        } else {
                            for (ProductRole r : ProductRole.values()) {
                                dish.setRoleProperty(r, RoleProperty.AVAILABLE_IN_THIS_ROLE, Boolean.TRUE); // do not discriminate
                            }
                        }
                        
                        // liber1 supplies the name for the first extra language and liber2 the
                        // name for the second; each is used only when its language resolved and
                        // the text passes correctString.
                        if (Validators.correctString(product.getLiber1()) && (extraLanguage1 != null)) {
                            dish.setName(extraLanguage1, product.getLiber1());
                        }
                        
                        if (Validators.correctString(product.getLiber2()) && (extraLanguage2 != null)) {
                            dish.setName(extraLanguage2, product.getLiber2());
                        }
                        
                        // The dish code is the same product id used as the key in dishesById, so
                        // an EntryItem's productId points back to this dish.
                        dish.code = product.getId();
                        dish.categoryId = code;
                        dish.imageUrl = "http://media.example/emenu/products/" + dish.code + ".png";

                        // If a product appears in two categories, put replaces the earlier dish,
                        // so section lookups get the last one, while both dishes stay in their
                        // category lists.
                        dishesById.put(product.getId(), dish);
                        menuCategory.dishes.add(dish);
                        
                        // Runs after every other dish field is set, and the codes it returns are
                        // appended to filterValues.
                        List filterCodes = filterRule.select(dish, filterCategories);
                        dish.filterValues.addAll(filterCodes);
                    }
                }

                menus.add(menu);
            }

            // Second pass: each top-menu category becomes one Section of the menu document.
            Vector topMenuCategories = RestLogic.getInstance().getTopMenuCategories();
            for (int i = 0; i < topMenuCategories.size(); i++) {
                TopMenuCategory menuItem = (TopMenuCategory) topMenuCategories.elementAt(i);
                // Names are normalized before they become labels.
                String topName = TextUtils.normalize(menuItem.name);

                Section section = new Section();
                section.labels.put(primaryLanguage, topName);

                // Every price entry in this pass is written under this single role.
                ProductRole role = ProductRole.DeverTopMenu;

                Vector subMenuCategories = RestLogic.getInstance().getSubMenuCategories(menuItem.id);
                for (int j = 0; j < subMenuCategories.size(); j++) {
                    SubMenuCategory subMenuItem = (SubMenuCategory) subMenuCategories.elementAt(j);
                    String subName = TextUtils.normalize(subMenuItem.name);

                    // One entry per sub-category, added to the section even if no items end up in
                    // it.
                    SectionEntry details = new SectionEntry();
                    details.putName(primaryLanguage, subName);
                    section.addEntry(details);

                    Vector priceEntries = RestLogic.getInstance().getProductPriceEntries(menuItem.id, subMenuItem.id);
                    // The guard only skips the loop, which would not run for an empty vector
                    // anyway.
                    if (priceEntries.size() > 0) {
                        for (int k = 0; k < priceEntries.size(); k++) {
                            ProductPriceEntry priceEntry = (ProductPriceEntry) priceEntries.elementAt(k);
                            // Price entries whose product was not exported in the first pass are
                            // skipped, so they add no item and set no price.
                            Dish dish = (Dish) dishesById.get(priceEntry.productId);
                            if (dish == null) continue; // not among the exported products
                            double wm = priceEntry.weightModifier;
                            double price = priceEntry.price;
                            // A dish listed under several sub-categories gets this role's price
                            // and weight modifier overwritten each time, so the last entry
                            // processed wins.
                            dish.setRoleProperty(role, RoleProperty.PRICES, Double.valueOf(price));
                            dish.setRoleProperty(role, RoleProperty.WEIGHT_MODIFIER, Double.valueOf(wm));
                            TextUtils.normalize(priceEntry.text);

                            // The item refers to the dish only by its code, not by the Dish
                            // object.
                            EntryItem item = new EntryItem();
                            item.productId = dish.code;
                            details.addItem(item);
                        }
                    }
                }

                // Added after all sub-category entries, so this catch-all entry is always the last
                // one in each section.
                SectionEntry details = new SectionEntry();
                details.putName(primaryLanguage, "Toate produsele");
                section.addEntry(details);
                // Iterates in the order the groups were read in the first pass, giving one
                // department item per group.
                for (Iterator groupIdIterator = groupsById.keySet().iterator(); groupIdIterator.hasNext();) {
                    int groupId = ((Integer) groupIdIterator.next()).intValue();

                    EntryItem item = new EntryItem();
                    item.departmentId = groupId;
                    details.addItem(item);
                }

                kraftMenu.sections.add(section);
            }
            
            // Files are written in the order filters, products, menus, and each is also printed to
            // standard output; an exception partway through leaves only the earlier files written.
            String jsonText = FieldAdapterFactory.gson().toJson(filterCategories);
            System.out.println("FILTERS\n" + jsonText);
            FileUtils.writeTextToFile(FileUtils.getTempDir() + File.separator + "filters.json", jsonText);

            jsonText = FieldAdapterFactory.gson().toJson(menus);
            System.out.println("PRODUCTS\n" + jsonText);
            FileUtils.writeTextToFile(FileUtils.getTempDir() + File.separator + "products.json", jsonText);
            
            jsonText = FieldAdapterFactory.gson().toJson(kraftMenu);
            System.out.println("MENUS\n" + jsonText);
            FileUtils.writeTextToFile(FileUtils.getTempDir() + File.separator + "menus.json", jsonText);

        } catch (SQLException | IOException e) {
            // Logs the error and returns; the finally block still runs before the method exits.
            Logger.logException(jsonContext, e);
            return;
        } finally {
            // closeResources runs before release; an SQLException from it is logged, and release
            // is still called because it sits outside the inner try.
            try {
                jsonContext.connection.closeResources();
            } catch (SQLException e) {
                Logger.logException(jsonContext, e);
            }
            jsonContext.connection.release();
        }
    }
}
