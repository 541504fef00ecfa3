/*
 * Holds a status string and a list of Msg records, each with eight string fields and plain
 * accessors. Msg is an inner, non-static class, so every Msg needs an enclosing GetClippings
 * instance.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

public class GetClippings {

	/**
	 * Unlike GeoModel's list, this has no initializer: getMsg returns null until setMsg runs, so
	 * check it before iterating.
	 */
	private ArrayList<Msg> msg;
	private String status;

	public GetClippings() {
	}

	public ArrayList<Msg> getMsg() {
		return msg;
	}

	public String getStatus() {
		return status;
	}

	public void setMsg(ArrayList<Msg> msg) {
		this.msg = msg;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public class Msg {
		private String iid;
		private String uid;
		private String ad;
		private String page;
		private String mid;
		private String cid;

		/**
		 * Only notes starts as ""; every other Msg field is null until set.
		 */
		private String notes = "";
		private String status;

		public String getAd() {
			return ad;
		}

		public String getCid() {
			return cid;
		}

		public String getIid() {
			return iid;
		}

		public String getMid() {
			return mid;
		}

		public String getNotes() {
			return notes;
		}

		public String getPage() {
			return page;
		}

		public String getStatus() {
			return status;
		}

		public String getUid() {
			return uid;
		}

		public void setAd(String ad) {
			this.ad = ad;
		}

		public void setCid(String cid) {
			this.cid = cid;
		}

		public void setIid(String iid) {
			this.iid = iid;
		}

		public void setMid(String mid) {
			this.mid = mid;
		}

		public void setNotes(String notes) {
			this.notes = notes;
		}

		public void setPage(String page) {
			this.page = page;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}
	}

}
