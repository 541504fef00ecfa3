/*
 * Holds application configuration: counts, trial and offer flags, version text, a default banner
 * and three lists of nested entries. Every string flag is stored as text with an empty-string
 * default, so callers must read meaning from string values rather than booleans. The three lists
 * start as empty ArrayLists, so their getters return a non-null list until a setter or
 * deserializer replaces it. HomePageBanners, HomeText and IssueText are non-static inner classes,
 * so creating one in Java code needs an enclosing instance, as in config.new HomeText(). HomeText
 * and IssueText have the same two fields but are distinct types and are not interchangeable.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

public class AppConfigModel {

    /**
     * issues and mags are kept as strings even if they hold numbers, so any arithmetic needs an
     * explicit parse.
     */
    private String issues = "";
    private String mags = "";
    private String free_trial = "";
    private String default_banner = "";
    private String bannerImg = "";
    private String isTrialAvailable = "";
    private String isOfferAvailable = "";
    /**
     * A single string, not a list, so several countries would have to be encoded inside it.
     */
    private String isOfferCountries = "";
    private String ver = "";
    private String ver_msg = "";
    private String isGoldOfferAvailable = "";
    /**
     * Starts as an empty list rather than null, so a caller can iterate it without a null check
     * unless a setter stores null.
     */
    private ArrayList<HomePageBanners> banners = new ArrayList<>();

    private ArrayList<HomeText> homeTexts = new ArrayList<>();

    private ArrayList<IssueText> issueTexts = new ArrayList<>();

    /**
     * Returns the live list, so a caller that adds or removes entries changes this model's state;
     * the same holds for getHomeTexts and getBanners.
     */
    public ArrayList<IssueText> getIssueTexts() {
        return issueTexts;
    }

    /**
     * Replaces the list reference instead of copying, so later changes to the caller's list show
     * up here.
     */
    public void setIssueTexts(ArrayList<IssueText> issueTexts) {
        this.issueTexts = issueTexts;
    }

    public ArrayList<HomeText> getHomeTexts() {
        return homeTexts;
    }

    public void setHomeTexts(ArrayList<HomeText> homeTexts) {
        this.homeTexts = homeTexts;
    }

    public String getIsGoldOfferAvailable() {
        return isGoldOfferAvailable;

    }

    public void setIsGoldOfferAvailable(String isGoldOfferAvailable) {
        this.isGoldOfferAvailable = isGoldOfferAvailable;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    /**
     * Together with bannerImg and default_banner, this list is one of three separate banner
     * sources; nothing here chooses between them.
     */
    public ArrayList<HomePageBanners> getBanners() {
        return banners;
    }

    public String getDefault_banner() {
        return default_banner;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBanners(ArrayList<HomePageBanners> banners) {
        this.banners = banners;
    }

    public void setDefault_banner(String default_banner) {
        this.default_banner = default_banner;
    }

    public String getFree_trial() {
        return free_trial;
    }

    public void setFree_trial(String free_trial) {
        this.free_trial = free_trial;
    }

    public String getIsTrialAvailable() {
        return isTrialAvailable;
    }

    public void setIsTrialAvailable(String isTrialAvailable) {
        this.isTrialAvailable = isTrialAvailable;
    }


    public String getIsOfferAvailable() {

        return isOfferAvailable;
    }

    public void setIsOfferAvailable(String isOfferAvailable) {
        this.isOfferAvailable = isOfferAvailable;
    }

    public String getIsOfferCountries() {
        return isOfferCountries;
    }

    public void setIsOfferCountries(String isOfferCountries) {
        this.isOfferCountries = isOfferCountries;
    }

    public String getIssues() {
        return issues;
    }

    public void setIssues(String issues) {
        this.issues = issues;
    }

    public String getMags() {
        return mags;
    }

    public void setMags(String mags) {
        this.mags = mags;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getVer_msg() {
        return ver_msg;
    }

    public void setVer_msg(String ver_msg) {
        this.ver_msg = ver_msg;
    }

    /**
     * Inner, not static, so each instance keeps a reference to the AppConfigModel that created it.
     */
    public class HomePageBanners {

        private String store_id = "";
        private String thumb = "";

        public String getStore_id() {
            return store_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * Has the same type and title shape as IssueText but is a separate class, so a HomeText cannot
     * be stored in issueTexts.
     */
    public class HomeText {
        private String type;
        private String title;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class IssueText {
        private String type;
        private String title;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
