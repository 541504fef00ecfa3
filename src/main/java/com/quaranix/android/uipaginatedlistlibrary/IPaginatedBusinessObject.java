package com.quaranix.android.uipaginatedlistlibrary;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Base of every row a paginated list shows. Besides the data rows the list holds two kinds of
 * placeholder rows made by the data source: one while a page is loading ({@link #isLoading()}) and
 * one offering the next page ({@link #isLoadDialog()}). Groups of an expandable list also carry
 * their children and whether they are expanded. None of this is part of the data sent by the
 * service.
 */
public abstract class IPaginatedBusinessObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean loading;

    private boolean loadDialog;

    private long id;

    private String groupWSId;

    private boolean expanded;

    private ArrayList<? extends IPaginatedBusinessObject> children;

    @JsonIgnore
    public boolean isLoading() {
        return loading;
    }

    @JsonIgnore
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @JsonIgnore
    public boolean isLoadDialog() {
        return loadDialog;
    }

    @JsonIgnore
    public void setLoadDialog(boolean loadDialog) {
        this.loadDialog = loadDialog;
    }

    @JsonIgnore
    public long getId() {
        return id;
    }

    @JsonIgnore
    public void setId(long id) {
        this.id = id;
    }

    @JsonIgnore
    public String getGroupWSId() {
        return groupWSId;
    }

    @JsonIgnore
    public void setGroupWSId(String groupWSId) {
        this.groupWSId = groupWSId;
    }

    @JsonIgnore
    public boolean isExpanded() {
        return expanded;
    }

    @JsonIgnore
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @JsonIgnore
    public ArrayList<? extends IPaginatedBusinessObject> getChildren() {
        return children;
    }

    @JsonIgnore
    public void setChildren(ArrayList<? extends IPaginatedBusinessObject> children) {
        this.children = children;
    }

    /** A placeholder row: shown while a page loads, or offering the next page. */
    static IPaginatedBusinessObject placeholder(boolean loading) {
        IPaginatedBusinessObject row = new IPaginatedBusinessObject() {
        };
        row.loading = loading;
        row.loadDialog = !loading;
        return row;
    }
}
