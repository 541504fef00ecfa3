/*
 * Holds what a share needs: a share URL string, an android.net.Uri for a screenshot, and an int
 * shareBy that starts at 0 and is stored without any range check.
 */
package com.evrorex.gallevex.models;

import android.net.Uri;

public class IssueSharingProperty {
    private String shareUrl;
    private Uri screenShotUri;
    private int shareBy;

    public Uri getScreenShotUri() {
        return screenShotUri;
    }

    public int getShareBy() {
        return shareBy;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setScreenShotUri(Uri screenShotUri) {
        this.screenShotUri = screenShotUri;
    }

    public void setShareBy(int shareBy) {
        this.shareBy = shareBy;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
