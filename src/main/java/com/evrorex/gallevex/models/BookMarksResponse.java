/*
 * Holds a status, a list of Bookmarks in msg and a hasMore marker for a bookmark listing. None of
 * the fields have defaults, so an absent msg is null, not an empty list.
 */
package com.evrorex.gallevex.models;

import java.util.List;

public class BookMarksResponse {

    private String status;
    private List<Bookmarks> msg;
    /**
     * hasMore is text, not a boolean, so paging logic has to compare its string value.
     */
    private String hasMore;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Bookmarks> getMsg() {
        return msg;
    }

    public void setMsg(List<Bookmarks> msg) {
        this.msg = msg;
    }

    public String getHasMore() {
        return hasMore;
    }

    public void setHasMore(String hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Prints msg through the List's own toString, so each Bookmarks element shows in whatever form
     * its own toString gives.
     */
    @Override
    public String toString() {
        return "BookMarksResponse{" +
                "status='" + status + '\'' +
                ", msg=" + msg +
                ", hasMore='" + hasMore + '\'' +
                '}';
    }
}
