/*
 * Holds one batch of article records together with a paging marker, in a form that can be passed
 * through Java serialization. The outer object owns a mutable list of inner Articles entries.
 * Callers fill it through the public field or the list accessors, and read each entry's string
 * fields through its getters. Every field starts with a non-null default, so a freshly built
 * object reads as next "1", an empty list, and entries whose text fields are empty strings and
 * whose flag is 0.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;
import java.util.ArrayList;

public class GetDetailedArticles implements Serializable {

    /**
     * Starts as "1" rather than null, so a caller reading it before any setNext call gets "1";
     * setNext(null) will still overwrite it with null.
     */
    private String next = "1";
    /**
     * Public, and shares its name with the inner class; the field and getmArticlesList return the
     * same list, so anything added through one is visible through the other.
     */
    public ArrayList<Articles> Articles = new ArrayList<Articles>();

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public ArrayList<Articles> getmArticlesList() {
        return Articles;
    }

    /**
     * Replaces the stored reference with the given list rather than copying it, so later changes
     * to the caller's list show up here, and passing null leaves the field null.
     */
    public void setmArticlesList(ArrayList<Articles> articles) {
        this.Articles = articles;
    }

    /**
     * Non-static inner class, so each entry keeps a hidden reference to the GetDetailedArticles
     * that created it and must be built as outer.new Articles(). Serializing an entry also
     * serializes that enclosing object, which works because the outer class is Serializable too.
     */
    public class Articles implements Serializable {
        private String url = "";

        private String magid = "";

        private String issueid = "";

        private String issuename = "";

        private String artid = "";

        /**
         * Page values are kept as text; a caller needing numbers must parse them, and the empty
         * default would make Integer.parseInt throw NumberFormatException.
         */
        private String pgno = "";

        private String articletype = "";

        private String magcat = "";

        private String title = "";

        private String short_desc = "";

        private String thumb = "";

        private String format = "";

        private String date = "";

        private String magname = "";

        private String aType = "";

        private String agerate = "";

        private String language = "";

        private String time_read = "";

        private String totalPages = "";

        /**
         * The only non-String field, an int that stays 0 until setFlag is called.
         */
        private int flag = 0;

        public String getAgerate() {
            return agerate;
        }

        public String getArticletype() {
            return articletype;
        }

        public String getArtid() {
            return artid;
        }

        public String getDate() {
            return date;
        }

        public int getFlag() {
            return flag;
        }

        public String getFormat() {
            return format;
        }

        public String getIssueid() {
            return issueid;
        }

        public String getIssuename() {
            return issuename;
        }

        public String getLanguage() {
            return language;
        }

        public String getMagcat() {
            return magcat;
        }

        public String getMagid() {
            return magid;
        }

        public String getMagname() {
            return magname;
        }

        public String getPgno() {
            return pgno;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime_read() {
            return time_read;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public String getUrl() {
            return url;
        }

        public String getaType() {
            return aType;
        }

        public void setAgerate(String agerate) {
            this.agerate = agerate;
        }

        public void setArticletype(String articletype) {
            this.articletype = articletype;
        }

        public void setArtid(String artid) {
            this.artid = artid;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setIssueid(String issueid) {
            this.issueid = issueid;
        }

        public void setIssuename(String issuename) {
            this.issuename = issuename;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setMagcat(String magcat) {
            this.magcat = magcat;
        }

        public void setMagid(String magid) {
            this.magid = magid;
        }

        public void setMagname(String magname) {
            this.magname = magname;
        }

        public void setPgno(String pgno) {
            this.pgno = pgno;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTime_read(String time_read) {
            this.time_read = time_read;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setaType(String aType) {
            this.aType = aType;
        }

    }


}
