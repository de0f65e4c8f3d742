package unnamed;

/** The levels of a product selector. */
public enum SelectorKind {
	SECTIE, CATEGORIE, PRODUS
}
