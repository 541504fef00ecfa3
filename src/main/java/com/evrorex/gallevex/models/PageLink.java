/*
 * Pairs a link URL with its Interactive data.
 */
package com.evrorex.gallevex.models;

public class PageLink {
    private String url;

    private Interactive interactive;

    /**
     * Goes through the setters, so any checks later added to them also apply at construction.
     */
    public PageLink(String url, Interactive interactive) {
        setUrl(url);
        setInteractive(interactive);
    }

    public Interactive getInteractive() {
        return interactive;
    }

    public String getUrl() {
        return url;
    }

    public void setInteractive(Interactive interactive) {
        this.interactive = interactive;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
