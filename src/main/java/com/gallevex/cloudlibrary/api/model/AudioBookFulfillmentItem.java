/*
 * Describes one chapter entry read by Gson, with its part and chapter numbers, duration and title.
 * Missing numbers read as 0.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One chapter of a fulfilled audiobook; duration in milliseconds.
 */
public class AudioBookFulfillmentItem implements Serializable {

    @SerializedName("part")
    private int part;

    @SerializedName("chapter")
    private int chapter;

    /**
     * A sum of many chapters in an int overflows past 2,147,483,647 ms, about 596 hours, so totals
     * need a long.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("title")
    private String title;

    public int getPart() {
        return part;
    }

    public int getChapter() {
        return chapter;
    }

    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }
}
