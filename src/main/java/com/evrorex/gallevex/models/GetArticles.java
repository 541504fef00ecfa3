/*
 * Serializable article summary of seven public strings, filled by the seven-argument constructor
 * or by setters. Accessor names differ from field names; for example, getURL reads gurl and
 * getAuthour reads gauthor.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;

public class GetArticles implements Serializable {


    /**
     * Fixed at 1L, so Java serialization keeps reading older streams after fields are added. A
     * field missing from the stream is left null.
     */
    private static final long serialVersionUID = 1L;

    public String gtitle;
    public String gdesc;
    public String gthumb;
    public String gurl;
    public String gdate;
    public String gauthor;
    public String gformat;

    public GetArticles() {
    }

    /**
     * All seven parameters are Strings, so swapped arguments still compile. The order is title,
     * description, thumb, url, date, author, format, stored in gtitle through gformat.
     */
    public GetArticles(String title, String description, String thumb, String url, String date, String authour, String formats){
        this.gtitle = title;
        this.gdesc = description;
        this.gthumb = thumb;
        this.gurl = url;
        this.gdate = date;
        this.gauthor = authour;
        this.gformat = formats;
    }



    public String getAuthour() {
        return gauthor;
    }

    public String getDate() {
        return gdate;
    }

    public String getDesc() {
        return gdesc;
    }

    public String getFormat() {
        return gformat;
    }

    public String getThumb() {
        return gthumb;
    }

    public String getTitle() {
        return gtitle;
    }

    public String getURL() {
        return gurl;
    }

    public void setAuthour(String authour) {
        this.gauthor = authour;
    }

    public void setDate(String date) {
        this.gdate = date;
    }

    public void setDesc(String desc) {
        this.gdesc = desc;
    }

    public void setFormat(String format) {
        this.gformat = format;
    }

    public void setThumb(String thumb) {
        this.gthumb = thumb;
    }

    public void setTitle(String title) {
        this.gtitle = title;
    }

    public void setURL(String url) {
        this.gurl = url;
    }
}
