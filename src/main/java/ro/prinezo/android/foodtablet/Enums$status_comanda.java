package ro.prinezo.android.foodtablet;

/** Where an order stands. */
public enum Enums$status_comanda {
    Deschis, LaPlata, Incasat, Inchis
}
