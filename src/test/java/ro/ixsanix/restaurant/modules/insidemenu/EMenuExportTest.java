/*
 * Runs the insidemenu Module's export against a freshly seeded database and checks the JSON files
 * it writes into java.io.tmpdir. java.io.tmpdir is pointed at a new folder for each test and
 * restored after the class. Each test inserts its own products, details, roles or menus, calls
 * runExport, then searches the department, category and product tree with exportedDish. The checks
 * cover language names, weight and rounded calories, per-role prices and availability, dish filter
 * ids, the filters catalogue and menu sections.
 */
package ro.ixsanix.restaurant.modules.insidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.AppState;
import unnamed.TestDb;

/** The e-menu export (insidemenu) on a database made here: filters.json, products.json and menus.json. */
public class EMenuExportTest {
    /**
     * The JVM's original temp directory, kept once so the redirection in database() can be undone.
     */
    private static String tmpdir;
    private File folder;

    @BeforeClass
    public static void keepTmpdir() {
        tmpdir = System.getProperty("java.io.tmpdir");
    }

    @AfterClass
    public static void restoreTmpdir() {
        System.setProperty("java.io.tmpdir", tmpdir);
    }

    @Before
    public void database() throws Exception {
        TestDb.fresh();
        AppState.getInstance().primaryLanguage = "RO";
        AppState.getInstance().extraLanguage1 = "EN";
        folder = Files.createTempDirectory("emenu").toFile();
        // The export writes products.json, filters.json and menus.json under java.io.tmpdir, so
        // each test gets its own empty folder.
        System.setProperty("java.io.tmpdir", folder.getPath());
        TestDb.exec("insert into tva (id, name, procent, casa_marcat) values (1, 'A', 19, '1')");
        TestDb.exec("insert into product_groups (id, name) values (1, 'Bucatarie'), (2, 'Bar'), (3, 'Vechi')");
        // Group 3 is inactive, so neither it nor its subcategory 30 may appear, leaving two
        // departments.
        TestDb.exec("update product_groups set status = 0 where id = 3");
        TestDb.exec("insert into subcategories (id, name, id_group, id_tva) values (10, 'Ciorbe', 1, 1), (20, 'Bauturi', 2, 1), (30, 'Vechi', 3, 1)");
    }

    private JsonObject exportedDish(JsonArray departments, int id) {
        for (Object d : departments) {
            for (Object c : ((JsonObject) d).getAsJsonArray("enclosedCategories")) {
                for (Object p : ((JsonObject) c).getAsJsonArray("enclosedProducts")) {
                    if (((JsonObject) p).get("idProduct").getAsInt() == id) {
                        return (JsonObject) p;
                    }
                }
            }
        }
        throw new AssertionError("product " + id + " not exported");
    }

    private JsonArray runExport() throws Exception {
        // The test relies on the files existing as soon as init returns.
        new Module().init(new String[0], new Hashtable());
        return JsonParser.parseString(Files.readString(new File(folder, "products.json").toPath())).getAsJsonArray();
    }

