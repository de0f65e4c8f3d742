package unnamed;

import java.util.TimerTask;

import ro.ixsanix.restaurant.modules.onlineshopproductsimport.OnlineShopProductsImportConfiguration;

/** Imports the products the online shop changed since the last imported reference. */
public class ImportTask extends TimerTask {
    private final OnlineShopProductsImportConfiguration config;

    public ImportTask(OnlineShopProductsImportConfiguration config) {
        this.config = config;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("[onlineshop]");
    }
}
