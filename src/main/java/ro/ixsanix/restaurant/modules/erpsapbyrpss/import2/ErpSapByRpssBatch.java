/*
 * Serializable container for one import batch: a storage-location code plus separate lists of
 * products, units, categories and product types. Each field has a plain getter and setter pair
 * that takes its name from the upper-case field name. No method reads or checks another field, so
 * the fields can be filled in any order.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss.import2;

import java.io.Serializable;
import java.util.List;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

public class ErpSapByRpssBatch implements Serializable, ProguardKeepMethods, ProguardKeepNames 
{
	/**
	 * Starts with a fixed code unless setLOC_DEPOZITARE replaces it, so a new batch already holds
	 * a non-null location.
	 */
	private String LOC_DEPOZITARE  = "1650";
	/**
	 * The lists start as null, not empty, so reading one whose setter was never called returns
	 * null. Each setter stores the given list reference itself.
	 */
	private List<ErpSapByRpssProduct> PRODUCTS;
	private List<ErpSapByRpssUnit> PRODUCT_UNITS;
	private List<ErpSapByRpssCategory> PRODUCT_CATS;
	private List<ErpSapByRpssProductType> PROUDUCT_TYPES;

	public ErpSapByRpssBatch() 
	{
		super();
	}

	public String getLOC_DEPOZITARE() {
		return LOC_DEPOZITARE;
	}

	public void setLOC_DEPOZITARE(String lOC_DEPOZITARE) {
		LOC_DEPOZITARE = lOC_DEPOZITARE;
	}

	public List<ErpSapByRpssProduct> getPRODUCTS() {
		return PRODUCTS;
	}

	public void setPRODUCTS(List<ErpSapByRpssProduct> pRODUCTS) {
		PRODUCTS = pRODUCTS;
	}

	public List<ErpSapByRpssUnit> getPRODUCT_UNITS() {
		return PRODUCT_UNITS;
	}

	public void setPRODUCT_UNITS(List<ErpSapByRpssUnit> pRODUCT_UNITS) {
		PRODUCT_UNITS = pRODUCT_UNITS;
	}

	public List<ErpSapByRpssCategory> getPRODUCT_CATS() {
		return PRODUCT_CATS;
	}

	public void setPRODUCT_CATS(List<ErpSapByRpssCategory> pRODUCT_CATS) {
		PRODUCT_CATS = pRODUCT_CATS;
	}

	/**
	 * The getter and setter keep the field's spelling PROUDUCT_TYPES, so the property name follows
	 * that spelling.
	 */
	public List<ErpSapByRpssProductType> getPROUDUCT_TYPES() {
		return PROUDUCT_TYPES;
	}

	public void setPROUDUCT_TYPES(List<ErpSapByRpssProductType> pROUDUCT_TYPES) {
		PROUDUCT_TYPES = pROUDUCT_TYPES;
	}	
}
