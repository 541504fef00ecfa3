/*
 * Shared base for the My Books pager pages: it shows or hides the activity's My Books tab layout
 * as a page's list scrolls, rebuilds the options menu for the selected page, and estimates how
 * many list rows fit on screen. A page calls onFragmentSelected when it becomes visible. That
 * records it in a static field shared by every subclass, re-inflates the menu it captured earlier
 * and shows the tabs. None of the paths here makes the tab layout visible while the
 * kidsModeEnabled preference is on.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;
import com.gallevex.cloudlibrary.utils.HidingScrollListener;

public abstract class MyBooksBaseFragment extends Fragment {
    protected static final String PAGE_TITLE = "page_title";
    /**
     * One slot for all subclasses and instances: the last page passed through onFragmentSelected,
     * read back through getSelectedFragment.
     */
    private static MyBooksBaseFragment selectedFragment;
    /**
     * -1 marks the count as not yet computed; getVisibleItemsCount computes it on first use and
     * reuses it afterwards.
     */
    protected int itemsCount = -1;
    private boolean digitalContentVisibility;
    private Menu menu;
    private MenuInflater menuInflater;

    public final String getTitle() {
        Bundle args = getArguments();
        return (args != null) ? args.getString(PAGE_TITLE, null) : null;
    }

    @MenuRes
    protected abstract int menuId();

    /**
     * The scroll listener shows the tab layout on onShow and hides it on onHide; onMoved is empty,
     * so the layout only toggles between shown and gone rather than sliding with the scroll.
     */
    protected void setupHidingTabLayout(RecyclerView recyclerView, final int tabLayoutId) {
        recyclerView.addOnScrollListener(new HidingScrollListener(getContext()) {
            @Override
            public void onMoved(int distance) {
            }

            @Override
            public void onShow() {
                showViews(tabLayoutId);
            }

            @Override
            public void onHide() {
                hideViews(tabLayoutId);
            }
        });
    }

    /**
     * Content counts as scrollable when its total range in either direction exceeds the view's own
     * size, e.g. a vertical range of 2400 px in an 1800 px tall list returns true.
     */
    private boolean isRecyclerScrollable(RecyclerView mRecyclerView) {
        return mRecyclerView.computeHorizontalScrollRange() > mRecyclerView.getWidth() ||
                mRecyclerView.computeVerticalScrollRange() > mRecyclerView.getHeight();
    }

    /**
     * The 100 ms delay lets the list lay out its new data before its scroll range is measured. All
     * scroll listeners on the list are cleared first, including any added elsewhere, so repeated
     * calls don't stack hiding listeners. A list that can't scroll gets the tabs shown for good,
     * since no scroll could bring them back. The callback runs after the delay even when the
     * activity or tab layout is gone, or kids mode is on.
     */
    protected void updateTabsAfterDataChange(RecyclerView recyclerView, UpdateTabsAfterDataChangeCallback callback) {
        recyclerView.postDelayed(() -> {
            if (getActivity() != null && getActivity().findViewById(R.id.my_books_tab_layout) != null) {
                recyclerView.clearOnScrollListeners();
                boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getBoolean("kidsModeEnabled", false);
                if (!kidsModeEnabled) {
                    if (!isRecyclerScrollable(recyclerView)) {
                        getActivity().findViewById(R.id.my_books_tab_layout).setVisibility(View.VISIBLE);
                    } else {
                        setupHidingTabLayout(recyclerView, R.id.my_books_tab_layout);
                    }
                }
            }
            callback.updateTabsAfterDataChangeComplete();
        }, 100);
    }

    private void hideViews(int tabLayoutId) {
        if (getActivity() != null && getActivity().findViewById(tabLayoutId) != null) {
            getActivity().findViewById(tabLayoutId).setVisibility(View.GONE);
        }
    }

    /**
     * getActivity returns null once the fragment is detached, so a late call from a scroll
     * callback does nothing; in kids mode it also does nothing.
     */
    protected void showViews(int tabLayoutId) {
        if (getActivity() != null && getActivity().findViewById(tabLayoutId) != null) {
            boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getBoolean("kidsModeEnabled", false);
            if (!kidsModeEnabled) {
                getActivity().findViewById(tabLayoutId).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the flag and reapplies it to the menu at once if a menu has already been captured;
     * otherwise it takes effect at the next menu rebuild.
     */
    public void setDigitalContentVisibility(boolean visible) {
        digitalContentVisibility = visible;
        updateMenuVisibility();
    }

    /**
     * Acts only while the host, which must be MainActivity for the cast to hold, reports My Books
     * as selected. It keeps the menu and inflater so onFragmentSelected can rebuild them later,
     * and clears the menu before inflating so the previous page's items are replaced rather than
     * added to.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (getActivity() != null && ((MainActivity) getActivity()).isMyBooksSelected()) {
            this.menu = menu;
            menuInflater = inflater;
            if (menu != null && inflater != null) {
                menu.clear();
                inflater.inflate(menuId(), menu);
                updateMenuVisibility();
            }
        }
    }

    /**
     * The filter item is shown when digital content is visible, or when this page is the receipts,
     * current or holds page; otherwise it is hidden. A menu without a filter item is left
     * untouched.
     */
    private void updateMenuVisibility() {
        if (menu != null) {
            MenuItem filterMenuItem = menu.findItem(R.id.action_filter);
            if (filterMenuItem != null) {
                if (digitalContentVisibility) {
                    menu.findItem(R.id.action_filter).setVisible(true);
                } else {
                    if (this instanceof MyBooksReceiptsFragment ||
                            this instanceof MyBooksCurrentFragment ||
                            this instanceof MyBooksHoldsFragment) {
                        menu.findItem(R.id.action_filter).setVisible(true);
                    } else {
                        filterMenuItem.setVisible(false);
                    }
                }
            }
        }
    }

    protected int getVisibleItemsCount() {
        if (itemsCount == -1)
            itemsCount = calculateVisibleItemsCount();
        return itemsCount;
    }

    /**
     * Rows are estimated as screen height divided by one receipt row height, plus one, then
     * rounded, e.g. 1920 px / 240 px + 1 = 9. The result is never below 200, so that example
     * returns 200. Without a context or resources the estimate stays 0 and 200 is returned.
     */
    private int calculateVisibleItemsCount() {
        int visibleItemsCount = 0;

        if (getContext() != null) {
            Resources resources = getContext().getResources();

            if (resources != null) {
                float receiptHeight = resources.getDimension(R.dimen.receipt_height);
                float screenHeight = resources.getDisplayMetrics().heightPixels;
                visibleItemsCount = Math.round(screenHeight / receiptHeight + 1.0f);
            }
        }

        return Math.max(visibleItemsCount, 200);
    }

    /**
     * Before onCreateOptionsMenu has run, the stored menu and inflater are null, so the rebuild
     * inflates nothing and only the tab layout is shown.
     */
    protected void onFragmentSelected() {
        selectedFragment = this;
        onCreateOptionsMenu(menu, menuInflater);
        showViews(R.id.my_books_tab_layout);
    }

    public static MyBooksBaseFragment getSelectedFragment() {
        return selectedFragment;
    }

    /**
     * Tells the caller that the delayed tab update has run; it fires on the list's message queue
     * about 100 ms after updateTabsAfterDataChange.
     */
    public interface UpdateTabsAfterDataChangeCallback {
        void updateTabsAfterDataChangeComplete();
    }
}
