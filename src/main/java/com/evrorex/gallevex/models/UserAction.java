/*
 * Holds the like count, share count, status text and status code of an action, all as strings,
 * each read and written through a plain getter and setter with no checks or defaults.
 */
package com.evrorex.gallevex.models;

public class UserAction {

    private String likedcount;

    private String sharecount;

    private String status;

    private String statuscode;

    /**
     * The accessor pair is named Likecount while the backing field is likedcount, so bean-style
     * property names differ from the field name.
     */
    public String getLikecount() {
        return likedcount;
    }

    public String getSharecount() {
        return sharecount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setLikecount(String likedcount) {
        this.likedcount = likedcount;
    }

    public void setSharecount(String sharecount) {
        this.sharecount = sharecount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

}
