/*
 * Plain holder of sixteen String fields with matching getters and setters and no logic. Every
 * field is declared without a value, so each getter returns null until its setter has run. Values
 * that look numeric are still held as text.
 */
package com.evrorex.gallevex.models;

public class Interactive {
	
	private String st;
	private String type;
	private String title;
	private String ed;
	/**
	 * page is a String, so any arithmetic on it needs parsing by the caller, and a null or
	 * non-numeric value fails at that point.
	 */
	private String page;
	private String thumb;
	private String path;
	private String pread;
	private String interfq;
	private String interid;
	private String aid;
	private String adafter;
	/**
	 * devicesupported is free text; nothing in this class checks or restricts its value.
	 */
	private String devicesupported;
	private String impval;
	private String campfq;
	private String campid;




	
	
	
	
	
	/**
	 * Getters and setters do no copying or validation, so a getter returns the same reference its
	 * setter was given.
	 */
	public String getAdafter() {
		return adafter;
	}
	public String getAid() {
		return aid;
	}
	public String getCampfq() {
		return campfq;
	}
	public String getCampid() {
		return campid;
	}
	public String getDevicesupported() {
		return devicesupported;
	}
	public String getEd() {
		return ed;
	}
	public String getImpval() {
		return impval;
	}
	public String getInterfq() {
		return interfq;
	}
	public String getInterid() {
		return interid;
	}
	public String getPage() {
		return page;
	}
	public String getPath() {
		return path;
	}
	public String getPread() {
		return pread;
	}
	public String getSt() {
		return st;
	}
	public String getThumb() {
		return thumb;
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public void setAdafter(String adafter) {
		this.adafter = adafter;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public void setCampfq(String campfq) {
		this.campfq = campfq;
	}
	public void setCampid(String campid) {
		this.campid = campid;
	}
	public void setDevicesupported(String devicesupported) {
		this.devicesupported = devicesupported;
	}
	public void setEd(String ed) {
		this.ed = ed;
	}
	public void setImpval(String impval) {
		this.impval = impval;
	}
	public void setInterfq(String interfq) {
		this.interfq = interfq;
	}
	public void setInterid(String interid) {
		this.interid = interid;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setPread(String pread) {
		this.pread = pread;
	}
	public void setSt(String st) {
		this.st = st;
	}
	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}

}
