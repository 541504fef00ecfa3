/*
 * Holds four String results, result, fp, pw and msg, each starting as "".
 */
package com.evrorex.gallevex.models;

public class IsIssuePurchased {
	
	/**
	 * The fields are public as well as reachable through the getters and setters, so code can
	 * change them either way without any check.
	 */
	public String result="";
	public String fp="";
	public String pw="";
	public String msg="";
	public String getFp() {
		return fp;
	}
	public String getMsg() {
		return msg;
	}
	public String getPw() {
		return pw;
	}
	public String getResult() {
		return result;
	}
	public void setFp(String fp) {
		this.fp = fp;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setPw(String pw) {
		this.pw = pw;
	}
	public void setResult(String result) {
		this.result = result;
	}
	
	

}
