package ro.prinezo.utils.noarch;

/** The ways a product is sold; the e-menu gives prices and availability per role. */
public enum ProductRole {
    SingleProductSalePOS, DeverTopMenu, DeverTopDelivery, MenuSale
}
