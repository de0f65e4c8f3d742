/*
 * Enum of three constants, brand, societate and cui, with ordinals 0 to 2.
 */
package unnamed;

public enum CompanyField {

    brand,
    societate,
    cui
}
