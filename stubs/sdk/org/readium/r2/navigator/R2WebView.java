/*
 * Stand-in for Readium's navigator (org.readium.r2.navigator.R2WebView): the web view a reflowable
 * or fixed-layout EPUB resource is shown in.
 */
package org.readium.r2.navigator;

import android.content.Context;
import android.util.AttributeSet;

public class R2WebView extends R2BasicWebView {
    public R2WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
