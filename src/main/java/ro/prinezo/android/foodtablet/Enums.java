package ro.prinezo.android.foodtablet;

/** The tablet app's enums (the order enums stand beside it as {@code Enums$TIP_ORDER}, {@code Enums$status_comanda}). */
public final class Enums {
    private Enums() {
    }

    public enum tipDiscountPromo {
        Procent, ValFixa, PretFix, UnuPlusUnuGratis
    }

    public enum tipPerioadaPromo {
        Permanent, IntreZile, IntreOre
    }
}
