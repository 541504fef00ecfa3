/*
 * Plain holder of four string values with a getter and setter each. The fields have no
 * initializer, so every getter returns null until its setter runs.
 */
package com.evrorex.gallevex.models;

public class GeoFenceMagazines {

	private String mid;
	private String cat_desc;
	private String cat_header;
	private String cat_name;
	
	
	public GeoFenceMagazines() {
	}


	public String getCat_desc() {
		return cat_desc;
	}


	public String getCat_header() {
		return cat_header;
	}


	public String getCat_name() {
		return cat_name;
	}


	public String getMid() {
		return mid;
	}

	public void setCat_desc(String cat_desc) {
		this.cat_desc = cat_desc;
	}


	public void setCat_header(String cat_header) {
		this.cat_header = cat_header;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}


	public void setMid(String mid) {
		this.mid = mid;
	}
	
	
}
