/*
 * Names six license section kinds as enum constants, in declaration order.
 */
package unnamed;

public enum LicenseSection {

    Licenta_App,
    Licenta_Module,
    Licenta_Attr_Comune,
    Tipuri_Licente,
    DateContact,
    Node_ID
}
