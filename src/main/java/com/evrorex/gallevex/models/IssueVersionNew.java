/*
 * Gson-mapped holder of a list of IssuesNew read from the JSON key "edt_details".
 */
package com.evrorex.gallevex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IssueVersionNew {

    @SerializedName("edt_details")
    @Expose
    private ArrayList<IssuesNew> edtDetails = null;

    public ArrayList<IssuesNew> getEdtDetails() {
        return edtDetails;
    }

    public void setEdtDetails(ArrayList<IssuesNew> edtDetails) {
        this.edtDetails = edtDetails;
    }

}
