package unnamed;

/** The program-wide events: the code that makes a change fires it here for whoever exports it. */
public final class GlobalEventGenerator extends ObjectEventGenerator {
    private static final GlobalEventGenerator instance = new GlobalEventGenerator();

    public static GlobalEventGenerator getInstance() {
        return instance;
    }
}
