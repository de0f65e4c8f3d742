/*
 * Holds the fixed Romanian labels that the report and dialog screens use.
 */
package unnamed;

/** The texts of the program's screens. */
public final class UiLabels {
    /**
     * These are compile-time constants, so code that uses them keeps the old text until it is
     * recompiled.
     */
    public static final String denumire = "Denumire";
    public static final String pret = "Pret";
    public static final String print = "Print";
    public static final String categorie = "Categorie";
    public static final String codBare = "Cod bare";
    public static final String produs = "Produs";
    public static final String actiuni = "Actiuni";
    public static final String confirmare = "Confirmare";
    public static final String modifica = "Modifica";
    public static final String sterge = "Sterge";

    private UiLabels() {
    }
}
