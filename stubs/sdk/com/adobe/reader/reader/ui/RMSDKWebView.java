/*
 * Stand-in for the Adobe RMSDK reader (com.adobe.reader.reader.ui.RMSDKWebView): the web view the
 * engine shows EPUB 3 (Readium) books in.
 */
package com.adobe.reader.reader.ui;

import android.app.Activity;
import android.webkit.WebView;

public class RMSDKWebView extends WebView {
    public RMSDKWebView(Activity activity) {
        super(activity);
    }
}
