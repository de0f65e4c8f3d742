package ro.ixsanix.restaurant.modules.livrariordersimport;

import java.io.Serializable;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

/** An invoice issued for an order. */
public class FacturaByOrder implements Serializable, ProguardKeepMethods, ProguardKeepNames {
}
