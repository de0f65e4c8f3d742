package unnamed;

/** Hears the changes of the product catalogue. */
public interface ProductsListenerIface extends ObjectListener {
}
