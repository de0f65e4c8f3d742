package ro.prinezo.android.foodtablet;

/** The tablet app's enums. */
public final class Enums {
    /**
     * This class is only a holder for the nested enums and is never instantiated.
     */
    private Enums() {
    }

    public enum tipDiscountPromo {
        Procent, ValFixa, PretFix, UnuPlusUnuGratis
    }

    public enum tipPerioadaPromo {
        Permanent, IntreZile, IntreOre
    }

    /** The kind of document an order is. */
    public enum TIP_ORDER {
        VANZARE, APROVIZIONARE, AVIZ, FACTURA, PROFORMA_SAU_OFERTA, COMANDA_FERMA, TRANSFER, INVENTORY, CONSUMPTION
    }

    /** Where an order stands. */
    public enum status_comanda {
        Deschis, LaPlata, Incasat, Inchis
    }
}
