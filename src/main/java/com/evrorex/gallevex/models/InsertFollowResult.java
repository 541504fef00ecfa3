/*
 * Holds three status strings, status, statusdesc and statuscode, each starting as "" so a getter
 * yields null only after a setter was given null.
 */
package com.evrorex.gallevex.models;

public class InsertFollowResult {
	private String status="";  
    private String statusdesc="";  
    private String statuscode="";  
	public String getStatus() {
		return status;
	}
	public String getStatuscode() {
		return statuscode;
	}
	public String getStatusdesc() {
		return statusdesc;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatuscode(String statuscode) {
		this.statuscode = statuscode;
	}
	public void setStatusdesc(String statusdesc) {
		this.statusdesc = statusdesc;
	}  
	
}
