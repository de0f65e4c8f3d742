/*
 * Three plain constants, declared with no fields, constructors or methods.
 */
package unnamed;

public enum RoleProperty {

    PRICES, WEIGHT_MODIFIER, AVAILABLE_IN_THIS_ROLE

}
