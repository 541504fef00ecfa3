/*
 * Read-only library entry that Gson fills; branches is null, not empty, when the JSON omits it, so
 * check it before iterating.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A library with its branches.
 */
public class Library {

    @SerializedName("libraryId")
    private String libraryId;

    @SerializedName("name")
    private String name;

    @SerializedName("branches")
    private List<BranchesItem> branches;

    public String getLibraryId() {
        return libraryId;
    }

    public String getName() {
        return name;
    }

    public List<BranchesItem> getBranches() {
        return branches;
    }
}
