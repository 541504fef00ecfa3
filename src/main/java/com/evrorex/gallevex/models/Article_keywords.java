/*
 * Holds an article's page number, description, section and title, each starting as "" so getters
 * never return null until a setter passes null.
 */
package com.evrorex.gallevex.models;

public class Article_keywords {
    /**
     * The page number is stored as text, so ordering by page needs a parse, and comparing strings
     * puts "10" before "9".
     */
    private String  pagenum="";
    private String art_description="";
    private String section="";
    private String art_title="";

    public String getArt_description() {
        return art_description;
    }

    public String getArt_title() {
        return art_title;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getSection() {
        return section;
    }

    public void setArt_description(String art_description) {
        this.art_description = art_description;
    }

    public void setArt_title(String art_title) {
        this.art_title = art_title;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
