/*
 * Carries user, magazine, article, issue, device and OS identifiers for an article request. The
 * fields have no defaults, so each one is null until it is set.
 */
package com.evrorex.gallevex.models;

public class AddArticle {

    private String uid;
    private String mid;
    private String artid;
    private String issid;
    private String udid;
    private String os;

    public String getArtid() {
        return artid;
    }

    public String getIssid() {
        return issid;
    }

    public String getMid() {
        return mid;
    }

    public String getOs() {
        return os;
    }

    public String getUdid() {
        return udid;
    }

    public String getUid() {
        return uid;
    }

    public void setArtid(String artid) {
        this.artid = artid;
    }

    public void setIssid(String issid) {
        this.issid = issid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Lists five of the six fields and leaves udid out, so the device id never shows up in this
     * string.
     */
    @Override
    public String toString() {
        return "AddArticle{" +
                "uid='" + uid + '\'' +
                ", mid='" + mid + '\'' +
                ", artid='" + artid + '\'' +
                ", issid='" + issid + '\'' +
                ", os='" + os + '\'' +
                '}';
    }
}
