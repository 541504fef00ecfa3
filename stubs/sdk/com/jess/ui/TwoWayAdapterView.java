/*
 * Stand-in for the TwoWayGridView library (com.jess.ui.TwoWayAdapterView): the adapter-view base of
 * TwoWayGridView, with its own item-click listener type. The stand-in builds on
 * android.widget.GridView and scrolls vertically only.
 */
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;

public abstract class TwoWayAdapterView<T extends Adapter> extends GridView {

    public interface OnItemClickListener {
        void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id);
    }

    public TwoWayAdapterView(Context context) {
        super(context);
    }

    public TwoWayAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoWayAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null
                : (AdapterView<?> parent, View view, int position, long id) -> listener.onItemClick(this, view, position, id));
    }
}
