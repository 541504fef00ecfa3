/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.configuration.activity.PdfActivityConfiguration):
 * the viewer settings, kept as a Bundle that travels with the viewer's intent. The stand-in
 * viewer (com.pspdfkit.ui.PdfActivity) reads the title and the page number overlay; the other
 * settings are recorded for viewers that offer those features.
 */
package com.pspdfkit.configuration.activity;

import android.content.Context;
import android.os.Bundle;

import com.pspdfkit.configuration.page.PageFitMode;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.sharing.ShareFeatures;

import java.util.EnumSet;

/**
 * Collects viewer settings as entries of a Bundle under string keys. build() copies the builder's
 * Bundle and toBundle() copies it again, so later builder calls and anything done to a handed-out
 * Bundle leave a built configuration as it was.
 */
public class PdfActivityConfiguration {
    public static final String TITLE = "title";
    public static final String SHOW_PAGE_NUMBER_OVERLAY = "showPageNumberOverlay";

    private final Bundle settings;

    private PdfActivityConfiguration(Bundle settings) {
        this.settings = settings;
    }

    public Bundle toBundle() {
        return new Bundle(settings);
    }

    public static class Builder {
        private final Bundle settings = new Bundle();

        /**
         * The context is ignored in this stub.
         */
        public Builder(Context context) {
        }

        private Builder set(String key, boolean value) {
            settings.putBoolean(key, value);
            return this;
        }

        public Builder scrollDirection(PageScrollDirection direction) {
            settings.putString("scrollDirection", direction.name());
            return this;
        }

        public Builder showPageNumberOverlay() {
            return set(SHOW_PAGE_NUMBER_OVERLAY, true);
        }

        public Builder showPageLabels() {
            return set("showPageLabels", true);
        }

        public Builder hideThumbnailGrid() {
            return set("thumbnailGrid", false);
        }

        public Builder setThumbnailBarMode(ThumbnailBarMode mode) {
            settings.putString("thumbnailBarMode", mode.name());
            return this;
        }

        public Builder hideNavigationButtons() {
            return set("navigationButtons", false);
        }

        public Builder enableDocumentEditor() {
            return set("documentEditor", true);
        }

        public Builder disableDocumentEditor() {
            return set("documentEditor", false);
        }

        public Builder fitMode(PageFitMode mode) {
            settings.putString("fitMode", mode.name());
            return this;
        }

        public Builder setEnabledShareFeatures(EnumSet<ShareFeatures> features) {
            settings.putSerializable("shareFeatures", features);
            return this;
        }

        public Builder disablePrinting() {
            return set("printing", false);
        }

        public Builder disableAnnotationEditing() {
            return set("annotationEditing", false);
        }

        public Builder disableAnnotationList() {
            return set("annotationList", false);
        }

        public Builder disableAnnotationRotation() {
            return set("annotationRotation", false);
        }

        public Builder disableDocumentInfoView() {
            return set("documentInfoView", false);
        }

        public Builder hideSettingsMenu() {
            return set("settingsMenu", false);
        }

        public Builder hideDocumentTitleOverlay() {
            return set("documentTitleOverlay", false);
        }

        public Builder title(String title) {
            settings.putString(TITLE, title);
            return this;
        }

        public PdfActivityConfiguration build() {
            return new PdfActivityConfiguration(new Bundle(settings));
        }
    }
}
