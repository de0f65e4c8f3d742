/*
 * Pulls the products the shop changed into the catalogue each time a timer runs it. importChanges
 * reads the last imported updateReference from ConfigStore, fetches one page at a time through
 * fetch and hands each product to save, which finds or makes its group and category and saves it
 * by code. After each page the highest reference seen so far is written back, so the next run
 * starts from there.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import ro.ixsanix.restaurant.modules.onlineshopproductsimport.OnlineShopProductImportBean;
import ro.ixsanix.restaurant.modules.onlineshopproductsimport.OnlineShopProductImportPage;
import ro.ixsanix.restaurant.modules.onlineshopproductsimport.OnlineShopProductsImportConfiguration;
import ro.prinezo.utils.noarch.Logger;

/**
 * Imports the products the online shop changed after the last imported reference: it asks for them page by page
 * (importUrl?updateReference=R&index=N), creates or updates each in the catalogue, and keeps the highest
 * updateReference it has imported in the config table, so that the next run asks only for newer ones.
 */
public class ImportTask extends TimerTask {
    private final OnlineShopProductsImportConfiguration config;

    public ImportTask(OnlineShopProductsImportConfiguration config) {
        this.config = config;
    }

    @Override
    public void run() {
        // Each failure is only logged, because an exception leaving run would end the Timer thread
        // and stop all later runs.
        try {
            importChanges();
        } catch (IOException | SQLException | RuntimeException e) {
            Logger.logException(this, e);
        }
    }

    void importChanges() throws IOException, SQLException {
        ConfigStore store = ConfigStore.getInstance();
        String saved = store.get(config.productImportLastImportedReferenceKEY);
        // With nothing saved the reference is -1, so the first run asks for every product newer
        // than -1.
        long reference = saved == null ? -1 : Long.parseLong(saved.trim());
        long lastImported = reference;
        // The query is added with '&' when importUrl already has one and with '?' otherwise; only
        // index changes from page to page, and the reference stays the one read at the start.
        String url = config.importUrl + (config.importUrl.contains("?") ? "&" : "?") + "updateReference=" + reference + "&index=";
        OnlineShopProductImportPage page;
        int index = 0;
        do {
            page = fetch(url + index, OnlineShopProductImportPage.class);
            if (page.getProducts() != null) {
                for (OnlineShopProductImportBean product : page.getProducts()) {
                    save(product);
                    // Taking the max keeps the saved reference from going back when products
                    // arrive out of order: references 7 then 5 leave 7.
                    lastImported = Math.max(lastImported, product.getUpdateReference());
                }
            }
            if (lastImported != reference) {
                // The reference is saved after each page, so a failure on page 3 still keeps what
                // pages 0 to 2 imported.
                store.set(config.productImportLastImportedReferenceKEY, String.valueOf(lastImported));
            }
            index++;
        } while (index < page.totalIndex);
    }

    private void save(OnlineShopProductImportBean product) throws SQLException {
        ProductCatalog catalog = ProductCatalog.getInstance();
        String group = product.getGrandparentCategory() != null ? product.getGrandparentCategory() : config.fallbackGrandparentCategory;
        String category = product.getParentCategory() != null ? product.getParentCategory() : config.fallbackParentCategory;
        List<String> codes = product.getCodes() != null ? product.getCodes() : Collections.<String>emptyList();
        // The sync code is used when present, else the first of the codes; with neither, the code
        // is null.
        String code = product.getCodSync() != null || codes.isEmpty() ? product.getCodSync() : codes.get(0);
        // The group is found or made first, because the category is looked up inside it.
        int categoryId = catalog.findOrCreateCategory(catalog.findOrCreateGroup(group), category, null);
        catalog.saveProduct(code, product.getTitle(), categoryId, null, product.getPretVzCuTva(), codes);
    }

    /** Reads the JSON that a GET of the URL answers (the SAP import reads its batch with it too). */
    static <T> T fetch(String url, Class<T> type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(60000);
        try {
            // Any status other than 200 becomes an IOException naming the URL and the status, and
            // no body is parsed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return FieldAdapterFactory.gson().fromJson(reader, type);
            }
        } finally {
            connection.disconnect();
        }
    }
}
