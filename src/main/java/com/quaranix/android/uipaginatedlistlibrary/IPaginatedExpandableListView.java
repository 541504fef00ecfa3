/*
 * Expandable list view that can save its first visible flat position in a Bundle under a key the
 * caller chooses, and scroll back to it later.
 */
package com.quaranix.android.uipaginatedlistlibrary;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Expandable list view for an IExpandablePaginatedAdapter; keeps its scroll position in a state
 * bundle.
 */
public class IPaginatedExpandableListView extends ExpandableListView {

    public IPaginatedExpandableListView(Context context) {
        super(context);
    }

    public IPaginatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPaginatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void saveMe(String key, Bundle outBundle) {
        // Stored under key plus ".position", so restoreMe must use the same key. Only the position
        // is kept, not which groups are expanded.
        outBundle.putInt(key + ".position", getFirstVisiblePosition());
    }

    public void restoreMe(String key, Bundle inBundle) {
        // Does nothing on a null bundle or a missing entry.
        if (inBundle != null && inBundle.containsKey(key + ".position")) {
            setSelection(inBundle.getInt(key + ".position"));
        }
    }
}
