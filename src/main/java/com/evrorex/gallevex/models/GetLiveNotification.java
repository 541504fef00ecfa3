/*
 * Holds eleven string values, among them lang, limit, uid, timezone, status, time, token and udid,
 * each with a getter and setter. Every field starts as an empty string, so getters return ""
 * rather than null until a setter replaces the value.
 */
package com.evrorex.gallevex.models;

public class GetLiveNotification {

    private String lang = "";

    /**
     * limit is text, not a number; a caller converting it must cope with the empty default, which
     * Integer.parseInt rejects.
     */
    private String limit = "";

    private String sel = "";

    private String con = "";

    private String uid = "";

    /**
     * timezone and time are stored as given, with no parsing or conversion between them.
     */
    private String timezone = "";

    private String status = "";

    private String time = "";

    private String token = "";

    private String bn = "";

    private String udid = "";

    public String getBn() {
        return bn;
    }

    public String getCon() {
        return con;
    }

    public String getLang() {
        return lang;
    }

    public String getLimit() {
        return limit;
    }

    public String getSel() {
        return sel;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getToken() {
        return token;
    }

    public String getUdid() {
        return udid;
    }

    public String getUid() {
        return uid;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setSel(String sel) {
        this.sel = sel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Setters accept null and overwrite the empty default, after which the matching getter returns
     * null.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
