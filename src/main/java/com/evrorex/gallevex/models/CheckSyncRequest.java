package com.evrorex.gallevex.models;

/**
 * Request body with four string fields. All are null until set, and nothing here checks them.
 */
public class CheckSyncRequest {

	public CheckSyncRequest() {
		// Explicit call to Object's constructor. Fields still start null.
		super();
	}

	private String udid;
	private String dev;
	private String uid;
	private String os;

	/**
	 * @return the dev
	 */
	public String getDev() {
		return dev;
	}

	/**
	 * @return the os
	 */
	public String getOs() {
		return os;
	}

	/**
	 * @return the udid
	 */
	public String getUdid() {
		return udid;
	}

	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * @param dev the dev to set
	 */
	public void setDev(String dev) {
		this.dev = dev;
	}

	/**
	 * @param os the os to set
	 */
	public void setOs(String os) {
		this.os = os;
	}

	/**
	 * @param udid the udid to set
	 */
	public void setUdid(String udid) {
		this.udid = udid;
	}

	/**
	 * @param uid the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

}
