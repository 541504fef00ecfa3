/*
 * Base data source that tracks a sort key and a direction flag and reloads from offset 0 when
 * either changes. filterResultSet and notifyContentTypeChanged both clear the items, notify the
 * listener, hide the empty view and call the subclass's makeCall with offset 0. Subclasses read
 * the sort through getFilter and isInvert. The class also holds the per-presentation adapter map
 * used by subclasses that show several document rows, and it saves and restores the sort state in
 * the key's nested bundle.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.utility.android.base.logging.AndroidLog;

import java.util.HashMap;

public abstract class SortedIPaginatedDataSource extends IPaginatedDataSource
{

    private static final String TAG = "SortedIPaginatedDataSource";

    /**
     * Adapters keyed by presentation id; subclasses fill it, and notifyContentTypeChanged clears
     * it for multi-row sources.
     */
    protected HashMap<String, IPaginatedAdapter> presentationHashMap = new HashMap<String, IPaginatedAdapter>();

    /**
     * Set to true by both reload paths and never reset in this class; it is carried through saved
     * state.
     */
    protected boolean isFilter = false;

    /**
     * Raw direction toggle; isInvert applies each key's default direction on top of it.
     */
    private boolean invert = false;

    private String filter;

    protected SortedIPaginatedDataSource(final Context context, final int display)
    {
        super(context, display);
    }

    public void saveState(String key, Bundle outBundle)
    {
        // The superclass writes first, and this method adds the three sort values to that same
        // nested bundle.
        super.saveState(key, outBundle);

        Bundle data = outBundle.getBundle(key);
        if (data == null)
        {
            data = new Bundle();
        }

        data.putBoolean("invert", invert);
        data.putString("filter", filter);
        data.putBoolean("isFilter", isFilter);

        outBundle.putBundle(key, data);
    }

    public void restoreState(String key, Bundle inBundle)
    {
        super.restoreState(key, inBundle);

        Bundle data = inBundle.getBundle(key);
        if (data == null)
            return;

        invert = data.getBoolean("invert", false);
        filter = data.getString("filter");
        isFilter = data.getBoolean("isFilter", false);

    }

    public abstract boolean hasMultipleDocumentRows();

    /**
     * Example: filter "rating" with invert false returns true, filter "TITLE" with invert false
     * returns false, and a null filter returns invert unchanged.
     */
    protected boolean isInvert()
    {
        if (filter != null && (filter.equals("rating") || filter.equals("PUBLICATION_DATE") || filter.equals("creationDate")))
        {
            return !invert;
        }
        else
        {
            return invert;
        }
    }

    protected String getFilter()
    {
        return filter;
    }

    protected void setFilter(String filter)
    {
        this.filter = filter;
    }

    /**
     * Items are cleared and the listener is notified before the reload, so the list empties at
     * once; the same listener is then passed to makeCall for the new page.
     */
    public void filterResultSet(String filter, IPageComplete listener)
    {
        isFilter = true;

        getItems().clear();
        listener.onWebServiceComplete();

        // selecting the same sort again toggles the direction
        if (filter != null && filter.equals(this.filter))
        {
            invert = !invert;
        }
        else
        {
            // Any other key, including null, resets the direction. Example: picking TITLE, TITLE,
            // AUTHOR gives invert false, true, false.
            invert = false;
        }

        this.filter = filter;

        hideEmptyView();

        makeCall(0, listener);
    }

    public abstract View getView(ViewGroup parent);

    public abstract View getSelect(ViewGroup parent);

    public abstract View getLoading(ViewGroup parent);

    public abstract void initializeView(View view);

    public abstract void setValues(IPaginatedBusinessObject paginatedBusinessObject, View view, int position);

    public abstract void makeCall(int offset, IPageComplete listener);

    /**
     * Resets the direction but keeps the current filter. After clearing, it adds a loading
     * placeholder so the list shows that state while makeCall fetches from offset 0. For multi-row
     * sources the per-presentation adapters are dropped as well.
     */
    public void notifyContentTypeChanged(IPageComplete listener)
    {
        isFilter = true;

        invert = false;

        getItems().clear();

        AndroidLog.i(TAG, "Has Multiple Document Rows: " + hasMultipleDocumentRows());

        if (hasMultipleDocumentRows())
        {
            presentationHashMap.clear();
        }

        addTemporaryLoadingObject();

        listener.onWebServiceComplete();

        hideEmptyView();

        makeCall(0, listener);
    }

}
