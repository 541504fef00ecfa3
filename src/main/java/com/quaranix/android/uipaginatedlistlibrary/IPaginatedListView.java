/*
 * Plain ListView used with an IPaginatedAdapter. It adds no behavior and passes each constructor
 * through, so the view can be created in code or inflated from XML.
 */
package com.quaranix.android.uipaginatedlistlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view for an {@link IPaginatedAdapter}.
 */
public class IPaginatedListView extends ListView {

    public IPaginatedListView(Context context) {
        super(context);
    }

    public IPaginatedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPaginatedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
