/*
 * Enum with two constants, tip and valoare, having ordinals 0 and 1.
 */
package unnamed;

public enum ColumnKind { tip, valoare }
