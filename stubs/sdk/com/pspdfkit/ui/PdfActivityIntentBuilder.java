/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.ui.PdfActivityIntentBuilder): the intent that
 * starts a viewer activity on a document uri with its settings and passwords.
 */
package com.pspdfkit.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pspdfkit.configuration.activity.PdfActivityConfiguration;

/**
 * Builds the viewer intent with the uri as its data and with the configuration Bundle and the
 * passwords as extras. activityClass picks the activity to start, PdfActivity unless it is
 * changed.
 */
public class PdfActivityIntentBuilder {
    static final String EXTRA_CONFIGURATION = "PSPDF.Configuration";
    static final String EXTRA_PASSWORDS = "PSPDF.Passwords";

    private final Context context;
    private final Uri uri;
    private PdfActivityConfiguration configuration;
    private String[] passwords;
    private Class<? extends PdfActivity> activityClass = PdfActivity.class;

    private PdfActivityIntentBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static PdfActivityIntentBuilder fromUri(Context context, Uri uri) {
        return new PdfActivityIntentBuilder(context, uri);
    }

    public PdfActivityIntentBuilder configuration(PdfActivityConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public PdfActivityIntentBuilder passwords(String... passwords) {
        this.passwords = passwords;
        return this;
    }

    public PdfActivityIntentBuilder activityClass(Class<? extends PdfActivity> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, activityClass);
        intent.setData(uri);
        if (configuration != null) {
            intent.putExtra(EXTRA_CONFIGURATION, configuration.toBundle());
        }
        intent.putExtra(EXTRA_PASSWORDS, passwords);
        return intent;
    }
}