    @Test
    public void writesFiltersProductsAndMenus() throws Exception {
        // liber1 supplies the EN name read back below.
        TestDb.exec("insert into products (id, label, id_subcategory, price, liber1) values (938, 'Ciorba de burta', 10, 18.5, 'Tripe soup'), (5, 'Apa', 20, 6, null), (609, 'Tochitura', 10, 32, null)");
        // Details feed weight as text and calories as a number; 412.6 is expected rounded to 413.
        TestDb.exec("insert into product_details (id_product, name, value) values (938, 'gramaj', '350 g'), (938, 'calorii', '412.6')");
        // With role rows present, the listed roles take their flags, and SingleProductSalePOS,
        // which has no row, is expected unavailable; in the next test, a product with no rows is
        // available in all four roles.
        TestDb.exec("insert into product_roles (id_product, role, available) values (938, 'DeverTopMenu', 1), (938, 'MenuSale', 0)");

        JsonArray departments = runExport();

        assertEquals(2, departments.size());
        JsonObject bucatarie = departments.get(0).getAsJsonObject();
        assertEquals(1, bucatarie.get("idDepartment").getAsInt());
        assertEquals("Bucatarie", bucatarie.getAsJsonObject("names").get("RO").getAsString());
        JsonObject ciorbe = bucatarie.getAsJsonArray("enclosedCategories").get(0).getAsJsonObject();
        assertEquals(10, ciorbe.get("idCategory").getAsInt());
        assertEquals(1, ciorbe.get("idDepartment").getAsInt());

        JsonObject soup = exportedDish(departments, 938);
        assertEquals("Tripe soup", soup.getAsJsonObject("names").get("EN").getAsString());
        assertEquals("350 g", soup.get("weight").getAsString());
        assertEquals(413, soup.get("calories").getAsDouble(), 0);
        assertEquals("http://media.example/emenu/products/938.png", soup.get("imageUrl").getAsString());
        JsonObject roles = soup.getAsJsonObject("attributesPerProductRole");
        // SingleProductSalePOS carries the product's own price, 18.5.
        assertEquals(18.5, roles.getAsJsonObject("SingleProductSalePOS").get("PRICES").getAsDouble(), 0);
        assertTrue(roles.getAsJsonObject("DeverTopMenu").get("AVAILABLE_IN_THIS_ROLE").getAsBoolean());
        assertFalse(roles.getAsJsonObject("MenuSale").get("AVAILABLE_IN_THIS_ROLE").getAsBoolean());
        assertFalse(roles.getAsJsonObject("SingleProductSalePOS").get("AVAILABLE_IN_THIS_ROLE").getAsBoolean());
        assertEquals("[19,22]", soup.get("filterValues").toString()); // DishFilter's mild spicy + low carb
        assertEquals("[1,13,20]", exportedDish(departments, 609).get("filterValues").toString()); // pork, romanian, more spicy

        JsonObject filters = JsonParser.parseString(Files.readString(new File(folder, "filters.json").toPath())).getAsJsonObject();
        assertEquals("[meat, alergen, cuisine, preparation, diet]", filters.keySet().toString());
        // Index 2 of the preparation values must have id 19, the same id found in the soup's
        // filterValues.
        JsonObject mildSpicy = filters.getAsJsonObject("preparation").getAsJsonArray("values").get(2).getAsJsonObject();
        assertEquals(19, mildSpicy.get("id").getAsInt());
        assertEquals("Mild Spicy", mildSpicy.getAsJsonObject("names").get("EN").getAsString());
        JsonObject keto = filters.getAsJsonObject("diet").getAsJsonArray("values").get(2).getAsJsonObject();
        assertEquals("keto|Keto", keto.get("key").getAsString() + "|" + keto.getAsJsonObject("names").get("EN").getAsString());

        JsonObject menus = JsonParser.parseString(Files.readString(new File(folder, "menus.json").toPath())).getAsJsonObject();
        assertEquals("KRAFT", menus.get("code").getAsString());
        // No top menus exist, so the menu has no sections.
        assertEquals(0, menus.getAsJsonArray("sections").size());
    }

    @Test
    public void aProductWithoutFlagsIsAvailableInEveryRole() throws Exception {
        TestDb.exec("insert into products (id, label, id_subcategory, price) values (5, 'Apa', 20, 6)");

        JsonObject roles = exportedDish(runExport(), 5).getAsJsonObject("attributesPerProductRole");

        assertEquals(4, roles.size());
        for (String role : roles.keySet()) {
            assertTrue(role, roles.getAsJsonObject(role).get("AVAILABLE_IN_THIS_ROLE").getAsBoolean());
        }
    }

    @Test
    public void aDishInASubMenuGetsItsPriceAndIsListed() throws Exception {
        TestDb.exec("insert into products (id, label, id_subcategory, price) values (5, 'Apa', 20, 6), (7, 'Vin vechi', 30, 40)");
        TestDb.exec("insert into top_menus (id, name) values (1, 'Pranz')");
        TestDb.exec("insert into sub_menus (id, id_top_menu, name) values (1, 1, 'Bauturi')");
        // Water's entry overrides its DeverTopMenu price 6 with 4.5 and sets weight modifier 0.5;
        // the wine belongs to inactive group 3.
        TestDb.exec("insert into menu_price_entries (id_top_menu, id_sub_menu, id_product, price, weight_modifier, text) "
                + "values (1, 1, 7, 35, 1, 'vin'), (1, 1, 5, 4.5, 0.5, 'apa mica')");

        JsonObject water = exportedDish(runExport(), 5);

        JsonObject topMenu = water.getAsJsonObject("attributesPerProductRole").getAsJsonObject("DeverTopMenu");
        assertEquals(4.5, topMenu.get("PRICES").getAsDouble(), 0);
        assertEquals(0.5, topMenu.get("WEIGHT_MODIFIER").getAsDouble(), 0);
        JsonObject section = JsonParser.parseString(Files.readString(new File(folder, "menus.json").toPath()))
                .getAsJsonObject().getAsJsonArray("sections").get(0).getAsJsonObject();
        assertEquals("Pranz", section.getAsJsonObject("labels").get("RO").getAsString());
        JsonArray entries = section.getAsJsonArray("entries");
        // the entry of the product of the inactive group (7) is left out; "Toate produsele" lists the groups
        assertEquals("[{\"idProduct\":5}]", entries.get(0).getAsJsonObject().get("items").toString());
        // The second entry lists each active department, ids 1 and 2.
        assertEquals("[{\"idDeparment\":1},{\"idDeparment\":2}]", entries.get(1).getAsJsonObject().get("items").toString());
    }
}
