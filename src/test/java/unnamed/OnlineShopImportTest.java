/*
 * Tests the online shop product import against a local HTTP server that serves a products.json of
 * five products. The module path reads its configuration from a file and must record the highest
 * update reference, 105, under a config key. It must also create products, barcodes, subcategories
 * and groups. A second test runs ImportTask directly twice and checks that the second run changes
 * only products past the stored reference. The third test only parses a page of JSON into its
 * beans. serve() gives each test its folder and server, and @After stops the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import ro.ixsanix.restaurant.modules.onlineshopproductsimport.Module;
import ro.ixsanix.restaurant.modules.onlineshopproductsimport.OnlineShopProductImportBean;
import ro.ixsanix.restaurant.modules.onlineshopproductsimport.OnlineShopProductImportPage;
import ro.ixsanix.restaurant.modules.onlineshopproductsimport.OnlineShopProductsImportConfiguration;
import ro.ixsanix.restaurant.modules.onlineshopproductsimport.ProductTypeIndication;
import ro.ixsanix.xmllauncher.XmlLauncher;
import standin.ShopStandIn;

public class OnlineShopImportTest {
    private ShopStandIn shop;
    private File folder;

    /**
     * Builds one product by concatenation; a null parent is written as the bare JSON null, and a
     * double price prints as, for example, 45.5 or 18.0.
     */
    static String product(String codSync, String title, String parent, String grandparent, String code, double price, long reference) {
        return "{\"codes\":[\"" + code + "\"],\"title\":\"" + title + "\",\"parentCategory\":" + (parent == null ? null : "\"" + parent + "\"")
                + ",\"grandparentCategory\":\"" + grandparent + "\",\"codSync\":\"" + codSync + "\",\"typeIndication\":\"MARFA\","
                + "\"pretVzCuTva\":" + price + ",\"updateReference\":" + reference + "}";
    }

    /**
     * References run 101 to 105, except the second product, whose price and reference are
     * parameters so a later file can change only that row.
     */
    static String products(double teaPrice, long teaReference) {
        return "[" + product("S1", "Cafea boabe", "Cafea", "Bacanie", "5940000000011", 45.5, 101) + ","
                + product("S2", "Ceai verde", "Ceai", "Bacanie", "5940000000028", teaPrice, teaReference) + ","
                + product("S3", "Cana", "Vesela", "Casa", "5940000000035", 30, 103) + ","
                + product("S4", "Farfurie", "Vesela", "Casa", "5940000000042", 25, 104) + ","
                + product("S5", "Cutie cadou", null, "Casa", "5940000000059", 12, 105) + "]";
    }

    /**
     * A new temporary folder each call, so files never leak between tests; the server is started
     * on a free port.
     */
    private OnlineShopProductsImportConfiguration serve(String json) throws Exception {
        folder = Files.createTempDirectory("shop").toFile();
        Files.writeString(new File(folder, "products.json").toPath(), json);
        shop = new ShopStandIn(folder, 3);
        shop.start(0);
        OnlineShopProductsImportConfiguration config = new OnlineShopProductsImportConfiguration();
        config.importUrl = "http://127.0.0.1:" + shop.port() + "/products.json";
        // No start delay, so the first import runs at once; one hour between requests keeps a
        // scheduled second run out of the test.
        config.delayedStartMillis = 0;
        config.millisBetweenRequests = 3600000;
        // S5 has no parent category, so it lands in this subcategory, as the expected row shows.
        config.fallbackParentCategory = "Diverse";
        return config;
    }

    /**
     * shop is null when a test never called serve(), as in the parsing test.
     */
    @After
    public void stop() {
        if (shop != null) {
            shop.stop();
        }
    }

    @Test
    public void moduleImportsTheShopProducts() throws Exception {
        TestDb.fresh();
        OnlineShopProductsImportConfiguration config = serve(products(18, 102));
        // The configuration is written as JSON into the folder that baseDirectory then names, so
        // the module's init finds it there.
        Files.writeString(new File(folder, "product_import_config.json").toPath(), FieldAdapterFactory.gson().toJson(config));
        XmlLauncher.baseDirectory = folder.getPath();
        new Module().init(new String[0], new java.util.Hashtable());
        // Waits up to about 10 s for the stored reference to reach 105, the highest in the file.
        for (int i = 0; i < 100 && !"105".equals(ConfigStore.getInstance().get(config.productImportLastImportedReferenceKEY)); i++) {
            Thread.sleep(100);
        }
        assertEquals("105", ConfigStore.getInstance().get(config.productImportLastImportedReferenceKEY));
        // One product per row ordered by code: code, label, barcode, price, subcategory and group,
        // with S5 under the fallback subcategory and its own group.
        assertEquals("S1|Cafea boabe|5940000000011|45.5|Cafea|Bacanie;S2|Ceai verde|5940000000028|18|Ceai|Bacanie;"
                + "S3|Cana|5940000000035|30|Vesela|Casa;S4|Farfurie|5940000000042|25|Vesela|Casa;S5|Cutie cadou|5940000000059|12|Diverse|Casa",
                ErpSapByRpssImportTest.row("select p.code, p.label, b.cod_bare, p.price, s.name, g.name from products p"
                        + " join product_barcodes b on b.id_product = p.id join subcategories s on s.id = p.id_subcategory"
                        + " join product_groups g on g.id = s.id_group order by p.code"));
    }

    @Test
    public void theNextRunFetchesOnlyProductsAfterTheLastReference() throws Exception {
        TestDb.fresh();
        OnlineShopProductsImportConfiguration config = serve(products(18, 102));
        // The first run stores reference 105.
        new ImportTask(config).run();
        // Only the second product now has a reference, 106, above the stored 105, so only it
        // should be fetched and announced.
        Files.writeString(new File(folder, "products.json").toPath(), products(19.5, 106));
        List<Object> heard = new ArrayList<Object>();
        ObjectListener listener = (item, type) -> heard.add(item);
        // ProductCatalog is a shared instance, so the listener is removed in finally to keep it
        // out of other tests.
        ProductCatalog.getInstance().addObjectListener(listener, ProductCatalog.PRODUCTS_CHANGED);
        try {
            new ImportTask(config).run();
        } finally {
            ProductCatalog.getInstance().removeObjectListener(listener);
        }
        assertEquals("[Ceai verde]", heard.toString());
        assertEquals("106", ConfigStore.getInstance().get(config.productImportLastImportedReferenceKEY));
        // The count stays 5, so the product was updated in place rather than added again, and its
        // price is now 19.5.
        assertEquals("5|19.5", ErpSapByRpssImportTest.row("select count(*), (select price from products where code = 'S2') from products"));
    }

    @Test
    public void pageReadsFromSampleJson() {
        // A page wraps the product list with its index, total count and total index.
        OnlineShopProductImportPage page = FieldAdapterFactory.gson().fromJson("{\"index\":1,\"totalCount\":5,\"totalIndex\":2,"
                + "\"createdAfter\":\"2024-03-01T10:00:00Z\",\"products\":[" + product("S4", "Farfurie", "Vesela", "Casa", "5940000000042", 25, 104)
                + "]}", OnlineShopProductImportPage.class);
        assertEquals(1, page.index);
        assertEquals(5, page.totalCount);
        assertEquals(2, page.totalIndex);
        OnlineShopProductImportBean plate = page.getProducts().get(0);
        assertEquals("[5940000000042]", plate.getCodes().toString());
        assertEquals("Farfurie|Vesela|Casa|S4", plate.getTitle() + "|" + plate.getParentCategory() + "|" + plate.getGrandparentCategory()
                + "|" + plate.getCodSync());
        assertEquals(ProductTypeIndication.MARFA, plate.getTypeIndication());
        // A delta of 0 demands the exact price.
        assertEquals(25, plate.getPretVzCuTva(), 0);
        assertEquals(104, plate.getUpdateReference());
    }
}
