/*
 * Pairs a status string with one Bookmarks object in msg, and both are null until set.
 */
package com.evrorex.gallevex.models;

public class AddBookMarkModel {


    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Bookmarks getMsg() {
        return msg;
    }

    public void setMsg(Bookmarks msg) {
        this.msg = msg;
    }

    /**
     * Declared after its accessors; field order has no effect on how the accessors behave.
     */
    private Bookmarks msg;
}
