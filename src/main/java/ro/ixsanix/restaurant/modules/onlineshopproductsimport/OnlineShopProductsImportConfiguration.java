package ro.ixsanix.restaurant.modules.onlineshopproductsimport;

import java.io.Serializable;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

/** product_import_config.json: where the shop's product feed is and how often it is asked. */
public class OnlineShopProductsImportConfiguration implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    public String importUrl;
    public long delayedStartMillis;
    public long millisBetweenRequests;

    /** The categories of a product that the shop gives without them. */
    public String fallbackParentCategory;
    public String fallbackGrandparentCategory;

    /** The config table key holding the updateReference of the last imported product. */
    public String productImportLastImportedReferenceKEY = "productImportLastImportedReference";
}
