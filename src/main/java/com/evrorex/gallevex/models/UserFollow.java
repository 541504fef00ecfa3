/*
 * Holds a status string and an integer status code, each with a plain getter and setter; unlike
 * UserAction, the code here is an int.
 */
package com.evrorex.gallevex.models;

public class UserFollow {
    private String status;
    private int statuscode;

    public String getStatus() {
        return status;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }
}
