/*
 * Stand-in for the TwoWayGridView library (com.jess.ui.TwoWayGridView): a grid of an adapter's
 * items (see TwoWayAdapterView).
 */
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;

public class TwoWayGridView extends TwoWayAbsListView {
    public TwoWayGridView(Context context) {
        super(context);
    }

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoWayGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
