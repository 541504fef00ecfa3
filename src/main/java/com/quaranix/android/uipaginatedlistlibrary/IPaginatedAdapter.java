/*
 * Shows a paginated data source's rows in a ListView, giving loading rows, next-page rows and data
 * rows separate view types. When the next-page row is drawn and no load is running, a load of the
 * next page is posted to the main thread. The data source later calls onPageComplete, which
 * redraws the list.
 */
package com.quaranix.android.uipaginatedlistlibrary;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter over an {@link IPaginatedDataSource}. Data rows are made by the data source; the
 * loading row and the next-page row by its getLoading/getSelect. The first page is asked for by
 * the list's owner; the next ones load dynamically, when the list shows the next-page row.
 */
public class IPaginatedAdapter extends BaseAdapter {

    private static final int TYPE_DATA = 0;
    private static final int TYPE_LOADING = 1;
    private static final int TYPE_SELECT = 2;

    private final IPaginatedDataSource dataSource;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Passed to every page load; the data source calls it once the page's rows are in, and the
     * list redraws.
     */
    private final IPageComplete onPageComplete = new IPageComplete() {
        @Override
        public void onWebServiceComplete() {
            notifyDataSetChanged();
        }
    };

    public IPaginatedAdapter(IPaginatedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public IPaginatedDataSource getDataSource() {
        return dataSource;
    }

    public boolean getLoadDynamically() {
        return true;
    }

    public int getPageSize() {
        return dataSource.getPageSize();
    }

    /**
     * Asks the data source for its next page.
     *
     * @return whether a load was started
     */
    public boolean startLoad() {
        boolean started = dataSource.loadNextPage(onPageComplete);
        if (started) {
            // Redraws at once so the loading row that loadNextPage appended shows before the page
            // arrives.
            notifyDataSetChanged();
        }
        return started;
    }

    @Override
    public int getCount() {
        return dataSource.getItems().size();
    }

    @Override
    public IPaginatedBusinessObject getItem(int position) {
        return dataSource.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three TYPE_ constants so the ListView keeps a separate recycle pool for
        // each row kind.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        IPaginatedBusinessObject row = getItem(position);
        if (row != null && row.isLoading()) {
            return TYPE_LOADING;
        }
        if (row != null && row.isLoadDialog()) {
            return TYPE_SELECT;
        }
        return TYPE_DATA;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IPaginatedBusinessObject row = getItem(position);
        int type = getItemViewType(position);
        if (type != TYPE_DATA) {
            if (type == TYPE_SELECT && !dataSource.isLoading() && getLoadDynamically()) {
                // Posted rather than called, so the item list does not change during layout.
                // startLoad re-checks loading and remaining pages, so several posts start at most
                // one load.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        startLoad();
                    }
                });
            }
            // A recycled view is reused as it is, since the ListView only passes back views of the
            // same type.
            View view = convertView != null ? convertView
                    : (type == TYPE_LOADING ? dataSource.getLoading(parent) : dataSource.getSelect(parent));
            return view != null ? view : new View(parent.getContext());
        }
        View view = convertView;
        if (view == null) {
            view = dataSource.getView(parent);
            dataSource.initializeView(view);
        }
        // Set on new and recycled views alike, so a reused view shows this row and not the one it
        // held before.
        dataSource.setValues(row, view, position);
        return view;
    }
}
