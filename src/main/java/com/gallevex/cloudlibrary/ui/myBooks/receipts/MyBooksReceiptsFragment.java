/*
 * Shows the user's borrowing history as a paged, sortable and filterable list, with
 * ReceiptsViewModel holding the data and the decisions. Row actions from ReceiptsAdapter come into
 * this fragment and are mostly passed straight to the view model. The view model answers through
 * LiveData that subscribeForDataEvents observes: observers update the adapter, open dialogs or
 * start activities, and most then reset their LiveData so the event is not handled again. Paging
 * runs through an endless scroll listener that updateLayoutManager rebuilds, and refresh,
 * reselection and configuration changes reset it. Choosing another tab from the options menu is
 * handed to the parent fragment registered under the tag "MyBooks".
 */
package com.gallevex.cloudlibrary.ui.myBooks.receipts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksReceiptsBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.Receipt;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksBaseReadBookFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.EndlessRecyclerOnScrollListener;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import io.multimoon.colorful.ColorfulKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Receives row callbacks from ReceiptsAdapter, swipe-to-refresh and popup menu clicks, and turns
 * each into a view model call or a UI step. The view model reference is public.
 */
public class MyBooksReceiptsFragment extends MyBooksBaseReadBookFragment implements Injectable, ReceiptsAdapter.UserActionsListener,
        SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Minimum gap in milliseconds between two openings of the library cards screen, checked
     * against clickTime.
     */
    private static final long TIME_AFTER_CLICK = 1500L;
    /**
     * Time of the last library cards navigation. It starts at 0, so the first request always
     * passes the 1500 ms check.
     */
    private long clickTime;

    /**
     * Sort option to show as checked when the sort popup opens. onMenuItemClick updates it, and it
     * starts as date borrowed.
     */
    int sortTypeId = R.id.sort_date_borrowed;

    /**
     * Tab option to show as checked in the tabs popup. It starts on history because this fragment
     * is the history list.
     */
    int tabTypeId = R.id.tab_history;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained in onCreateView through the injected factory, so viewModelFactory must already be
     * injected by then.
     */
    public ReceiptsViewModel receiptsViewModel;

    @Inject
    ImageLoader imageLoader;
    private FragmentMyBooksReceiptsBinding binding;
    private ReceiptsAdapter receiptsAdapter;
    private EndlessRecyclerOnScrollListener lazyLoadListener;
    private ImageView bookCover;
    /**
     * Parent fragment that switchTab casts to MyBooksFragment. It is looked up by tag in
     * onCreateView and may be null, which switchTab tolerates.
     */
    private Fragment myBooksFragment;

    // Preference listener that currently ignores all changes
    private final SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        }
    };

    public MyBooksReceiptsFragment() {

    }

    /**
     * The title is stored under "page_title" in the fragment arguments and is not read anywhere
     * else here.
     */
    public static MyBooksReceiptsFragment newInstance(String pageTitle) {
        MyBooksReceiptsFragment fragment = new MyBooksReceiptsFragment();
        Bundle args = new Bundle();
        args.putString("page_title", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not run for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_books_receipts, container, false);

        // The view model must exist before subscribeForDataEvents registers its observers.
        // initFields also installs a scroll listener whose callback uses it.
        receiptsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReceiptsViewModel.class);
        // Builds the layout manager, the adapter and the paging listener. It must run before the
        // observers, because they use receiptsAdapter and lazyLoadListener.
        initFields();
        subscribeForDataEvents();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
        // Kids mode is read from the default shared preferences and is false when the key is
        // missing. Here it only decides whether the kids mode image stays visible.
        boolean isKidsModeEnabled = prefs.getBoolean("kidsModeEnabled", false);
        if (!isKidsModeEnabled) {
            binding.kidsModeLama.setVisibility(View.GONE);
        }
        // Found through the activity's fragment manager rather than getParentFragment, so it
        // depends on the parent being registered under the tag "MyBooks".
        myBooksFragment = getActivity().getSupportFragmentManager().findFragmentByTag("MyBooks");
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (menu != null && receiptsViewModel != null) {
            MenuItem filterMenuItem = menu.findItem(R.id.action_filter);

            if (filterMenuItem != null) {
                if (receiptsViewModel.isFilterApplied()) {
                    filterMenuItem.setIcon(R.drawable.ic_filter_list_active);
                } else {
                    filterMenuItem.setIcon(R.drawable.ic_filter_list);
                }
            }

            final MenuItem item = menu.findItem(R.id.action_tabs);
            if (item != null) {
                View actionView = item.getActionView();
                TextView menuTextView = actionView.findViewById(R.id.label);
                menuTextView.setText(R.string.HistoryLabel);
                // A custom action view does not raise the item's click by itself. Forwarding to
                // performIdentifierAction sends the tap into onOptionsItemSelected with
                // action_tabs, which opens the tabs popup.
                item.getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menu.performIdentifierAction(item.getItemId(), 0);
                    }
                });
            }
        }
    }

    /**
     * Maps a tab id from the tabs popup to the matching MyBooksFragment method. Ids it does not
     * recognise fall back to the current books list, and nothing happens when the parent fragment
     * was not found.
     */
    private void switchTab(int tabId) {
        switch (tabId) {
            case R.id.tab_current:
                // switch to current checkouts fragment
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showCurrentBooksList(true);
                }
                break;

            case R.id.tab_holds:
                //show holds fragment
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showHoldsList();
                }
                break;

            case R.id.tab_saved:
                //show saved books fragment
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showSaved();
                }
                break;

            case R.id.tab_history:
                // show history fragment
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showHistory();
                }
                break;
            default:
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showCurrentBooksList(true);
                }
        }
    }


    /**
     * Uses a grid only when kids mode is on and the tablet flag is set: 3 columns in landscape,
     * otherwise 2. Every other case gets a vertical linear list. It also creates a new paging
     * listener bound to the same manager, and callers must attach that listener themselves.
     */
    private void updateLayoutManager(Configuration configuration) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
        boolean isKidsModeEnabled = prefs.getBoolean("kidsModeEnabled", false);
        boolean isLargeDevice = getResources().getBoolean(R.bool.isTablet);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewReceipts.setLayoutManager(isKidsModeEnabled && isLargeDevice ? gridLayoutManager : linearLayoutManager);
        // The listener and the RecyclerView must share one layout manager instance, or the
        // listener would measure scroll position on a manager that is not attached.
        lazyLoadListener = new EndlessRecyclerOnScrollListener(isKidsModeEnabled && isLargeDevice ? gridLayoutManager : linearLayoutManager, 1) {
            @Override
            public void onLoadMore(int current_page, int itemsCount) {
                // Each page request passes the page number from the listener and the visible item
                // count, so the view model can size the request.
                receiptsViewModel.loadNextReceipts(current_page, getVisibleItemsCount());
            }
        };

    }

    /**
     * updateLayoutManager must run before addOnScrollListener, because it is what assigns
     * lazyLoadListener. Called the other way round, the listener would not yet be set.
     */
    private void initFields() {
        binding.grpSwipeToRefreshReceipts.setOnRefreshListener(this);
        updateLayoutManager(getResources().getConfiguration());
        receiptsAdapter = new ReceiptsAdapter(getActivity().getApplication(), this, imageLoader);
        binding.recyclerViewReceipts.setAdapter(receiptsAdapter);
        binding.recyclerViewReceipts.addOnScrollListener(lazyLoadListener);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        boolean isKidsModeEnabled = prefs.getBoolean("kidsModeEnabled", false);
        if (!isKidsModeEnabled) {
            // In kids mode the tab layout is not hidden on scroll.
            setupHidingTabLayout(binding.recyclerViewReceipts, R.id.my_books_tab_layout);

        }
    }

    private void subscribeForDataEvents() {

        // Scrolls to the first row and shows the tab layout again, in case scrolling had hidden
        // it.
        receiptsViewModel.getScrollToTop().observe(getViewLifecycleOwner(), scrollToTop -> {
            if (scrollToTop != null && scrollToTop) {
                binding.recyclerViewReceipts.smoothScrollToPosition(0);
                showViews(R.id.my_books_tab_layout);
            }
        });

        receiptsViewModel.getCanRenew().observe(getViewLifecycleOwner(), canRenew -> {
            if (receiptsAdapter != null) {
                receiptsAdapter.setCanRenew(canRenew != null && canRenew);
            }
        });

        // Any non-null manage hold URL turns on hold management in the adapter. onHoldClicked
        // reads the same URL to decide whether to open a browser tab.
        receiptsViewModel.getManageHoldUrl().observe(getViewLifecycleOwner(), manageHoldUrl -> {
            if (receiptsAdapter != null) {
                receiptsAdapter.setCanManageHold(manageHoldUrl != null);
            }
        });

        // The pair carries something for the adapter in first and the response in second, whose
        // patron items are the rows. With both present, the rows are added and the value is reset
        // to null, which runs this observer again with null so the adapter is left alone. A pair
        // missing either part still reaches the adapter with null items, and with null sort
        // options as well when first is null.
        receiptsViewModel.getReceipts().observe(getViewLifecycleOwner(), receiptsResponse -> {
            if (receiptsResponse != null && receiptsResponse.first != null && receiptsResponse.second != null) {
                receiptsAdapter.add(receiptsResponse.second.getPatronItems(), receiptsResponse.first, receiptsViewModel.getCurrentSortOptions());
                receiptsViewModel.getReceipts().setValue(null);
            } else if (receiptsResponse != null) {
                if (receiptsResponse.first != null) {
                    receiptsAdapter.add(null, receiptsResponse.first, receiptsViewModel.getCurrentSortOptions());
                } else {
                    receiptsAdapter.add(null, null, null);
                }
            }
            // Runs for every emission, including the null that follows the reset. It re-attaches
            // the paging listener once updateTabsAfterDataChange invokes the callback.
            updateTabsAfterDataChange(binding.recyclerViewReceipts, () -> binding.recyclerViewReceipts.addOnScrollListener(lazyLoadListener));
        });

        receiptsViewModel.getReceiptErrors().observe(getViewLifecycleOwner(), receiptsError -> {
            // The null reset after showing an error keeps a newly attached view from showing the
            // same error again, because LiveData hands its current value to each new observer.
            if (getContext() != null && receiptsError != null) {
                showError(receiptsError);
                receiptsViewModel.getReceiptErrors().setValue(null);
            }
        });

        receiptsViewModel.getShouldShowSpinner().observe(getViewLifecycleOwner(), shouldShowSpinner -> {
            if (shouldShowSpinner != null && shouldShowSpinner) {
                binding.grpSwipeToRefreshReceipts.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshReceipts.setRefreshing(false);
            }
        });

        receiptsViewModel.getNavigateToViewCardsScreen().observe(getViewLifecycleOwner(), navigateToViewCardsScreen -> {
            // Debounced navigation. If a request was handled at t=10,000 ms and another arrives at
            // t=10,900, the 900 ms gap is not above 1500, so it is ignored. Only a handled request
            // resets the value to false.
            if (navigateToViewCardsScreen != null && navigateToViewCardsScreen && System.currentTimeMillis() - clickTime > TIME_AFTER_CLICK) {
                clickTime = System.currentTimeMillis();
                Intent intent = new Intent(getContext(), ViewLibraryCardsActivity.class);
                // The request code 49567 is matched in onActivityResult, where an OK result
                // recreates the activity.
                startActivityForResult(intent, 49567);
                receiptsViewModel.getNavigateToViewCardsScreen().setValue(false);
            }
        });

        receiptsViewModel.getNavigateToFilterReceiptsScreen().observe(getViewLifecycleOwner(), navigateToFilterReceiptsScreen -> {
            if (navigateToFilterReceiptsScreen != null && navigateToFilterReceiptsScreen) {
                // Copies each applied filter into the intent extras as a string, so the filter
                // screen can start from the current state. It returns under REQUEST_CODE_FILTER.
                HashMap<String, String> filters = receiptsViewModel.getAppliedFilters();
                Bundle b = new Bundle();
                for (Map.Entry<String, String> entry : filters.entrySet()) {
                    b.putString(entry.getKey(), entry.getValue());
                }
                Intent intent = new Intent(getContext(), FilterReceiptsActivity.class);
                intent.putExtras(b);
                startActivityForResult(intent, FilterReceiptsActivity.REQUEST_CODE_FILTER);
                receiptsViewModel.getNavigateToFilterReceiptsScreen().setValue(false);
            }
        });

        // A full reload: the paging listener is reset and the adapter cleared before page 1 is
        // requested. Otherwise, old rows and the old page counter would mix with the new results.
        receiptsViewModel.getRefreshList().observe(getViewLifecycleOwner(), refreshList -> {
            if (refreshList != null && refreshList) {
                lazyLoadListener.reset();
                receiptsAdapter.clear();
                receiptsViewModel.loadNextReceipts(1, getVisibleItemsCount());
                receiptsViewModel.getRefreshList().setValue(false);
            }
        });

        receiptsViewModel.getShouldAskToEnableNotifications().observe(getViewLifecycleOwner(), shouldAskEnableNotifications -> {
            if (shouldAskEnableNotifications != null && shouldAskEnableNotifications) {
                askEnableNotifications();
                receiptsViewModel.getShouldAskToEnableNotifications().setValue(null);
            }
        });

        // When the list is empty, the label text depends on whether a filter is active, telling
        // the user to adjust filters rather than that no receipts exist.
        receiptsViewModel.getNoReceiptsLabelVisibility().observe(getViewLifecycleOwner(), noReceiptsLabelVisibility -> {
            if (noReceiptsLabelVisibility != null && noReceiptsLabelVisibility) {
                if (receiptsViewModel.isFilterApplied()) {
                    binding.txtNoReceiptsLabel.setText(getString(R.string.AdjustFilters));
                } else {
                    binding.txtNoReceiptsLabel.setText(getString(R.string.no_receipts));
                }
                binding.txtNoReceiptsLabel.setVisibility(View.VISIBLE);
            } else {
                binding.txtNoReceiptsLabel.setVisibility(View.GONE);
            }
        });

        // Requests a refresh through the same path as swipe-to-refresh, then clears the hide state
        // of rows in the adapter.
        receiptsViewModel.getShouldResetHide().observe(getViewLifecycleOwner(), shouldResetHide -> {
            if (shouldResetHide != null && shouldResetHide) {
                onRefresh();
                receiptsAdapter.resetHide();
                receiptsViewModel.getShouldResetHide().setValue(null);
            }
        });

        // Replaces one row with the given receipt. The cancel buttons of the return and
        // remove-hold dialogs post the unchanged receipt here, so the row is redrawn as it was.
        receiptsViewModel.getUpdateReceipt().observe(getViewLifecycleOwner(), updateReceipt -> {
            if (updateReceipt != null) {
                receiptsAdapter.update(updateReceipt);
                receiptsViewModel.getUpdateReceipt().setValue(null);
            }
        });

        receiptsViewModel.getShouldShowHideConfirmation().observe(getViewLifecycleOwner(), receipts -> {
            if (receipts != null) {
                askHideConfirmation(receipts);
                receiptsViewModel.getShouldShowHideConfirmation().setValue(null);
            }
        });
        receiptsViewModel.getCurrentLibraryCard().observe(getViewLifecycleOwner(), currentLibraryCard -> {

        });

        // Opens book detail only when first is true and a receipt is present. Book id and instance
        // id are both set to the item id before the receipt is turned into a string for the
        // intent.
        receiptsViewModel.getShouldShowBookDetail().observe(getViewLifecycleOwner(), showBookDetail -> {
            if (showBookDetail != null && showBookDetail.first != null && showBookDetail.first && showBookDetail.second != null) {
                FragmentActivity activity = getActivity();
                showBookDetail.second.setBookId(showBookDetail.second.getItemId());
                showBookDetail.second.setInstanceId(showBookDetail.second.getItemId());
                if (activity != null) {
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("name", showBookDetail.second.getTitle());
                    intent.putExtra("book_id", showBookDetail.second.getItemId());
                    intent.putExtra("book", showBookDetail.second.objectToString());
                    // bookCover is the image view saved by onBookCoverClicked. The detail screen
                    // is started only when that view has a transition name, because the
                    // shared-element animation needs one.
                    String transitionName = ViewCompat.getTransitionName(bookCover);
                    if (transitionName != null) {
                        // The request code 1000 is matched in onActivityResult, where an OK result
                        // refreshes the list.
                        startActivityForResult(intent, 1000, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, bookCover,
                                transitionName).toBundle());
                    }
                }
                // Reset to a false pair rather than null, which still fails the check above and
                // prevents a repeat launch.
                receiptsViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });

        receiptsViewModel.getShouldOpenBook().observe(getViewLifecycleOwner(), shouldOpenBook -> {
            if (shouldOpenBook != null) {
                readBook(shouldOpenBook);
                receiptsViewModel.getShouldOpenBook().setValue(null);
            }
        });

        receiptsViewModel.getFilterChanged().observe(getViewLifecycleOwner(), filterChanged -> {
            if (filterChanged != null && filterChanged) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Rebuilding the options menu runs onCreateOptionsMenu, which swaps the filter
                    // icon to match the new filter state.
                    activity.invalidateOptionsMenu();
                }
                receiptsViewModel.getFilterChanged().setValue(null);
            }
        });

        receiptsViewModel.getShouldSearchByAuthor().observe(getViewLifecycleOwner(), shouldSearchByAuthor -> {
            // The value is an author name. It is used both as the results page title and as the
            // author, narrator or editor search term, sorted by newest publication date.
            if (shouldSearchByAuthor != null) {
                Intent intent = new Intent(getActivity(), BookResultsActivity.class);
                AdvancedSearch advancedSearchObject = new AdvancedSearch();
                advancedSearchObject.setAuthorNarratorEditor(shouldSearchByAuthor);
                advancedSearchObject.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
                intent.putExtra("page_title", shouldSearchByAuthor);
                intent.putExtra("book_result_search_object", advancedSearchObject);
                startActivity(intent);
                receiptsViewModel.getShouldSearchByAuthor().setValue(null);
            }
        });
    }

    /**
     * The message is pluralised by the number of receipts. On OK, a single receipt is hidden alone
     * and any other count becomes a hide-all request. Cancel clears the pending hide in the
     * adapter. Nothing is shown unless the host is a BaseThemedActivity.
     */
    private void askHideConfirmation(List<Receipt> receipts) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseThemedActivity) {
            ((BaseThemedActivity) activity).showDialog(getString(R.string.Warning), getResources().getQuantityString(R.plurals.remove_receipts, receipts.size()),
                    getString(R.string.OK),
                    (dialog, id) -> {
                        if (receipts.size() == 1) {
                            receiptsViewModel.onHideConfirmed(receipts.get(0));
                        } else {
                            receiptsViewModel.onHideAllConfirmed();
                        }
                    },
                    getString(R.string.Cancel),
                    (dialog, id) -> receiptsAdapter.resetHide(), null, false);
        }
    }

    private void askEnableNotifications() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseThemedActivity) {
            ((BaseThemedActivity) activity).showDialog(getString(R.string.enable_email), getString(R.string.EnableEmailQuestion),
                    getString(R.string.Yes),
                    (dialog, id) -> {
                        Intent intent = new Intent(getContext(), NotificationsActivity.class);
                        // The should_enable_email extra asks the notifications screen to turn on
                        // email right away. The No button does nothing.
                        intent.putExtra("should_enable_email", true);
                        startActivity(intent);
                    },
                    getString(R.string.No),
                    (dialog, id) -> {
                    }, null, false);
        }
    }

    /**
     * Each time the tab becomes selected, loaded rows are dropped and the list is rebuilt from
     * page 1. The adapter and listener are reset only when the adapter exists, but the view model
     * is still told the screen is shown.
     */
    @Override
    protected void onFragmentSelected() {
        super.onFragmentSelected();
        if (receiptsViewModel != null) {
            if (receiptsAdapter != null) {
                lazyLoadListener.reset();
                receiptsAdapter.clear();
            }
            receiptsViewModel.onScreenShown(1, getVisibleItemsCount());
        }
    }

    @Override
    public void onAuthorClicked(String author) {
        receiptsViewModel.onAuthorClicked(author);
    }

    /**
     * The cast assumes the host is MainActivity, and the error dialog is skipped only when the
     * fragment is detached.
     */
    private void showError(String message) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showDialog(getString(R.string.Error), message, false);
        }
    }

    private void showRemoveHoldDialog(Receipt receipt) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            // Confirming sends the receipt to the view model's hold handler, while cancelling
            // posts it to updateReceipt to restore the row.
            activity.showDialog(getString(R.string.RemoveHold), getString(R.string.remove_hold_warning), getString(R.string.OK),
                    (dialog, which) -> receiptsViewModel.onHoldClicked(receipt),
                    getString(R.string.Cancel), (dialog, which) -> receiptsViewModel.getUpdateReceipt().setValue(receipt), null, false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The scroll listener must be removed while the field still points to it, because
        // updateLayoutManager replaces the field with a new instance. The new instance is attached
        // after the layout manager changes for the new orientation.
        itemsCount = -1;
        binding.recyclerViewReceipts.removeOnScrollListener(lazyLoadListener);
        updateLayoutManager(configuration);
        binding.recyclerViewReceipts.addOnScrollListener(lazyLoadListener);
    }

    @Override
    public void onViewCardButtonClicked() {
        receiptsViewModel.onViewCardButtonClicked();
    }

    /**
     * Builds a map holding only the format key, so any other filters are not carried over.
     */
    public void onFilterChange(String id) {
        HashMap<String, String> filters = new HashMap<>();
        filters.put("format", id);
        receiptsViewModel.onNewFilter(filters);
    }

    @Override
    public void onSortChange(int menuId) {
        // Ids other than title, author and due date, including date borrowed, sort by borrowed
        // date.
        switch (menuId) {
            case R.id.sort_title:
                receiptsViewModel.onSortByTitleRequested();
                break;
            case R.id.sort_author:
                receiptsViewModel.onSortByAuthorRequested();
                break;
            case R.id.sort_due_date:
                receiptsViewModel.onSortByDueDateRequested();
                break;
            default:
                receiptsViewModel.onSortByBorrowedDateRequested();
                break;
        }
    }

    @Override
    public void onFavoriteClicked(Receipt receipt) {
        receiptsViewModel.onFavoriteClicked(receipt);
    }

    @Override
    public void onMarkReadClicked(Receipt receipt) {
        receiptsViewModel.onMarkReadClicked(receipt);
    }

    @Override
    public void onRenewClicked(Receipt receipt) {
        receiptsViewModel.onRenewClicked(receipt);
    }

    /**
     * Print books open the manage hold URL in a browser tab when the view model has one.
     * Otherwise, a held receipt asks for confirmation before removing the hold, and any other
     * receipt goes straight to the view model. For example, a held print book without a URL gets
     * the removal dialog.
     */
    @Override
    public void onHoldClicked(Receipt receipt) {
        if (receipt.getBookType() == BookType.PRINT && receiptsViewModel.getManageHoldUrl().getValue() != null) {
            openUrlInChromeCustomTab(receiptsViewModel.getManageHoldUrl().getValue());
        } else if (receipt.isHeld()) {
            showRemoveHoldDialog(receipt);
        } else {
            receiptsViewModel.onHoldClicked(receipt);
        }
    }

    @Override
    public void onReturnClicked(Receipt receipt) {
        // Receipts that cannot be returned are ignored silently, with no message.
        if (receipt.isCanReturn()) {
            showReturnDialog(receipt);
        }
    }

    @Override
    public void onBorrowClicked(Receipt receipt) {
        receiptsViewModel.onBorrowClicked(receipt);
    }

    @Override
    public void onReadClicked(Receipt receipt) {
        receiptsViewModel.onReadClicked(receipt);
    }

    @Override
    public void onListenClicked(Receipt receipt) {
        receiptsViewModel.onListenClicked(receipt);
    }

    /**
     * Colours the custom tab toolbar with the app's primary theme colour. If no app can handle the
     * intent, a toast says no browser is installed instead of launching.
     */
    private void openUrlInChromeCustomTab(String url) {
        if (getActivity() != null && url != null) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            int color = ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt();

            builder.setToolbarColor(color);
            CustomTabsIntent customTabsIntent = builder.build();

            if (customTabsIntent.intent.resolveActivity(getActivity().getPackageManager()) != null) {
                customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
            } else {
                Toast.makeText(getActivity(), R.string.no_browser_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBookCoverClicked(Receipt receipt, ImageView iw) {
        // Saved for the book detail observer, which uses this view as the shared element of the
        // transition animation.
        this.bookCover = iw;
        receiptsViewModel.onBookCoverClicked(receipt);
    }

    @Override
    public void onHideClicked(Receipt receipt) {
        receiptsViewModel.onHideClicked(receipt);
    }

    @Override
    public void onHideAllClicked() {
        receiptsViewModel.onHideAllClicked();
    }

    /**
     * Menu resource used by the base class, which depends on kids mode in the same way as the
     * layout choice.
     */
    @Override
    protected int menuId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
        boolean isKidsModeEnabled = prefs.getBoolean("kidsModeEnabled", false);
        return isKidsModeEnabled ? R.menu.list_filter_menu_kids : R.menu.list_filter_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        FragmentActivity activity;

        if (menuItem.getItemId() == R.id.action_filter) {
            //trigger filter menu
            receiptsViewModel.onFilterClicked();
            return true;
        } else if (menuItem.getItemId() == R.id.action_sort) {
            // The theme wrapper applies CustomPopupTheme to the popup only. Both popups send
            // clicks to onMenuItemClick.
            Context wrapper = new ContextThemeWrapper(getView().getContext(), R.style.CustomPopupTheme);
            activity = getActivity();
            PopupMenu popup = new PopupMenu(wrapper, activity.findViewById(R.id.action_sort));
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.sort_menu_receipts);
            MenuItem menuItem1 = popup.getMenu().findItem(sortTypeId);
            if (menuItem1 != null) {
                menuItem1.setChecked(true);
            }
            popup.show();
            return true;
        } else if (menuItem.getItemId() == R.id.action_tabs) {
            Context wrapper = new ContextThemeWrapper(getView().getContext(), R.style.CustomPopupTheme);
            activity = getActivity();
            PopupMenu popup = new PopupMenu(wrapper, activity.findViewById(R.id.action_tabs));
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.tabs_menu_my_books);
            MenuItem menuItem1 = popup.getMenu().findItem(tabTypeId);
            if (menuItem1 != null) {
                menuItem1.setChecked(true);
            }
            popup.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRefresh() {
        receiptsViewModel.onRefreshRequest();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FilterReceiptsActivity.REQUEST_CODE_FILTER:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle b = data.getExtras();
                    HashMap<String, String> filters = new HashMap<>();
                    if (b != null) {
                        filters.put("format", b.getString("format"));
                        filters.put("read", b.getString("read"));
                        filters.put("returned", b.getString("returned"));
                        filters.put("favorite", b.getString("favorite"));
                    }
                    receiptsViewModel.onNewFilter(filters);
                }
                break;

            case 49567:
                if (resultCode == Activity.RESULT_OK && getActivity() != null) {
                    // After the library cards screen returns OK, the whole activity is recreated,
                    // not just this list.
                    getActivity().recreate();
                }
                break;

            case 1000:
                if (resultCode == Activity.RESULT_OK && getActivity() != null) {
                    onRefresh();
                }
                break;
        }
    }

    /**
     * The title is inserted into the message. OK asks the view model to return the book, and
     * Cancel posts the receipt back to updateReceipt so its row is redrawn as it was.
     */
    private void showReturnDialog(Receipt receipt) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseThemedActivity) {
            ((BaseThemedActivity) activity).showDialog(getString(R.string.ReturnBook), getString(R.string.ReturnBookMessage, receipt.getTitle()),
                    getString(R.string.OK),
                    (dialog, id) -> receiptsViewModel.onReturnClicked(receipt),
                    getString(R.string.Cancel),
                    (dialog, id) -> receiptsViewModel.getUpdateReceipt().setValue(receipt), null, false);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tab_current:
            case R.id.tab_holds:
            case R.id.tab_saved:
            case R.id.tab_history:
                tabTypeId = item.getItemId();
                switchTab(tabTypeId);
                return true;

            case R.id.sort_author:
            case R.id.sort_date_borrowed:
            case R.id.sort_due_date:
            case R.id.sort_title:
                sortTypeId = item.getItemId();
                item.setChecked(true);
                onSortChange(sortTypeId);
                return true;
            default:
                return false;
        }
    }
}
