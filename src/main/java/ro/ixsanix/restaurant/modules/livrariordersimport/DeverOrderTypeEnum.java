package ro.ixsanix.restaurant.modules.livrariordersimport;

/** The kind of a delivery order; written by name. */
public enum DeverOrderTypeEnum {
    REGULAR_ORDER
}
