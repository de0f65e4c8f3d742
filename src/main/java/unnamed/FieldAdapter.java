package unnamed;

/** Marker of the adapters that write and read through the global name table. */
public interface FieldAdapter {
}
