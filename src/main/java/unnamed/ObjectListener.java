package unnamed;

/** Hears the events of an {@link ObjectEventGenerator}. */
public interface ObjectListener {
    void onItemChanged(Object item, int type);
}
