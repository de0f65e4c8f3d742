package ro.prinezo.android.foodtablet;

/** The kind of document an order is. */
public enum Enums$TIP_ORDER {
    VANZARE, APROVIZIONARE, AVIZ, FACTURA, PROFORMA_SAU_OFERTA, COMANDA_FERMA, TRANSFER, INVENTORY, CONSUMPTION
}
