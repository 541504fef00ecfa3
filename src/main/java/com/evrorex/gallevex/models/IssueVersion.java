/*
 * Pairs a version string with a list of Issues; the constructor sets "" and an empty list, so
 * neither getter returns null unless a setter is given null.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

public class IssueVersion {
	
	private String mag_iss_ver;
    private ArrayList<Issues> edt_details ;

	public IssueVersion() {
		this.mag_iss_ver="";
        this.edt_details = new  ArrayList<Issues>();
	}


	

	public ArrayList<Issues> getEdt_details() {
		return edt_details;
	}

	
	public String getMag_iss_ver() {
		return mag_iss_ver;
	}
	
	public void setEdt_details(ArrayList<Issues> edt_details) {
		this.edt_details = edt_details;
	}

	public void setMag_iss_ver(String mag_iss_ver) {
		this.mag_iss_ver = mag_iss_ver;
	}
	
}
