package unnamed;

/** The per-branch values of a prices report row. */
public enum PriceField {
    NAME, DISCOUNT, MARGIN
}
