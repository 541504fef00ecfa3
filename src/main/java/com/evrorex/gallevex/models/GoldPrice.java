/*
 * Holds one gold offer's title, description, identifier, free-trial value and prices as plain
 * get/set fields. Every field starts non-null ("" or 0), so a fresh instance yields no null unless
 * a setter is handed one.
 */
package com.evrorex.gallevex.models;

public class GoldPrice {

	private String title="";
    private String description="";
    private String identifier="";
    /**
     * Boxed Integer, so setFreetrial(null) is accepted and getFreetrial then returns null, which
     * would throw if unboxed into an int.
     */
    private Integer freetrial=0;
    private String prices="";
    
	public String getDescription() {
		return description;
	}
	public Integer getFreetrial() {
		return freetrial;
	}
	public String getIdentifier() {
		return identifier;
	}
	public String getPrices() {
		return prices;
	}
	public String getTitle() {
		return title;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setFreetrial(Integer freetrial) {
		this.freetrial = freetrial;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public void setPrices(String prices) {
		this.prices = prices;
	}
	public void setTitle(String title) {
		this.title = title;
	}
    
    
}
