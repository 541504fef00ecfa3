/*
 * Holds a list of news articles and a next string, and defines the Article record those entries
 * use. Gson annotations map the JSON keys: @Expose marks the fields included when Gson is set to
 * skip unannotated fields, and short_desc maps to shortDesc. The two setAddArticles methods grow
 * the existing list in place, while setArticles swaps in a new list object. Both classes are
 * Serializable, so a whole page of articles can be written out together.
 */
package com.evrorex.gallevex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsLiveModel implements Serializable {

    private String next = "";

    /**
     * The capitalised name matches the JSON key Gson uses by default. The list starts empty so
     * setAddArticles can append before any setArticles call.
     */
    @Expose
    private List<Article> Articles = new ArrayList<Article>();

    public List<Article> getArticles() {
        return Articles;
    }

    public String getNext() {
        return next;
    }

    /**
     * Inserts at index and shifts later articles right: with 3 articles, index 0 puts this one
     * first and the others move to positions 1 to 3. An index above the current size throws
     * IndexOutOfBoundsException.
     */
    public void setAddArticles(int index, Article Articles) {
        this.Articles.add(index, Articles);
    }

    /**
     * Appends every given article to the current list in order. Passing null throws
     * NullPointerException from addAll.
     */
    public void setAddArticles(List<Article> Articles) {
        this.Articles.addAll(Articles);
    }

    /**
     * Stores the caller's list itself, so later setAddArticles calls change that list too.
     */
    public void setArticles(List<Article> Articles) {
        this.Articles = Articles;
    }

    public void setNext(String next) {
        this.next = next;
    }

    /**
     * A non-static inner class: each Article keeps a reference to its NewsLiveModel, so Java
     * serialization writes the enclosing model along with it, and direct construction needs
     * model.new Article().
     */
    public class Article implements Serializable {

        /**
         * All default to "" so display code gets empty text rather than null for fields the source
         * left out.
         */
        @Expose
        private String title  = "", thumb  = "",  url  = "", date  = "", author  = "", format  = "", src_id  = "", keyurl  = "", srcname  = "", tags  = "";
        @Expose
        @SerializedName("short_desc")
        private String shortDesc  = "";

        private String savedTime  = "";

        private String addeddate  = "";

        private String aType  = "";

        public Article() {

        }

        /**
         * Maps the arguments by position: articleDesc goes to shortDesc, articlelink to url,
         * articlePublishedDate to date, mid to src_id, name to srcname and articleUpdateDate to
         * addeddate. savedTime and aType keep their "" defaults.
         */
        public Article(String articleTitle, String imagePath, String articleDesc, String articlelink, String articlePublishedDate, String author,
                       String format, String mid, String keyurl, String name, String tags, String articleUpdateDate) {
            this.title = articleTitle;
            this.thumb = imagePath;
            this.shortDesc = articleDesc;
            this.url = articlelink;
            this.date = articlePublishedDate;
            this.author = author;
            this.format = format;
            this.src_id = mid;
            this.keyurl = keyurl;
            this.srcname = name;
            this.tags = tags;
            this.addeddate = articleUpdateDate;
        }

        public String getAddeddate() {
            return addeddate;
        }

        public String getAuthor() {
            return author;
        }

        public String getDate() {
            return date;
        }

        public String getFormat() {
            return format;
        }

        public String getKeyurl() {
            return keyurl;
        }

        public String getSavedTime() {
            return savedTime;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public String getSrc_id() {
            return src_id;
        }

        public String getSrcname() {
            return srcname;
        }

        public String getTags() {
            return tags;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getaType() {
            return aType;
        }

        public void setAddeddate(String addeddate) {
            this.addeddate = addeddate;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setKeyurl(String keyurl) {
            this.keyurl = keyurl;
        }

        public void setSavedTime(String savedTime) {
            this.savedTime = savedTime;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setSrc_id(String src_id) {
            this.src_id = src_id;
        }

        public void setSrcname(String srcname) {
            this.srcname = srcname;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setaType(String aType) {
            this.aType = aType;
        }

    }

}
