/*
 * Plain mutable holder of six string values, with a getter and setter for each and no other logic.
 * Every field starts as an empty string, so a new instance returns "", not null, from each getter
 * until a setter replaces it.
 */
package com.evrorex.gallevex.models;

public class GeoBasedGold {

	private String sd="";
	private String lud="";
	private String type="";
	private String ed="";
	private String mids="";
	private String lid="";
	
	
	public GeoBasedGold() {
	}


	public String getEd() {
		return ed;
	}


	public String getLid() {
		return lid;
	}


	public String getLud() {
		return lud;
	}


	public String getMids() {
		return mids;
	}


	public String getSd() {
		return sd;
	}


	public String getType() {
		return type;
	}

	public void setEd(String ed) {
		this.ed = ed;
	}


	public void setLid(String lid) {
		this.lid = lid;
	}
	
	public void setLud(String lud) {
		this.lud = lud;
	}


	public void setMids(String mids) {
		this.mids = mids;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}


	public void setType(String type) {
		this.type = type;
	}
	
	
	
	
}
