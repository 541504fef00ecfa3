/*
 * Holds the reply to an article request: a status, validity and favourite markers, the article,
 * issue and magazine ids, and an article URL. All fields are Strings with no default, so any field
 * not set stays null, and getters pass that null through unchanged.
 */
package com.evrorex.gallevex.models;

public class AddArticleResponse {

    /**
     * The status and both is_ markers are kept as text, not booleans, so any test of them has to
     * compare strings.
     */
    private String status;
    private String is_valid;
    private String is_fav_art;
    private String article_id;
    private String issue_id;
    private String magazine_id;
    private String art_url;

    public String getArt_url() {
        return art_url;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getIs_fav_art() {
        return is_fav_art;
    }

    public String getIs_valid() {
        return is_valid;
    }

    public String getIssue_id() {
        return issue_id;
    }

    public String getMagazine_id() {
        return magazine_id;
    }

    public String getStatus() {
        return status;
    }

    public void setArt_url(String art_url) {
        this.art_url = art_url;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setIs_fav_art(String is_fav_art) {
        this.is_fav_art = is_fav_art;
    }

    public void setIs_valid(String is_valid) {
        this.is_valid = is_valid;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public void setMagazine_id(String magazine_id) {
        this.magazine_id = magazine_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints all seven fields in the order they are declared, quoting each value; a null value
     * prints as null.
     */
    @Override
    public String toString() {
        return "AddArticleResponse{" +
                "status='" + status + '\'' +
                ", is_valid='" + is_valid + '\'' +
                ", is_fav_art='" + is_fav_art + '\'' +
                ", article_id='" + article_id + '\'' +
                ", issue_id='" + issue_id + '\'' +
                ", magazine_id='" + magazine_id + '\'' +
                ", art_url='" + art_url + '\'' +
                '}';
    }
}
