package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import ro.ixsanix.restaurant.modules.erpsapbyrpss.Module;
import ro.ixsanix.restaurant.modules.erpsapbyrpss.export.ErpSapByRpssExportOrderTotal;
import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssBatch;
import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssProduct;
import standin.HttpStandIn;

public class ErpSapByRpssImportTest {
    private HttpStandIn rpss;
    private File folder;

    /**
     * Builds one product with one EAN13 barcode and one price in RON.
     */
    static String product(String code, String name, String category, double vat, String ean, double price) {
        return "{\"PRODUCT_CODE\":\"" + code + "\",\"PRODUCT_NAME\":\"" + name + "\",\"MAIN_UNIT\":\"BUC\",\"PRODUCT_TYPE\":\"HAWA\","
                + "\"CATEGORY_CODE\":\"" + category + "\",\"COTA_TVA\":" + vat + ",\"EAN13\":[{\"BAR_CODE_EAN13\":\"" + ean + "\","
                + "\"BAR_CODE_UNIT\":\"BUC\",\"MAIN_TO_SEC_UM\":1}],\"PRICES\":[{\"VALOARE_PRET\":" + price + ",\"MONEDA_PRET\":\"RON\"}]}";
    }

    /**
     * Only the Cola price varies, so a second import can show an update to one product alone.
     */
    static String batch(double colaPrice) {
        return "{\"LOC_DEPOZITARE\":\"1650\",\"PRODUCT_UNITS\":[{\"UNIT\":\"BUC\",\"UNIT_NAME\":\"Bucata\"}],"
                + "\"PROUDUCT_TYPES\":[{\"PRODUCT_TYPE\":\"HAWA\",\"PRODUCT_TYPE_NAME\":\"Marfa\"}],"
                + "\"PRODUCT_CATS\":[{\"CATEGORY_CODE\":\"L001\",\"CATEGORY_NAME\":\"Bauturi\"},{\"CATEGORY_CODE\":\"L002\",\"CATEGORY_NAME\":\"Dulciuri\"}],"
                + "\"PRODUCTS\":[" + product("3710000001", "Cola 0.5", "L001", 19, "5941234000011", colaPrice) + ","
                + product("3710000002", "Apa 0.5", "L001", 19, "5941234000028", 4.5) + ","
                + product("3710000003", "Ciocolata", "L002", 9, "5941234000035", 7.25) + "]}";
    }

    private void serve(String json) throws Exception {
        if (rpss == null) {
            folder = Files.createTempDirectory("rpss").toFile();
            rpss = new HttpStandIn(folder).start(0);
            ConfigStore.getInstance().set(ErpSapByRpssBootstrap.IMPORT_URL_KEY, "http://127.0.0.1:" + rpss.port() + "/batch.json");
        }
        Files.writeString(new File(folder, "batch.json").toPath(), json);
    }

    @After
    public void stop() {
        if (rpss != null) {
            rpss.stop();
        }
    }

