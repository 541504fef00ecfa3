/*
 * Pairs a price with its origin, currency code and country code, all as Strings that start empty
 * rather than null.
 */
package com.evrorex.gallevex.models;

public class IssDiffPrice {

	private String origin="";
    private String currencycode="";  
    private String countrycode="";  
    /**
     * The price is text, so any sum or comparison needs parsing first, and the empty default does
     * not parse as a number.
     */
    private String price="";
    
	public String getCountrycode() {
		return countrycode;
	}
	public String getCurrencycode() {
		return currencycode;
	}
	public String getOrigin() {
		return origin;
	}
	public String getPrice() {
		return price;
	}
	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}
	public void setCurrencycode(String currencycode) {
		this.currencycode = currencycode;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	public void setPrice(String price) {
		this.price = price;
	}
    
    
}
