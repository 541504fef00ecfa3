/*
 * Groups a list of image URLs with a list of android.graphics.Rect values, an int count and a text
 * string. The count is stored as given and is not derived from the size of either list.
 */
package com.evrorex.gallevex.models;

import android.graphics.Rect;

import java.util.ArrayList;

public class Images {
    /**
     * The constructor overwrites this empty list with its argument, so passing null leaves the
     * field null.
     */
    private ArrayList<String> imageURL  = new ArrayList<String>();
    private ArrayList<Rect> dimen;
    private int count;
    private String text;

    public Images(ArrayList<String> imageURL, ArrayList<Rect> dimen, int count, String text) {
        this.imageURL = imageURL;
        this.dimen = dimen;
        this.count = count;
        this.text = text;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<Rect> getDimen() {
        return dimen;
    }

    public ArrayList<String> getImageURL() {
        return imageURL;
    }

    public String getText() {
        return text;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDimen(ArrayList<Rect> dimen) {
        this.dimen = dimen;
    }

    public void setImageURL(ArrayList<String> imageURL) {
        this.imageURL = imageURL;
    }

    public void setText(String text) {
        this.text = text;
    }
}
