/*
 * Accumulates order totals for export, with and without VAT, plus the VAT amount for each quota.
 * Each addValue call splits one VAT-inclusive amount and adds it to all three running totals,
 * rounding half up to two decimals at every step.
 */
package ro.ixsanix.restaurant.modules.erpsapbyrpss.export;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.RoundingUtils;

public class ErpSapByRpssExportOrderTotal implements Serializable, ProguardKeepMethods, ProguardKeepNames 
{
	private double vatIncludedTotal;
	private double vatExclusiveTotal;
	
	//bucati de 9 lei, avand TVA 5% => 0.43
	//keyed by VAT in %
	private Map<Integer, Double> vatValuePerQuota = new HashMap<Integer, Double>();

	public double getVatIncludedTotal()
	{
		return vatIncludedTotal;
	}

	public double getVatExclusiveTotal() 
	{
		return vatExclusiveTotal;
	}

	/**
	 * Example: quota 9 with 10.90 gives 10.90 / 1.09 = 10.00 without VAT and 0.90 VAT, added to
	 * both totals and to key 9. VAT comes from subtraction, so for each call the inclusive amount
	 * equals the exclusive amount plus VAT.
	 */
	public void addValue(int vatQuota, double vatIncludedTotal )
	{		
		// The 100d keeps the division in floating point; integer division would count any quota
		// under 100 as 0.
		double vatExclusiveTotal = vatIncludedTotal / (1 + vatQuota / 100d) ;
		vatExclusiveTotal = RoundingUtils.roundHalfUp(vatExclusiveTotal, 2);
		
		double vatTotal = vatIncludedTotal - vatExclusiveTotal;
		vatTotal = RoundingUtils.roundHalfUp(vatTotal, 2);
	
		this.vatIncludedTotal += vatIncludedTotal;
		this.vatIncludedTotal = RoundingUtils.roundHalfUp(this.vatIncludedTotal, 2);
		
		this.vatExclusiveTotal = RoundingUtils.roundHalfUp(vatExclusiveTotal + this.vatExclusiveTotal, 2);
		
		Integer keyTVA = Integer.valueOf(vatQuota);
		Double vatTotalForSpecificTVA = vatValuePerQuota.getOrDefault(keyTVA, 0d);		
		vatTotalForSpecificTVA = RoundingUtils.roundHalfUp(vatTotalForSpecificTVA + vatTotal , 2);
		
		vatValuePerQuota.put(keyTVA, vatTotalForSpecificTVA);		
	}

	/**
	 * Puts 0 for each listed quota so that quotas with no sales still appear. Calling it after
	 * addValue resets those quotas' sums, so it must run first.
	 */
	public void initializeOrderTotalsPerVatWithZeroes(List<Integer> availableVatQuotas) 
	{
		for (Integer vatQuota: availableVatQuotas)
		{
			vatValuePerQuota.put(vatQuota, 0d);
		}		
	}
}
