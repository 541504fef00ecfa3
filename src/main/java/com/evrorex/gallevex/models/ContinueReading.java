/*
 * Holds a title, a subtitle and a list of Magazines; the list starts empty and is public, so it
 * can be filled directly.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

public class ContinueReading {
  private String title, subTitle;
    public ArrayList<Magazines> mList = new ArrayList<>();

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Magazines> getmList() {
        return mList;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the list reference itself; passing null removes the empty default.
     */
    public void setmList(ArrayList<Magazines> mList) {
        this.mList = mList;
    }
}
