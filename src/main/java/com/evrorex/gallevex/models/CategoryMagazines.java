package com.evrorex.gallevex.models;

/**
 * All three fields start as empty strings, never null, until a setter stores null.
 */
public class CategoryMagazines {
  private String mid,cid,cat_desc;

	public CategoryMagazines() {
		this.mid = "";
		this.cid = "";
		this.cat_desc = "";
	}

	/**
	 * @return the cat_desc
	 */
	public String getCat_desc() {
		return cat_desc;
	}

	/**
	 * @return the cid
	 */
	public String getCid() {
		return cid;
	}

	/**
	 * @return the mid
	 */
	public String getMid() {
		return mid;
	}

	/**
	 * @param cat_desc the cat_desc to set
	 */
	public void setCat_desc(String cat_desc) {
		this.cat_desc = cat_desc;
	}

	/**
	 * @param cid the cid to set
	 */
	public void setCid(String cid) {
		this.cid = cid;
	}

	/**
	 * @param mid the mid to set
	 */
	public void setMid(String mid) {
		this.mid = mid;
	}

}
