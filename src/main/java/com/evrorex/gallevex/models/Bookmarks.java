package com.evrorex.gallevex.models;

/**
 * Plain holder of string fields with no validation. Both constructors leave every field non-null,
 * so callers can read any getter without a null check unless a setter later stores null.
 */
public class Bookmarks {
  private String uid,bp,it,Id,tit,mid,ft,pi,bd,iss_id,bt,pr,ad;

	/**
	 * Takes twelve values but not ad, which is always set to the empty string here. Use setAd to
	 * give it a value. The parameter order must match call sites exactly, because every argument
	 * is a String and a swap still compiles.
	 */
	public Bookmarks(String uid, String bp, String it, String id, String tit, String mid, String ft, String pi, String bd, String iss_id, String bt, String pr) {
		ad="";
		this.uid = uid;
		this.bp = bp;
		this.it = it;
		// The field is named Id with a capital letter. The parameter id is spelled differently, so
		// no this. prefix is needed.
		Id = id;
		this.tit = tit;
		this.mid = mid;
		this.ft = ft;
		this.pi = pi;
		this.bd = bd;
		this.iss_id = iss_id;
		this.bt = bt;
		this.pr = pr;

	}

	/**
	 * Every field starts as the empty string rather than null, so string methods on any getter are
	 * safe on a fresh object.
	 */
	public Bookmarks() {
		this.uid ="";
		this.bp = "";
		this.it = "";
		Id = "";
		this.tit = "";
		this.mid = "";
		this.ft = "";
		this.pi = "";
		this.bd = "";
		this.iss_id = "";
		this.bt = "";
		this.pr = "";
		ad="";
	}

	/**
	 * @return the ad
	 */
	public String getAd() {
		return ad;
	}

	/**
	 * @return the bd
	 */
	public String getBd() {
		return bd;
	}

	/**
	 * @return the bp
	 */
	public String getBp() {
		return bp;
	}

	/**
	 * @return the bt
	 */
	public String getBt() {
		return bt;
	}

	/**
	 * @return the ft
	 */
	public String getFt() {
		return ft;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return Id;
	}

	/**
	 * @return the iss_id
	 */
	public String getIss_id() {
		return iss_id;
	}

	/**
	 * @return the it
	 */
	public String getIt() {
		return it;
	}

	/**
	 * @return the mid
	 */
	public String getMid() {
		return mid;
	}

	/**
	 * @return the pi
	 */
	public String getPi() {
		return pi;
	}

	/**
	 * @return the pr
	 */
	public String getPr() {
		return pr;
	}

	/**
	 * @return the tit
	 */
	public String getTit() {
		return tit;
	}

	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * @param ad the ad to set
	 */
	public void setAd(String ad) {
		this.ad = ad;
	}

	/**
	 * @param bd the bd to set
	 */
	public void setBd(String bd) {
		this.bd = bd;
	}

	/**
	 * @param bp the bp to set
	 */
	public void setBp(String bp) {
		this.bp = bp;
	}

	/**
	 * @param bt the bt to set
	 */
	public void setBt(String bt) {
		this.bt = bt;
	}

	/**
	 * @param ft the ft to set
	 */
	public void setFt(String ft) {
		this.ft = ft;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		Id = id;
	}

	/**
	 * @param iss_id the iss_id to set
	 */
	public void setIss_id(String iss_id) {
		this.iss_id = iss_id;
	}

	/**
	 * @param it the it to set
	 */
	public void setIt(String it) {
		this.it = it;
	}

	/**
	 * @param mid the mid to set
	 */
	public void setMid(String mid) {
		this.mid = mid;
	}

	/**
	 * @param pi the pi to set
	 */
	public void setPi(String pi) {
		this.pi = pi;
	}

	/**
	 * @param pr the pr to set
	 */
	public void setPr(String pr) {
		this.pr = pr;
	}

	/**
	 * @param tit the tit to set
	 */
	public void setTit(String tit) {
		this.tit = tit;
	}

	/**
	 * @param uid the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

}
