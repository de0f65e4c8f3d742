/*
 * Serializable category record for the ERP import, with a fixed default code and name that the
 * setters can replace.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss.import2;

import java.io.Serializable;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

public class ErpSapByRpssCategory implements Serializable, ProguardKeepMethods, ProguardKeepNames 
{
	/**
	 * The fields are named in upper case, so the accessors become getCATEGORY_CODE and
	 * getCATEGORY_NAME instead of usual bean casing.
	 */
	private String CATEGORY_CODE = "L001";
	private String CATEGORY_NAME = "Grup de materiale produse comerciale";

	public ErpSapByRpssCategory() 
	{
		super();
	}

	public String getCATEGORY_CODE() {
		return CATEGORY_CODE;
	}

	public void setCATEGORY_CODE(String cATEGORY_CODE) {
		CATEGORY_CODE = cATEGORY_CODE;
	}

	public String getCATEGORY_NAME() {
		return CATEGORY_NAME;
	}

	public void setCATEGORY_NAME(String cATEGORY_NAME) {
		CATEGORY_NAME = cATEGORY_NAME;
	}
	
	
}
