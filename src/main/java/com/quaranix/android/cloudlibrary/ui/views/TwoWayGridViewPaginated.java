/*
 * Grid view that pages in more data as the user scrolls and keeps the scroll position across data
 * changes. The scroll listener records the first visible position in the adapter's data source.
 * When the last item is visible and no load is pending, it calls startLoad and sets _isLoading,
 * and handleDataChanged then restores a selection and clears the flag. Item clicks go to
 * onPaginationSelected first, which handles load-placeholder items, and only other items reach a
 * listener set through setOnItemClickListener. The adapter must be an IPaginatedAdapter because
 * getPaginationAdapter casts to it.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.jess.ui.TwoWayAbsListView;
import com.jess.ui.TwoWayAdapterView;
import com.jess.ui.TwoWayGridView;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.utility.android.base.logging.AndroidLog;

public class TwoWayGridViewPaginated extends TwoWayGridView
{
    private static final String TAG = "TwoWayGridViewPaginated";

    /**
     * True from a startLoad call that returned true until the next data change.
     */
    private boolean _isLoading = false;
    /**
     * Chooses the selection shift after a load: 22 moves back one page, 44 moves forward one page,
     * and any other value goes to 0.
     */
    private int _side = 22;

    public TwoWayGridViewPaginated(Context context)
    {
        super(context);
        init();
    }

    public TwoWayGridViewPaginated(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public TwoWayGridViewPaginated(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * While a load is pending, shifts the first visible position by one page size. Example: first
     * visible 30, page size 20 and side 22 give 10, which is applied only if it lies within
     * 0..count-1. Otherwise it restores the position the scroll listener saved, when that is above
     * 0. _isLoading is cleared last, after the superclass handles the change, so the next scroll
     * can start a load.
     */
    @Override
    protected void handleDataChanged()
    {
        if (_isLoading)
        {
            int selection = getFirstVisiblePosition();

            if (_side == 22)
            {
                selection = selection - this.getPaginationAdapter().getPageSize();
            }
            else if (_side == 44)
            {
                selection = selection + this.getPaginationAdapter().getPageSize();
            }
            else
            {
                selection = 0;
            }

            if (selection < this.getPaginationAdapter().getCount() && selection >= 0)
            {
                this.setSelection(selection);
            }
        }
        else
        {
            if (this.getPaginationAdapter() != null && this.getPaginationAdapter().getDataSource() != null && this.getPaginationAdapter().getDataSource().getCurPosition() > 0)
            {
                this.setSelection(this.getPaginationAdapter().getDataSource().getCurPosition());
            }
        }

        super.handleDataChanged();
        _isLoading = false;
    }

    private void init()
    {
        // Default click handling, so load-placeholder items work even when no listener is set;
        // setOnItemClickListener replaces it.
        super.setOnItemClickListener(new OnItemClickListener()
        {
            public void onItemClick(TwoWayAdapterView<?> parent, View clickedView, int position, long id)
            {
                onPaginationSelected(position);
            }
        });

        setOnScrollListener(new OnScrollListener()
        {
            public void onScroll(TwoWayAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                if (TwoWayGridViewPaginated.this.getPaginationAdapter() != null && TwoWayGridViewPaginated.this.getPaginationAdapter().getDataSource() != null)
                {
                    // Saved so handleDataChanged can return to this position after the data
                    // changes.
                    TwoWayGridViewPaginated.this.getPaginationAdapter().getDataSource().setCurPosition(firstVisibleItem);
                }

                shouldLoad();
            }

            public void onScrollStateChanged(TwoWayAbsListView view, int scrollState)
            {
            }
        });
    }

    /**
     * Skips when a load is pending or the adapter holds exactly one item. _isLoading takes
     * startLoad's result, so a refused load leaves it false and the next scroll tries again.
     */
    private boolean shouldLoad()
    {
        if (getPaginationAdapter() != null && !_isLoading && getPaginationAdapter().getCount() != 1)
        {
            AndroidLog.v(TAG, "Is Last Item Visible: " + isLastItemVisible());
            if (isLastItemVisible())
            {
                _side = 22;
                _isLoading = getPaginationAdapter().startLoad();
            }
        }

        return false;
    }

    public void setAdapter(ListAdapter adapter)
    {
        super.setAdapter(adapter);
        // Transcript mode is disabled, so the grid does not scroll to new items by itself when
        // data is added.
        setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
    }

    public IPaginatedAdapter getPaginationAdapter()
    {
        return (IPaginatedAdapter) super.getAdapter();
    }

    /**
     * Wraps the given listener so that placeholder clicks are handled here; the listener only sees
     * items for which onPaginationSelected returns false.
     */
    @Override
    public void setOnItemClickListener(final OnItemClickListener listener)
    {
        super.setOnItemClickListener(new OnItemClickListener()
        {
            public void onItemClick(TwoWayAdapterView<?> parent, View clickedView, int position, long id)
            {
                if (!onPaginationSelected(position))
                {
                    listener.onItemClick(parent, clickedView, position, id);
                }
            }
        });
    }

    public boolean isLastItemVisible()
    {
        IPaginatedAdapter adapter = getPaginationAdapter();

        if (adapter != null && getPaginationAdapter().getCount() > 0)
        {
            Log.v(TAG, "getPaginationAdapter().getCount(): " + getPaginationAdapter().getCount());
            Log.v(TAG, "getLastVisiblePosition(): " + getLastVisiblePosition());

            // Example: with 40 items, a last visible position of 39 gives true and 37 gives false.
            if (getPaginationAdapter().getCount() - 1 <= getLastVisiblePosition())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true when the click is consumed. A load-dialog item that is not already loading
     * starts a load when the adapter does not load dynamically, and any other load-dialog or
     * loading item is swallowed. Ordinary items return false.
     */
    private boolean onPaginationSelected(int position)
    {
        Log.d(TAG, "onPaginationSelected !");
        final IPaginatedBusinessObject item = getPaginationAdapter().getItem(position);

        if (!getPaginationAdapter().getLoadDynamically() && item.isLoadDialog() && !item.isLoading())
        {
            Log.v(TAG, "onPaginationSelected Start Load!");
            getPaginationAdapter().startLoad();
        }
        else if (item.isLoadDialog() || item.isLoading())
        {
            Log.v(TAG, "onPaginationSelected Is Loaded or Loading!");
            return true;
        }
        else
        {
            return false;
        }

        return true;
    }
}
