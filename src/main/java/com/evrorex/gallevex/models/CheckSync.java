package com.evrorex.gallevex.models;

/**
 * No constructor sets anything, so every field is null until set, for example when filled from a
 * sync response.
 */
public class CheckSync {

	private String tbl_live_follow;
	private String my_interest;
	private String bookmark_date;
	private String mag_gold;
	private String my_favourite;
	private String tbl_article;
	private String ad;
	private String mag_subs;
	private String my_clips;
	private String user_issue;
	private String uid;

	/**
	 * @return the ad
	 */
	public String getAd() {
		return ad;
	}

	/**
	 * @return the bookmark_date
	 */
	public String getBookmark_date() {
		return bookmark_date;
	}

	/**
	 * @return the mag_gold
	 */
	public String getMag_gold() {
		return mag_gold;
	}

	/**
	 * @return the mag_subs
	 */
	public String getMag_subs() {
		return mag_subs;
	}

	/**
	 * @return the my_clips
	 */
	public String getMy_clips() {
		return my_clips;
	}

	/**
	 * @return the my_favourite
	 */
	public String getMy_favourite() {
		return my_favourite;
	}

	/**
	 * @return the my_interest
	 */
	public String getMy_interest() {
		return my_interest;
	}

	/**
	 * @return the tbl_article
	 */
	public String getTbl_article() {
		return tbl_article;
	}

	/**
	 * @return the tbl_live_follow
	 */
	public String getTbl_live_follow() {
		return tbl_live_follow;
	}

	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * @return the user_issue
	 */
	public String getUser_issue() {
		return user_issue;
	}

	/**
	 * @param ad the ad to set
	 */
	public void setAd(String ad) {
		this.ad = ad;
	}

	/**
	 * @param bookmark_date the bookmark_date to set
	 */
	public void setBookmark_date(String bookmark_date) {
		this.bookmark_date = bookmark_date;
	}

	/**
	 * @param mag_gold the mag_gold to set
	 */
	public void setMag_gold(String mag_gold) {
		this.mag_gold = mag_gold;
	}

	/**
	 * @param mag_subs the mag_subs to set
	 */
	public void setMag_subs(String mag_subs) {
		this.mag_subs = mag_subs;
	}

	/**
	 * @param my_clips the my_clips to set
	 */
	public void setMy_clips(String my_clips) {
		this.my_clips = my_clips;
	}

	/**
	 * @param my_favourite the my_favourite to set
	 */
	public void setMy_favourite(String my_favourite) {
		this.my_favourite = my_favourite;
	}

	/**
	 * @param my_interest the my_interest to set
	 */
	public void setMy_interest(String my_interest) {
		this.my_interest = my_interest;
	}

	/**
	 * @param tbl_article the tbl_article to set
	 */
	public void setTbl_article(String tbl_article) {
		this.tbl_article = tbl_article;
	}

	/**
	 * @param tbl_live_follow the tbl_live_follow to set
	 */
	public void setTbl_live_follow(String tbl_live_follow) {
		this.tbl_live_follow = tbl_live_follow;
	}

	/**
	 * @param uid the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * @param user_issue the user_issue to set
	 */
	public void setUser_issue(String user_issue) {
		this.user_issue = user_issue;
	}

	/**
	 * Prints every field for logging. Null fields appear as the text null.
	 */
	@Override
	public String toString() {
		return "CheckSync{" +
				"tbl_live_follow='" + tbl_live_follow + '\'' +
				", my_interest='" + my_interest + '\'' +
				", bookmark_date='" + bookmark_date + '\'' +
				", mag_gold='" + mag_gold + '\'' +
				", my_favourite='" + my_favourite + '\'' +
				", tbl_article='" + tbl_article + '\'' +
				", ad='" + ad + '\'' +
				", mag_subs='" + mag_subs + '\'' +
				", my_clips='" + my_clips + '\'' +
				", user_issue='" + user_issue + '\'' +
				", uid='" + uid + '\'' +
				'}';
	}
}
