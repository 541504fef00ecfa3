/*
 * Stand-in for the TwoWayGridView library (com.jess.ui.TwoWayAbsListView): the list-view base of
 * TwoWayGridView, with its own scroll listener type.
 */
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

public abstract class TwoWayAbsListView extends TwoWayAdapterView<ListAdapter> {

    public interface OnScrollListener {
        void onScrollStateChanged(TwoWayAbsListView view, int scrollState);

        void onScroll(TwoWayAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public TwoWayAbsListView(Context context) {
        super(context);
    }

    public TwoWayAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoWayAbsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        // Events come from android.widget.GridView's own scrolling, so only vertical scrolls
        // report them, whereas the library's view can also scroll horizontally.
        super.setOnScrollListener(listener == null ? null : new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                listener.onScrollStateChanged(TwoWayAbsListView.this, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                listener.onScroll(TwoWayAbsListView.this, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
    }
}
