/*
 * Groups 16 short-named string values with one OkHttp multipart part, each held in a field with a
 * plain getter and setter. None of the fields has an initializer, so every String getter returns
 * null and getImage returns null until the matching setter is called. The image is kept as a
 * ready-made MultipartBody.Part rather than raw bytes, so whoever sets it builds the part, with
 * its headers and body, before storing it here.
 */
package com.evrorex.gallevex.models;

import okhttp3.MultipartBody;

public class UserId {
    private String ad;
    private String cid;
    private String dev;
    private String ft;
    /**
     * Unlike every other field, this one is capitalized, which is why setId can assign it without
     * this: the parameter id differs from it only in case.
     */
    private String Id;
    private String iss_id;
    private String it;
    private String lud;
    private String mgz_tkn;
    private String mid;
    private String os;
    private String pi;
    private String selected;
    private String tit;
    private String udid;
    private String uid;
    /**
     * An OkHttp multipart part, a body together with its part headers, stored as given.
     */
    private MultipartBody.Part image;

    public String getAd() {
        return ad;
    }

    public String getCid() {
        return cid;
    }

    public String getDev() {
        return dev;
    }

    public String getFt() {
        return ft;
    }

    public String getId() {
        return Id;
    }

    public MultipartBody.Part getImage() {
        return image;
    }

    public String getIss_id() {
        return iss_id;
    }

    public String getIt() {
        return it;
    }

    public String getLud() {
        return lud;
    }

    public String getMgz_tkn() {
        return mgz_tkn;
    }

    public String getMid() {
        return mid;
    }

    public String getOs() {
        return os;
    }

    public String getPi() {
        return pi;
    }

    public String getSelected() {
        return selected;
    }

    public String getTit() {
        return tit;
    }

    public String getUdid() {
        return udid;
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

    public void setDev(String dev) {
        this.dev = dev;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public void setId(String id) {
        // Assigns the capitalized field Id; the lowercase parameter id does not shadow it, so no
        // this prefix is needed.
        Id = id;
    }

    public void setImage(MultipartBody.Part image) {
        this.image = image;
    }

    public void setIss_id(String iss_id) {
        this.iss_id = iss_id;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public void setLud(String lud) {
        this.lud = lud;
    }

    public void setMgz_tkn(String mgz_tkn) {
        this.mgz_tkn = mgz_tkn;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
