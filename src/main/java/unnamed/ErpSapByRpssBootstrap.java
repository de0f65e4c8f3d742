/*
 * start reads the import URL from ConfigStore, fetches the batch with ImportTask and passes it to
 * importBatch. importBatch first builds code-to-name maps for categories and product types, then
 * for each product resolves the group, VAT rate and category through ProductCatalog before saving
 * it. Any failure in start is logged and not rethrown.
 */
package unnamed;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssBatch;
import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssCategory;
import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssEanCode;
import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssProduct;
import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssProductType;
import ro.prinezo.utils.noarch.Logger;
import ro.prinezo.utils.noarch.Validators;

/**
 * Brings the SAP product master data, sent through RPSS, into the catalogue: it reads the batch from the URL in the
 * config table key {@link #IMPORT_URL_KEY} and adds or updates (by PRODUCT_CODE) each product, in a group named after
 * its product type and a category named after its material group, with its VAT rate, unit, barcodes and first price.
 */
public final class ErpSapByRpssBootstrap {
    /**
     * The name of the config table row; existing settings are found only under this exact name.
     */
    public static final String IMPORT_URL_KEY = "erpSapByRpssImportUrl";

    private ErpSapByRpssBootstrap() {
    }

    public static void start() {
        String url = ConfigStore.getInstance().get(IMPORT_URL_KEY);
        // A missing, empty or blank value logs an error and fetches nothing.
        if (!Validators.correctString(url)) {
            Logger.logError(ErpSapByRpssBootstrap.class.getName(), "Config key " + IMPORT_URL_KEY + " undefined ! SAP import disabled !!");
            return;
        }
        try {
            // Fetch and import share one try, so a failure in either is logged the same way;
            // RuntimeException is caught too, so bad data does not escape start.
            importBatch(ImportTask.fetch(url, ErpSapByRpssBatch.class));
        } catch (IOException | SQLException | RuntimeException e) {
            Logger.logException(ErpSapByRpssBootstrap.class.getName(), e);
        }
    }

    /**
     * Package-private and free of fetching, so a batch can be imported directly; an exception
     * partway stops the loop, and products already saved are not undone here.
     */
    static void importBatch(ErpSapByRpssBatch batch) throws SQLException {
        Map<String, String> categoryNames = new HashMap<String, String>();
        if (batch.getPRODUCT_CATS() != null) {
            for (ErpSapByRpssCategory category : batch.getPRODUCT_CATS()) {
                // A code that appears twice keeps the name of its last entry.
                categoryNames.put(category.getCATEGORY_CODE(), category.getCATEGORY_NAME());
            }
        }
        Map<String, String> typeNames = new HashMap<String, String>();
        if (batch.getPROUDUCT_TYPES() != null) {
            for (ErpSapByRpssProductType type : batch.getPROUDUCT_TYPES()) {
                typeNames.put(type.getPRODUCT_TYPE(), type.getPRODUCT_TYPE_NAME());
            }
        }
        // Without products nothing is saved, even when categories and types were sent.
        if (batch.getPRODUCTS() == null) {
            return;
        }
        ProductCatalog catalog = ProductCatalog.getInstance();
        for (ErpSapByRpssProduct product : batch.getPRODUCTS()) {
            // A type code absent from the type list becomes the group name itself, e.g. a product
            // of type ZFIN with no entry gives the group ZFIN.
            int groupId = catalog.findOrCreateGroup(typeNames.getOrDefault(product.getPRODUCT_TYPE(), product.getPRODUCT_TYPE()));
            // Without a VAT rate the category is resolved with a null VAT id.
            Integer vatId = product.getCOTA_TVA() == null ? null : catalog.findOrCreateVatRate(product.getCOTA_TVA());
            // A category code absent from the category list is used as the category name, in the
            // same way as types.
            int categoryId = catalog.findOrCreateCategory(groupId,
                    categoryNames.getOrDefault(product.getCATEGORY_CODE(), product.getCATEGORY_CODE()), vatId);
            List<String> barcodes = new ArrayList<String>();
            if (product.getEAN13() != null) {
                for (ErpSapByRpssEanCode ean : product.getEAN13()) {
                    // Every EAN entry is kept as it comes, with no check on its value.
                    barcodes.add(ean.getBAR_CODE_EAN13());
                }
            }
            // Only the first entry of the price list is used; a missing or empty list saves the
            // product with a null price.
            Double price = product.getPRICES() == null || product.getPRICES().isEmpty() ? null
                    : Double.valueOf(product.getPRICES().get(0).getVALOARE_PRET());
            catalog.saveProduct(product.getPRODUCT_CODE(), product.getPRODUCT_NAME(), categoryId, product.getMAIN_UNIT(), price, barcodes);
        }
    }
}
