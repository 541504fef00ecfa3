/*
 * Holds one saved-article record as seven strings, each with a plain getter and setter, and prints
 * all of them through toString.
 */
package com.evrorex.gallevex.models;

public class GetUserSavedArticles {
    private String issid;
    private String arturl;
    private String ad;
    private String mid;
    private String usrid;
    private String artid;
    private String uid;

    public String getIssid() {
        return issid;
    }

    public void setIssid(String issid) {
        this.issid = issid;
    }

    public String getArturl() {
        return arturl;
    }

    public void setArturl(String arturl) {
        this.arturl = arturl;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getUsrid() {
        return usrid;
    }

    public void setUsrid(String usrid) {
        this.usrid = usrid;
    }

    public String getArtid() {
        return artid;
    }

    public void setArtid(String artid) {
        this.artid = artid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Builds a one-line dump of all seven fields, with each value in single quotes. A null field
     * prints as the text null, for example issid='null', because string concatenation turns null
     * into that word. GetUserSavedArticlesResp.toString calls this method for each element of its
     * list.
     */
    @Override
    public String toString() {
        return "GetUserSavedArticles{" +
                "issid='" + issid + '\'' +
                ", arturl='" + arturl + '\'' +
                ", ad='" + ad + '\'' +
                ", mid='" + mid + '\'' +
                ", usrid='" + usrid + '\'' +
                ", artid='" + artid + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
