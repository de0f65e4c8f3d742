package unnamed;

/** Sends the product again to the cash register when a product of the catalogue changed ({@link ProductCatalog#PRODUCTS_CHANGED}). */
public final class ProductCatalogListener implements ProductsListenerIface {
    private final NativeOnlineService service;

    public ProductCatalogListener(final NativeOnlineService service) {
        this.service = service;
    }

    @Override
    public void onItemChanged(final Object item, final int type) {
        // The change type is ignored: every catalogue change resends that item to the register.
        service.productChanged(item);
    }
}
