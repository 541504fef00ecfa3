/*
 * Groups a count and a session string with an Interactive object for campaign tracking. count is a
 * primitive int, so it reads 0 until set, while session and interactive start as null.
 */
package com.evrorex.gallevex.models;

public class AdvertisementCampignTrack {

    private int count;
    private String session;
    private Interactive interactive;

    public int getCount() {
        return count;
    }

    public Interactive getInteractive() {
        return interactive;
    }

    public String getSession() {
        return session;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setInteractive(Interactive interactive) {
        this.interactive = interactive;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