    /**
     * Binds params to placeholders 1, 2 and so on, joins columns with "|" and rows with ";". Two
     * rows (a, b) and (c, d) give "a|b;c|d"; a SQL null appears as "null".
     */
    static String row(String sql, Object... params) throws Exception {
        try (java.sql.PreparedStatement ps = ConnectionPool.getInstance().prepare(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                StringBuilder result = new StringBuilder();
                while (rs.next()) {
                    for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                        result.append(c > 1 ? "|" : result.length() > 0 ? ";" : "").append(rs.getString(c));
                    }
                }
                return result.toString();
            }
        }
    }

    @Test
    public void moduleImportsTheBatchIntoTheCatalogue() throws Exception {
        TestDb.fresh();
        serve(batch(6.5));
        List<Object> heard = new ArrayList<Object>();
        ObjectListener listener = (item, type) -> heard.add(item);
        // Each PRODUCTS_CHANGED item is recorded; the listener is removed in finally so the
        // singleton catalogue does not keep it after this test.
        ProductCatalog.getInstance().addObjectListener(listener, ProductCatalog.PRODUCTS_CHANGED);
        try {
            new Module().init(new String[0], new Hashtable());
        } finally {
            ProductCatalog.getInstance().removeObjectListener(listener);
        }
        // One event per imported product.
        assertEquals(3, heard.size());
        // Sorted by product code, each row reads: label, barcode, unit, price, category name as
        // subcategory, type name as group, and VAT percent.
        assertEquals("Cola 0.5|5941234000011|BUC|6.5|Bauturi|Marfa|19;Apa 0.5|5941234000028|BUC|4.5|Bauturi|Marfa|19;"
                + "Ciocolata|5941234000035|BUC|7.25|Dulciuri|Marfa|9",
                row("select p.label, b.cod_bare, p.um, p.price, s.name, g.name, t.procent from products p"
                        + " join product_barcodes b on b.id_product = p.id join subcategories s on s.id = p.id_subcategory"
                        + " join product_groups g on g.id = s.id_group join tva t on t.id = s.id_tva order by p.code"));
    }

    @Test
    public void theSameProductCodeIsUpdatedNotAdded() throws Exception {
        TestDb.fresh();
        serve(batch(6.5));
        // Two imports of the same codes, the second with Cola at 6.9 instead of 6.5.
        ErpSapByRpssBootstrap.start();
        serve(batch(6.9));
        ErpSapByRpssBootstrap.start();
        // 3 products and 3 barcodes, not 6, plus 2 subcategories (L001, L002) and 2 VAT rates (19,
        // 9).
        assertEquals("3|3|2|2", row("select count(*), (select count(*) from product_barcodes), (select count(*) from subcategories),"
                + " (select count(*) from tva) from products"));
        // group_concat with "order by" and "separator" is MySQL syntax; Cola shows the new price,
        // the others are unchanged.
        assertEquals("6.9|4.5|7.25", row("select group_concat(price order by code separator '|') from products"));
    }

    @Test
    public void batchReadsFromSampleJson() {
        ErpSapByRpssBatch read = FieldAdapterFactory.gson().fromJson(batch(6.5), ErpSapByRpssBatch.class);
        assertEquals(3, read.getPRODUCTS().size());
        assertEquals("Dulciuri", read.getPRODUCT_CATS().get(1).getCATEGORY_NAME());
        assertEquals("Marfa", read.getPROUDUCT_TYPES().get(0).getPRODUCT_TYPE_NAME());
        ErpSapByRpssProduct chocolate = read.getPRODUCTS().get(2);
        assertEquals("3710000003", chocolate.getPRODUCT_CODE());
        // The VAT rate is written into the JSON as the double 9.0.
        assertEquals(9.0, chocolate.getCOTA_TVA(), 0);
        assertEquals("5941234000035", chocolate.getEAN13().get(0).getBAR_CODE_EAN13());
        assertEquals(7.25, chocolate.getPRICES().get(0).getVALOARE_PRET(), 0);
        assertEquals("RON", chocolate.getPRICES().get(0).getMONEDA_PRET());
    }

    @Test
    public void orderTotalGivesTheTotalsPerVatRate() {
        ErpSapByRpssExportOrderTotal total = new ErpSapByRpssExportOrderTotal();
        // Values include VAT. At 19%: 11.90 + 23.80 = 35.70, of which 35.70 / 1.19 = 30.00 net and
        // 5.70 VAT. At 9%: 10.90 / 1.09 = 10.00 net and 0.90 VAT.
        total.addValue(19, 11.90);
        total.addValue(9, 10.90);
        total.addValue(19, 23.80);
        // Totals: 35.70 + 10.90 = 46.60 with VAT, 30.00 + 10.00 = 40.00 without.
        assertEquals(46.60, total.getVatIncludedTotal(), 0.001);
        assertEquals(40.00, total.getVatExclusiveTotal(), 0.001);
        // The per-rate map is written with the rates as keys "19" and "9".
        JsonObject perRate = FieldAdapterFactory.gson().toJsonTree(total).getAsJsonObject().getAsJsonObject("vatValuePerQuota");
        assertEquals(5.70, perRate.get("19").getAsDouble(), 0.001);
        assertEquals(0.90, perRate.get("9").getAsDouble(), 0.001);
    }
}
