package unnamed;

/** The states of a tyre-hotel sheet, each with the number kept in the database. */
public enum FisaState {
    TEMPORAR(0, "Temporara"),
    DEPOZITATA(1, "Depozitata"),
    PLATITA_INTEGRAL(2, "Platita integral"),
    RESTITUIRE_PRINTED(3, "Restituire tiparita");

    public final int state;
    public final String label;

    FisaState(int state, String label) {
        this.state = state;
        this.label = label;
    }

    public static FisaState of(int state) {
        for (FisaState s : values()) {
            if (s.state == state) {
                return s;
            }
        }
        return TEMPORAR;
    }
}
