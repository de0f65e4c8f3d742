/*
 * Names six license attributes as enum constants, in declaration order.
 */
package unnamed;

public enum LicenseAttribute {

    data_expirare,
    hdd_id,
    main_version,
    name,
    tip_aplicatie,
    sequence
}
