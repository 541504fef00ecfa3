/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.configuration.activity.ThumbnailBarMode).
 */
package com.pspdfkit.configuration.activity;

public enum ThumbnailBarMode {
    THUMBNAIL_BAR_MODE_SCROLLABLE
}
