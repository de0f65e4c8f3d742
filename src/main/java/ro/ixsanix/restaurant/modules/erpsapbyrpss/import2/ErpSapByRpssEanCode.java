/*
 * Serializable bean for one barcode entry: the code string, its unit and an integer
 * MAIN_TO_SEC_UM, each with a getter and setter. All three fields start with fixed defaults, so a
 * new instance is fully filled before any setter runs.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss.import2;

import java.io.Serializable;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

public class ErpSapByRpssEanCode implements Serializable, ProguardKeepMethods, ProguardKeepNames 
{
	private String BAR_CODE_EAN13 = "30345678901234";
	private String BAR_CODE_UNIT = "BUC";
	/**
	 * Starts at 1. The setter takes any int, including zero or negative values, without checking.
	 */
	private int MAIN_TO_SEC_UM = 1;
	
	public ErpSapByRpssEanCode() 
	{
		super();
	}

	public String getBAR_CODE_EAN13() {
		return BAR_CODE_EAN13;
	}

	public void setBAR_CODE_EAN13(String bAR_CODE_EAN13) {
		BAR_CODE_EAN13 = bAR_CODE_EAN13;
	}

	public String getBAR_CODE_UNIT() {
		return BAR_CODE_UNIT;
	}

	public void setBAR_CODE_UNIT(String bAR_CODE_UNIT) {
		BAR_CODE_UNIT = bAR_CODE_UNIT;
	}

	public int getMAIN_TO_SEC_UM() {
		return MAIN_TO_SEC_UM;
	}

	public void setMAIN_TO_SEC_UM(int mAIN_TO_SEC_UM) {
		MAIN_TO_SEC_UM = mAIN_TO_SEC_UM;
	}

	
	
}
