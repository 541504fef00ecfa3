/*
 * The answer of the favourite add/remove calls: "success" or an error status.
 */
package com.evrorex.gallevex.models;

public class AddMyFavourite {
    private String status;

    public String getStatus() {
        return status;
    }
}
