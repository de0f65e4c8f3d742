/*
 * Lists the two contact kinds, Email and Tel, as enum constants.
 */
package unnamed;

public enum ContactType {

    Email,
    Tel
}
