/*
 * Stand-in for the Adobe RMSDK reader (com.adobe.reader.reader.ui.RMSDKBookPageView): the view the
 * engine draws PDF or EPUB 2 pages into.
 */
package com.adobe.reader.reader.ui;

import android.app.Activity;
import android.view.View;

public class RMSDKBookPageView extends View {
    public RMSDKBookPageView(Activity activity, boolean pdf) {
        super(activity);
    }
}
