/*
 * Declares two field options, nume and exclude, as enum constants.
 */
package unnamed;

public enum FieldOption {

    nume,
    exclude
}
