/*
 * Stand-in for the Readium SDK (org.readium.sdk.android.ManifestItem): a resource of a package.
 */
package org.readium.sdk.android;

/**
 * A manifest entry; isHtml accepts only two media types.
 */
public class ManifestItem {
    private final String id;
    private final String href;
    private final String mediaType;

    public ManifestItem(String id, String href, String mediaType) {
        this.id = id;
        this.href = href;
        this.mediaType = mediaType;
    }

    public String getId() {
        return id;
    }

    public String getHref() {
        return href;
    }

    public String getMediaType() {
        return mediaType;
    }

    public boolean isHtml() {
        return "application/xhtml+xml".equals(mediaType) || "text/html".equals(mediaType);
    }
}
