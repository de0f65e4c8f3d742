/*
 * Holds the settings read by the e-invoice polling code: four service URLs, a string map of
 * request properties, a date format and an API key, plus a per-transaction reference. The efactura
 * Module fills it by parsing a JSON file with Gson and stores it in shared state. Fields without
 * setters get their values only from that parsing.
 */
package ro.ixsanix.restaurant.modules.efactura;

import java.io.Serializable;
import java.util.Map;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

public class EFacturaServiceConfiguration implements Serializable, ProguardKeepMethods, ProguardKeepNames{
	private String uploadUrl;
	private String statusUrl;
	private String listReceivedAvailableInvoicesURL;
	private String downloadReceivedInvoiceURL;
	private Map<String, String> requestProperties;	
	private String dateFormat; 
	/**
	 * Gson builds this class through its no-argument constructor, so this initial value remains
	 * whenever the JSON has no apiKey entry.
	 */
	private String apiKey = "TODO_APIKEY";
	//ID transaction 
	private transient String reference;
	
	public String getUploadUrl() {
		return uploadUrl;
	}
	public Map<String, String> getRequestProperties() {
		return requestProperties;
	}
	public String getDateFormat()
	{
		return this.dateFormat;
	}
	/**
	 * The reference field is transient, so neither the JSON load nor Java serialization fills or
	 * keeps it. It is set only here, at run time.
	 */
	public void setEfacturaReference(String reference)
	{
		this.reference = reference;
	}
	public String getReference() {
		return reference;
	}
	public String getStatusUrl() {
		return statusUrl;
	}
	public void setStatusUrl(String statusUrl) {
		this.statusUrl = statusUrl;
	}
	public String getApiKey() {
		return apiKey;
	}
	public String getListReceivedAvailableInvoicesURL() {
		return listReceivedAvailableInvoicesURL;
	}
	public void setListReceivedAvailableInvoicesURL(
			String listReceivedAvailableInvoicesURL) {
		this.listReceivedAvailableInvoicesURL = listReceivedAvailableInvoicesURL;
	}
	public String getDownloadReceivedInvoiceURL() {
		return downloadReceivedInvoiceURL;
	}
	public void setDownloadReceivedInvoiceURL(String downloadReceivedInvoiceURL) {
		this.downloadReceivedInvoiceURL = downloadReceivedInvoiceURL;
	}}
