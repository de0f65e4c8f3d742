package ro.ixsanix.restaurant.modules.onlineshopproductsimport;

/** What a product of the shop is: goods bought for resale, a finished product made here, or a service. */
public enum ProductTypeIndication {
    /**
     * Goods bought and resold without being made here.
     */
    MARFA,
    PRODUS_FINIT,
    SERVICIU
}
