/*
 * Holds one followed entry as four string fields and renders them for logging through toString;
 * GetFollowingResponse carries a list of these.
 */
package com.evrorex.gallevex.models;

public class GetFollowing {

    private String adate;

    private String uid;

    private String keyword;

    private String lang;

    public String getAdate() {
        return adate;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLang() {
        return lang;
    }

    public String getUid() {
        return uid;
    }

    public void setAdate(String adate) {
        this.adate = adate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Each value is wrapped in single quotes and a null field is printed as the text null, so a
     * fresh object renders as GetFollowing{adate='null', uid='null', keyword='null', lang='null'}.
     */
    @Override
    public String toString() {
        return "GetFollowing{" +
                "adate='" + adate + '\'' +
                ", uid='" + uid + '\'' +
                ", keyword='" + keyword + '\'' +
                ", lang='" + lang + '\'' +
                '}';
    }
}
