/*
 * Serializable bean holding a product type code and its display name. Its getters and setters are
 * named after the upper-case fields. A new instance starts with the code preset and an empty name.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss.import2;

import java.io.Serializable;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

public class ErpSapByRpssProductType implements Serializable, ProguardKeepMethods, ProguardKeepNames 
{
	private String PRODUCT_TYPE = "HAWA";
	private String PRODUCT_TYPE_NAME = "";

	public ErpSapByRpssProductType() 
	{
		super();
	}

	public String getPRODUCT_TYPE() {
		return PRODUCT_TYPE;
	}

	public void setPRODUCT_TYPE(String pRODUCT_TYPE) {
		PRODUCT_TYPE = pRODUCT_TYPE;
	}

	public String getPRODUCT_TYPE_NAME() {
		return PRODUCT_TYPE_NAME;
	}

	public void setPRODUCT_TYPE_NAME(String pRODUCT_TYPE_NAME) {
		PRODUCT_TYPE_NAME = pRODUCT_TYPE_NAME;
	}
}
