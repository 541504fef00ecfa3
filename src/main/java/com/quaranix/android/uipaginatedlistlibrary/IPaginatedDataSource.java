package com.quaranix.android.uipaginatedlistlibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Source of the rows of a paginated list. A subclass loads page after page in
 * {@link #makeCall(int, IPageComplete)}: it {@link #add}s the rows of the page, calls
 * {@link #finishedParsing()} and then tells the listener. Rows are kept in {@link #getItems()};
 * {@link #getTempStore()} holds rows a subclass sets aside while a page is being built. Pages are
 * counted from 0 (the page being loaded is noted with {@link #setCurrentLoadingPage(int)});
 * {@link #setNumOfPages(int)} says how many there are.
 */
public abstract class IPaginatedDataSource {

    private final Context context;

    private final int pageSize;

    private final IPaginatedList items = new IPaginatedList();

    private final IPaginatedList tempStore = new IPaginatedList();

    private int numOfPages = 1;

    private int currentLoadingPage = 0;

    private int loadedPage = 0;

    private int curPosition = 0;

    private boolean loading;

    protected IPaginatedDataSource(Context context, int pageSize) {
        this.context = context;
        this.pageSize = pageSize;
    }

    public abstract void makeCall(int page, IPageComplete onPageComplete);

    public abstract View getView(ViewGroup parent);

    public abstract View getSelect(ViewGroup parent);

    public abstract View getLoading(ViewGroup parent);

    public abstract void initializeView(View view);

    public abstract void setValues(IPaginatedBusinessObject businessObject, View view, int position);

    public abstract View getEmptyView();

    public Context getContext() {
        return context;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public int getPageSize() {
        return pageSize;
    }

    public IPaginatedList getItems() {
        return items;
    }

    public IPaginatedList getTempStore() {
        return tempStore;
    }

    public void add(IPaginatedBusinessObject businessObject) {
        items.add(businessObject);
    }

    public void setNumOfPages(int numOfPages) {
        this.numOfPages = numOfPages;
    }

    public void setCurrentLoadingPage(int currentLoadingPage) {
        this.currentLoadingPage = currentLoadingPage;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasMorePages() {
        return loadedPage < numOfPages;
    }

    /**
     * Puts the loading row at the end of the list (once): a page is being loaded until
     * {@link #finishedParsing()}.
     */
    public void addTemporaryLoadingObject() {
        removePlaceholders();
        items.add(IPaginatedBusinessObject.placeholder(true));
        loading = true;
    }

    /**
     * Loads the next page, unless one is loading or all are loaded.
     *
     * @return whether a load was started
     */
    public boolean loadNextPage(IPageComplete onPageComplete) {
        if (loading || !hasMorePages()) {
            return false;
        }
        addTemporaryLoadingObject();
        makeCall(loadedPage, onPageComplete);
        return true;
    }

    /**
     * Ends the load of a page: the loading row goes, and when pages remain a row offering the
     * next one is put at the end.
     */
    public void finishedParsing() {
        loading = false;
        loadedPage = currentLoadingPage + 1;
        removePlaceholders();
        if (hasMorePages()) {
            items.add(IPaginatedBusinessObject.placeholder(false));
        }
    }

    public void hideEmptyView() {
        View emptyView = getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void removePlaceholders() {
        for (int i = items.size() - 1; i >= 0; i--) {
            IPaginatedBusinessObject row = items.get(i);
            if (row != null && (row.isLoading() || row.isLoadDialog())) {
                items.remove(i);
            }
        }
    }

    public void saveState(String key, Bundle outBundle) {
        Bundle data = outBundle.getBundle(key);
        if (data == null) {
            data = new Bundle();
        }
        IPaginatedList copy = new IPaginatedList();
        copy.addAll(items);
        data.putSerializable("items", copy);
        data.putInt("numOfPages", numOfPages);
        data.putInt("loadedPage", loadedPage);
        data.putInt("curPosition", curPosition);
        outBundle.putBundle(key, data);
    }

    public void restoreState(String key, Bundle inBundle) {
        Bundle data = inBundle.getBundle(key);
        if (data == null) {
            return;
        }
        IPaginatedList saved = (IPaginatedList) data.getSerializable("items");
        items.clear();
        if (saved != null) {
            items.addAll(saved);
        }
        numOfPages = data.getInt("numOfPages", 1);
        loadedPage = data.getInt("loadedPage", 0);
        curPosition = data.getInt("curPosition", 0);
        loading = false;
    }

    public static boolean hasRestorableState(String key, Bundle inBundle) {
        return inBundle != null && inBundle.getBundle(key) != null && inBundle.getBundle(key).containsKey("items");
    }
}
