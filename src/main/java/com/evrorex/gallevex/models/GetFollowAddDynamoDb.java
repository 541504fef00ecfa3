/*
 * Mutable holder of six string values (language, addeddate, token, keyword, device and udid), each
 * read and written through a plain getter and setter pair.
 */
package com.evrorex.gallevex.models;

public class GetFollowAddDynamoDb {
    /**
     * No field has an initializer, so every getter returns null until its setter is called, and
     * the setters store whatever they are given without checks.
     */
    private String language;
    private String addeddate;
    private String token;
    private String keyword;
    private String device;
    private String udid;

    public String getAddeddate() {
        return addeddate;
    }

    public String getDevice() {
        return device;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLanguage() {
        return language;
    }

    public String getToken() {
        return token;
    }

    public String getUdid() {
        return udid;
    }

    public void setAddeddate(String addeddate) {
        this.addeddate = addeddate;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
