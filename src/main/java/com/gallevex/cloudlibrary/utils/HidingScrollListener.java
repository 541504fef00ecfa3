/*
 * Tracks how far a 48dp toolbar should be pushed off screen as a RecyclerView scrolls. It reports
 * that offset through onMoved on each step. When scrolling stops, it snaps the toolbar shown or
 * hidden through onShow or onHide. Subclasses supply the three callbacks, and the listener keeps
 * only the offset, the total distance and the last visibility it reported.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private static final float HIDE_THRESHOLD = 10;
    private static final float SHOW_THRESHOLD = 70;
    private int toolbarOffset = 0;
    /**
     * Pixels from the system display metrics, e.g. 144 at density 3.
     */
    private final int toolbarHeight = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().getDisplayMetrics()
    );
    private boolean controlsVisible = true;
    private int totalScrolledDistance;

    public HidingScrollListener(Context context) {

    }

    abstract public void onMoved(int distance);

    abstract public void onShow();

    abstract public void onHide();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // The RecyclerView must use a LinearLayoutManager or a subclass, or this cast fails.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                //show toolbar if we are at the top
                setVisible();
            } else if (totalScrolledDistance < toolbarHeight) {
                //show toolbar if we are less than "toolbarHeight" far from the top
                setVisible();
            } else {
                if (controlsVisible) {
                    if (toolbarOffset > HIDE_THRESHOLD) {
                        setInvisible();
                    } else {
                        setVisible();
                    }
                } else {
                    // A hidden toolbar reappears only if more than 70 px of it was pulled back.
                    // With height 144, offset 60 leaves 84, so it shows; offset 100 leaves 44, so
                    // it stays hidden.
                    if ((toolbarHeight - toolbarOffset) > SHOW_THRESHOLD) {
                        setVisible();
                    } else {
                        setInvisible();
                    }
                }
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Clamping comes before the update, so onMoved always gets a value from 0 to
        // toolbarHeight. The stored offset may overshoot by one step until the next call.
        clipToolbarOffset();
        onMoved(toolbarOffset);

        // The offset grows only on downward scroll while below the height, and shrinks only on
        // upward scroll while above zero.
        if ((toolbarOffset < toolbarHeight && dy > 0) || (toolbarOffset > 0 && dy < 0)) {
            toolbarOffset += dy;
        }
        if (totalScrolledDistance < 0) {
            totalScrolledDistance = 0;
        } else {
            totalScrolledDistance += dy;
        }
    }

    private void clipToolbarOffset() {
        if (toolbarOffset > toolbarHeight) {
            toolbarOffset = toolbarHeight;
        } else if (toolbarOffset < 0) {
            toolbarOffset = 0;
        }
    }

    private void setVisible() {
        onShow();
        controlsVisible = true;
    }

    private void setInvisible() {
        onHide();
        controlsVisible = false;
    }
}
