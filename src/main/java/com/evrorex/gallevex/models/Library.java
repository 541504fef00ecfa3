/*
 * Holds a library entry's mid, library id and title as strings. Both ids default to "", and the
 * title defaults to the literal "title" rather than an empty string.
 */
package com.evrorex.gallevex.models;

public class Library {
    private String mid = "";
    private String library_id = "";
    private String title = "title";

    public String getLibrary_id() {
        return library_id;
    }

    public String getMid() {
        return mid;
    }

    public String getTitle() {
        return title;
    }

    public void setLibrary_id(String library_id) {
        this.library_id = library_id;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
