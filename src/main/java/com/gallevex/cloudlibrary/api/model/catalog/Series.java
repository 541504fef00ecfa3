/*
 * Serializable Gson model of a series title and number; the number is a string, so Gson does no
 * numeric parsing of it.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Series implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("number")
    private String number;

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }
}
