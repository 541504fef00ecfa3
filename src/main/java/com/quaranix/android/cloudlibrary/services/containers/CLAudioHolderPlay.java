package com.quaranix.android.cloudlibrary.services.containers;

import android.graphics.Bitmap;

/**
 * Holder for the audiobook that is playing: what its notification and media session show.
 */
public class CLAudioHolderPlay extends CLAudioHolder {

    private String title;
    private String subtitle;
    private Bitmap bitmap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
