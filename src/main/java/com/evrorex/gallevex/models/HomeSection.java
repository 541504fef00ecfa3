/*
 * Describes one section: a title, subtitle, int type, a raw ArrayList of items and view-all and
 * clear-all flags, with an optional category id. The list is stored by reference, so later changes
 * by the caller show through getSectionDataArrayList.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

public class HomeSection {
    private String title;
    private String subTitle;
    private int type;
    /**
     * Raw type: any element type can be stored, and the getter hands it back as ArrayList<Object>
     * through an unchecked conversion.
     */
    private ArrayList sectionDataArrayList;
    private boolean viewAll;
    private boolean clearAll;
    private String categoryId;

    /**
     * With this form categoryId stays null and clearAll false.
     */
    public HomeSection(String title, String subTitle, int type, ArrayList sectionDataArrayList, boolean viewAll) {
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
        this.sectionDataArrayList = sectionDataArrayList;
        this.viewAll = viewAll;
    }

    public HomeSection(String title, String subTitle, int type, ArrayList sectionDataArrayList, boolean viewAll, String categoryId) {
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
        this.sectionDataArrayList = sectionDataArrayList;
        this.viewAll = viewAll;
        this.categoryId = categoryId;
    }

    /**
     * clearAll is set only here and never by a constructor, so it reads false until this is
     * called.
     */
    public void setClearAll(boolean clearAll) {
        this.clearAll = clearAll;
    }

    public int getType() {
        return type;
    }

    public boolean isViewAll() {
        return viewAll;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isClearAll() {
        return clearAll;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public ArrayList<Object> getSectionDataArrayList() {
        return sectionDataArrayList;
    }

    public void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }

    public void setSectionDataArrayList(ArrayList sectionDataArrayList) {
        this.sectionDataArrayList = sectionDataArrayList;
    }


}
