/*
 * Holds one saved news article as nine strings, each with a getter and setter and each null until
 * set. Values are stored exactly as given: date and addeddate stay text and are never parsed here,
 * and url and thumb are not checked.
 */
package com.evrorex.gallevex.models;

/**
 * POJO for data of news articles a user has saved.
 */

public class GetSavedNewsArticlesDynamoDb {
    private String uid;
    private String url;
    /**
     * date and addeddate are two separate values, and neither is derived from the other in this
     * class.
     */
    private String date;
    private String src_name;
    private String srcid ;
    /**
     * Kept as a plain string, so any ordering by this value compares text rather than time.
     */
    private String addeddate;
    private String device ;
    private String thumb;
    private String short_desc;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSrc_name() {
        return src_name;
    }

    public void setSrc_name(String src_name) {
        this.src_name = src_name;
    }

    public String getSrcid() {
        return srcid;
    }

    public void setSrcid(String srcid) {
        this.srcid = srcid;
    }

    public String getAddeddate() {
        return addeddate;
    }

    public void setAddeddate(String addeddate) {
        this.addeddate = addeddate;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }
}
