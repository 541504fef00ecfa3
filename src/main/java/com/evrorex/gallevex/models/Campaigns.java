/*
 * Holds one campaign record as Gson maps it from JSON: each field is bound to the JSON key named
 * in its @SerializedName, and the class adds no logic beyond plain getters and setters. Every
 * value is typed as String, so callers must parse any numbers or flags themselves. No field has an
 * initializer, so any key missing from the JSON leaves its field null. The class is Serializable,
 * so a whole instance can be passed or stored with Java serialization.
 */
package com.evrorex.gallevex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class shape; adding,
 * removing or retyping a field changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class Campaigns implements Serializable
{

    @SerializedName("campAction")
    @Expose
    private String campAction;
    @SerializedName("cancelLabel")
    @Expose
    private String cancelLabel;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("uniqueTrackingId")
    @Expose
    private String uniqueTrackingId;
    @SerializedName("loginStatus")
    @Expose
    private String loginStatus;
    @SerializedName("newsStatus")
    @Expose
    private String newsStatus;
    @SerializedName("actionId")
    @Expose
    private String actionId;
    @SerializedName("pushStatus")
    @Expose
    private String pushStatus;
    /**
     * The key is spelled counCode in both the annotation and the field; it must match the server's
     * key exactly, letter case included, or the field stays null.
     */
    @SerializedName("counCode")
    @Expose
    private String counCode;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("sd")
    @Expose
    private String sd;
    @SerializedName("ed")
    @Expose
    private String ed;
    @SerializedName("acceptLabel")
    @Expose
    private String acceptLabel;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("campImg")
    @Expose
    private String campImg;
    @SerializedName("noSub")
    @Expose
    private String noSub;
    /**
     * Typed as String like every field here; Gson's string adapter also accepts a JSON number or
     * boolean for it and keeps its text, so 12 arrives as "12" and any arithmetic must parse it
     * first.
     */
    @SerializedName("noClicks")
    @Expose
    private String noClicks;
    @SerializedName("goldStatus")
    @Expose
    private String goldStatus;
    @SerializedName("favCat")
    @Expose
    private String favCat;
    @SerializedName("noIss")
    @Expose
    private String noIss;
    @SerializedName("campCode")
    @Expose
    private String campCode;
    @SerializedName("store")
    @Expose
    private String store;
    @SerializedName("noViews")
    @Expose
    private String noViews;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("noAlerts")
    @Expose
    private String noAlerts;
    @SerializedName("favMag")
    @Expose
    private String favMag;

    /**
     * Getters return the stored reference as is, which is null when the key was absent from the
     * JSON or was JSON null.
     */
    public String getAcceptLabel() {
        return acceptLabel;
    }

    public String getActionId() {
        return actionId;
    }

    public String getCampAction() {
        return campAction;
    }

    public String getCampCode() {
        return campCode;
    }

    public String getCampImg() {
        return campImg;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public String getCounCode() {
        return counCode;
    }

    public String getDescription() {
        return description;
    }

    public String getEd() {
        return ed;
    }

    public String getFavCat() {
        return favCat;
    }

    public String getFavMag() {
        return favMag;
    }

    public String getGoldStatus() {
        return goldStatus;
    }

    public String getLang() {
        return lang;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getNewsStatus() {
        return newsStatus;
    }

    public String getNoAlerts() {
        return noAlerts;
    }

    public String getNoClicks() {
        return noClicks;
    }

    public String getNoIss() {
        return noIss;
    }

    public String getNoSub() {
        return noSub;
    }

    public String getNoViews() {
        return noViews;
    }

    public String getPriority() {
        return priority;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public String getSd() {
        return sd;
    }

    public String getStore() {
        return store;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueTrackingId() {
        return uniqueTrackingId;
    }

    /**
     * Setters assign without checks; a field set to null is written out by Gson only if its
     * serializeNulls option is on, otherwise the key is dropped from the output.
     */
    public void setAcceptLabel(String acceptLabel) {
        this.acceptLabel = acceptLabel;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setCampAction(String campAction) {
        this.campAction = campAction;
    }

    public void setCampCode(String campCode) {
        this.campCode = campCode;
    }

    public void setCampImg(String campImg) {
        this.campImg = campImg;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public void setCounCode(String counCode) {
        this.counCode = counCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setFavCat(String favCat) {
        this.favCat = favCat;
    }

    public void setFavMag(String favMag) {
        this.favMag = favMag;
    }

    public void setGoldStatus(String goldStatus) {
        this.goldStatus = goldStatus;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setNewsStatus(String newsStatus) {
        this.newsStatus = newsStatus;
    }

    public void setNoAlerts(String noAlerts) {
        this.noAlerts = noAlerts;
    }

    public void setNoClicks(String noClicks) {
        this.noClicks = noClicks;
    }

    public void setNoIss(String noIss) {
        this.noIss = noIss;
    }

    public void setNoSub(String noSub) {
        this.noSub = noSub;
    }

    public void setNoViews(String noViews) {
        this.noViews = noViews;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueTrackingId(String uniqueTrackingId) {
        this.uniqueTrackingId = uniqueTrackingId;
    }
}
