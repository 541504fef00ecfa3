/*
 * Shows a paged list of book results built from a keyword, an advanced search object and two shelf
 * flags read from the launching intent, and lets the user sort, filter, refresh and act on each
 * book. The adapter reports taps to this activity, which forwards them to the view model; the view
 * model answers through LiveData that the observers here apply to the adapter, to dialogs or to
 * new screens. Most one-shot observers reset their LiveData to null or false after handling it,
 * because LiveData hands its latest value to each new observer and the same event would otherwise
 * be handled again. The first page load runs once, guarded by isLoadRequested and
 * shouldRequestUpdate.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityBookResultsBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.EndlessRecyclerOnScrollListener;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import io.multimoon.colorful.ColorfulKt;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the adapter's action listener and the swipe-to-refresh listener, so every row action and
 * refresh gesture passes through here before reaching the view model.
 */
public class BookResultsActivity extends BaseReadBookActivity<ActivityBookResultsBinding> implements Injectable,
        BookResultsAdapter.UserActionsListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra keys read in onCreate; this class also uses SEARCH_OBJECT and PAGE_TITLE when
     * it launches another copy of itself for an advanced search title.
     */
    public static final String SEARCH_KEYWORD = "book_result_search_string";
    public static final String SEARCH_OBJECT = "book_result_search_object";
    public static final String PAGE_TITLE = "page_title";

    /**
     * Shelf flags read with a default of false when the extra is absent.
     */
    public static final String IS_FEATURED_SHELVES = "book_result_featured";
    public static final String IS_LEGACY_SHELVES = "book_result_legacy";


    /**
     * Overwritten in onCreate by the intent extra, which is null when the caller did not set it.
     */
    private String searchKeyword = "";

    private ActivityBookResultsBinding binding;
    private BookResultsViewModel bookResultsViewModel;

    //search data
    private AdvancedSearch advancedSearch;
    private boolean isFeaturedShelves;
    private boolean isLegacyShelves;

    /**
     * Cover view last passed by the adapter on a cover or save tap; used as the shared element
     * when the detail screen opens.
     */
    private ImageView bookCover;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ImageLoader imageLoader;

    /**
     * Book of the last hold, return, read, listen or suggest tap; onRequestPermissionsResult
     * reuses it to retry the read and refresh its row.
     */
    private BookResult bookResult;
    /**
     * Page size for every load; a page index p covers items from (p - 1) * 20.
     */
    private static final int RESULTS_PAGE_SIZE = 20;

    private BookResultsAdapter bookResultsAdapter;

    /**
     * Reset on refresh so that page counting starts again from the first page.
     */
    private EndlessRecyclerOnScrollListener lazyLoadListener;
    /**
     * Set once the first page has been requested, so initScreenData loads only once; cleared in
     * onDestroy.
     */
    private boolean isLoadRequested;
    /**
     * Set when the view model did not exist yet at initScreenData time, so onCreate requests the
     * first page itself.
     */
    private boolean shouldRequestUpdate;

    /**
     * Book and id sent to the detail screen, kept so that its result (request code 1000) can
     * update that row.
     */
    private BookResult bookDetailActivityBookResult;
    private String bookDetailActivityBookId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before init so the flags are set before setup uses them, such as
        // isLegacyShelves in the scroll listener.
        searchKeyword = getIntent().getStringExtra(SEARCH_KEYWORD);
        advancedSearch = (AdvancedSearch) getIntent().getSerializableExtra(SEARCH_OBJECT);
        isFeaturedShelves = getIntent().getBooleanExtra(IS_FEATURED_SHELVES, false);
        isLegacyShelves = getIntent().getBooleanExtra(IS_LEGACY_SHELVES, false);

        init(R.layout.activity_book_results);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_white);
        }
        // The title changes only when PAGE_TITLE was supplied; otherwise the default title
        // remains.
        if (getIntent() != null && getIntent().getStringExtra(PAGE_TITLE) != null) {
            setTitle(getIntent().getStringExtra(PAGE_TITLE));
        }
        // Requests page 0 with 20 items, or sets shouldRequestUpdate when the view model is still
        // null.
        initScreenData();

        // Deferred first load: runs only when initScreenData could not reach the view model.
        if (shouldRequestUpdate) {
            shouldRequestUpdate = false;
            bookResultsViewModel.onScreenShown(searchKeyword, advancedSearch, isFeaturedShelves, isLegacyShelves,
                    0, RESULTS_PAGE_SIZE);
        }
    }

    @Override
    protected void initFields() {
        binding = getBinding();

        // The view model is scoped to this activity and given the language code array before any
        // observer or load uses it.
        bookResultsViewModel = ViewModelProviders.of(this, viewModelFactory).get(BookResultsViewModel.class);
        bookResultsViewModel.init(getResources().getStringArray(R.array.available_languages_code_array3));

        // A swipe-down gesture calls onRefresh on this activity.
        binding.grpSwipeToRefreshBookResults.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerViewBookResults.setLayoutManager(linearLayoutManager);
        binding.recyclerViewBookResults.setHasFixedSize(true);
        bookResultsAdapter = new BookResultsAdapter(this, imageLoader, true);
        binding.recyclerViewBookResults.setAdapter(bookResultsAdapter);
        // onLoadMore asks for the next page only while the earlier pages hold fewer items than
        // totalItemsCount: page 3 with 45 items gives 40 < 45 and loads, but with exactly 40 items
        // it stops.
        lazyLoadListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, !isLegacyShelves ? 1 : 0) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                if (((currentPage - 1) * RESULTS_PAGE_SIZE) < totalItemsCount) {
                    bookResultsViewModel.loadNextBookResults(currentPage, RESULTS_PAGE_SIZE);
                }
            }
        };
        binding.recyclerViewBookResults.addOnScrollListener(lazyLoadListener);

    }

    @Override
    protected void initViews() {
        // The toolbar becomes the action bar, which onCreate then configures with the back
        // indicator.
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForNavigationEvents() {
        // An advanced search title opens a new copy of this screen with the search object and its
        // title as the page title.
        bookResultsViewModel.getNavigateToAdvancedSearchTitle().observe(this, navigationEvent -> {
            if (navigationEvent != null) {
                Intent bookSearchesScreen = new Intent(this, BookResultsActivity.class);
                bookSearchesScreen.putExtra(SEARCH_OBJECT, navigationEvent.first);
                bookSearchesScreen.putExtra(PAGE_TITLE, navigationEvent.second);
                startActivity(bookSearchesScreen);
            }
        });
    }

    private void subscribeForDataEvents() {
        // Each result is a pair whose second value is the page of books and whose first value is
        // passed to the adapter as a long; a missing list is passed as null and a missing first
        // value as 0L, so the adapter always gets the current sort options.
        bookResultsViewModel.getBookResults().observe(this, result -> {
            if (result != null) {
                if (result.first != null && result.second != null) {
                    bookResultsAdapter.add(result.second, bookResultsViewModel.getCurrentSortOptions(), result.first);
                } else if (result.first != null) {
                    bookResultsAdapter.add(null, bookResultsViewModel.getCurrentSortOptions(), result.first);
                } else {
                    bookResultsAdapter.add(null, bookResultsViewModel.getCurrentSortOptions(), 0L);
                }
                // Cleared so that a re-attached observer does not add the same page again.
                bookResultsViewModel.getBookResults().setValue(null);
            }
        });

        bookResultsViewModel.getBookResultErrors().observe(this, error -> {
            if (error != null) {
                showError(error);
                bookResultsViewModel.getBookResultErrors().setValue(null);
            }
        });

        // Drives the swipe-refresh spinner, then clears the value so a stale state is not applied
        // on re-observe.
        bookResultsViewModel.getShouldShowSpinner().observe(this, shouldShow -> {
            if (shouldShow != null) {
                binding.grpSwipeToRefreshBookResults.setRefreshing(shouldShow);
                bookResultsViewModel.getShouldShowSpinner().setValue(null);
            }
        });

        // Applied filters are copied one by one as string extras; request code 12724 is matched
        // again in onActivityResult.
        bookResultsViewModel.getNavigateToFilterBookResultsScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {

                HashMap<String, String> filters = bookResultsViewModel.getAppliedFilters();

                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> entry : filters.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                Intent intent = new Intent(this, FilterBookResultsActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, FilterBookResultsActivity.REQUEST_CODE_FILTER);

                bookResultsViewModel.getNavigateToFilterBookResultsScreen().setValue(false);
            }
        });

        // The listener is reset and the adapter cleared before page 0 is requested, so that new
        // rows don't mix with old ones and scrolling counts pages from the start.
        bookResultsViewModel.getRefreshList().observe(this, refresh -> {
            if (refresh != null && refresh) {
                lazyLoadListener.reset();
                bookResultsAdapter.clear();
                bookResultsViewModel.loadNextBookResults(0, RESULTS_PAGE_SIZE);
                bookResultsViewModel.getRefreshList().setValue(false);
            }
        });

        // The empty-list label asks the user to adjust filters when a filter is active, and
        // otherwise shows the plain no-results text.
        bookResultsViewModel.getNoResultsLabelVisibility().observe(this, showNoBookResults -> {
            if (showNoBookResults != null && showNoBookResults) {
                if (bookResultsViewModel.isFilterApplied()) {
                    binding.txtNoBookResults.setText(getString(R.string.AdjustFilters));
                } else {
                    binding.txtNoBookResults.setText(getString(R.string.no_books_search));
                }
                binding.txtNoBookResults.setVisibility(View.VISIBLE);
            } else {
                binding.txtNoBookResults.setVisibility(View.GONE);
            }
        });

        // Replaces a single row in place; also used by dialog cancel paths and the permission
        // result to redraw the current book.
        bookResultsViewModel.getUpdateBookResult().observe(this, bookResult -> {
            if (bookResult != null) {
                bookResultsAdapter.update(bookResult);
                bookResultsViewModel.getUpdateBookResult().setValue(null);
            }
        });

        // A library card change rebuilds the options menu so that the filter icon and filter text
        // are refreshed.
        bookResultsViewModel.getCurrentLibraryCard().observe(this, libraryCard -> {
            if (libraryCard != null) {
                invalidateOptionsMenu();
            }
        });

        bookResultsViewModel.getShouldAskToEnableNotifications().observe(this, shouldAsk -> {
            if (shouldAsk != null && shouldAsk) {
                askEnableNotifications();
                bookResultsViewModel.getShouldAskToEnableNotifications().setValue(null);

            }
        });

        // The event pairs a show flag with the book; the detail screen gets the id, the title and
        // a serialized Book built by getBookItem. It is started with request code 1000 and a
        // shared cover animation only when the last cover view has a transition name.
        bookResultsViewModel.getShouldShowBookDetail().observe(this, event -> {
            if (event != null && event.first != null && event.first && event.second != null) {
                Intent intent = new Intent(this, BookDetailActivity.class);
                intent.putExtra("book_id", event.second.getDocumentId());
                intent.putExtra("name", event.second.getTitle());
                intent.putExtra("book", getBookItem(event.second).objectToString());
                String imageTransitionName = ViewCompat.getTransitionName(bookCover);
                if (imageTransitionName != null) {
                    // Set up the transition animation for shared images
                    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this, bookCover, imageTransitionName);
                    ActivityCompat.startActivityForResult(this, intent, 1000,
                            activityOptions.toBundle());
                }
                // Remembered for onActivityResult; the event is then replaced with (false, null),
                // which fails the guard above.
                bookDetailActivityBookResult = event.second;
                bookDetailActivityBookId = event.second.getDocumentId();
                bookResultsViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });

        // Not reset after handling, because onHoldClicked reads the current URL value; a non-null
        // URL enables hold management in the adapter.
        bookResultsViewModel.getManageHoldUrl().observe(this, url -> {
            if (bookResultsAdapter != null) {
                bookResultsAdapter.setCanManageHold(url != null);
            }
        });
        bookResultsViewModel.getCanRenew().observe(this, canRenew -> {
            if (bookResultsAdapter != null && canRenew != null) {
                bookResultsAdapter.setCanRenew(canRenew);
                bookResultsViewModel.getCanRenew().setValue(null);
            }

        });
        // readBook in the base activity opens the requested book; clearing the value stops the
        // book from opening again when the observer re-attaches.
        bookResultsViewModel.getShouldOpenBook().observe(this, request -> {
            if (request != null) {
                readBook(request);
                bookResultsViewModel.getShouldOpenBook().setValue(null);
            }
        });
    }

    /**
     * Builds the Book passed to the detail screen. Authors are joined with "; " and the trailing
     * separator is trimmed, so ["A", "B"] gives "A; B; " and then "A; B". When the authors array
     * is null or empty, no author is set.
     */
    private Book getBookItem(BookResult bookResult) {
        Book book = new Book();
        book.setTitle(bookResult.getTitle());
        book.setBookId(bookResult.getDocumentId());
        if (bookResult.getAuthors() != null && bookResult.getAuthors().length > 0) {
            StringBuilder authors = new StringBuilder();
            for (String author : bookResult.getAuthors()) {
                authors.append(author).append("; ");
            }
            if (authors.length() > 0) {
                authors.setLength(authors.length() - 2);
            }
            book.setAuthor(authors.toString());
        }
        book.setCoverUrl(bookResult.getCoverUrl());
        book.setHoldAvailableDate(bookResult.getHoldAvailableDate());
        book.setHeld(bookResult.isHeld());
        book.setBookType(bookResult.getBookType());
        return book;
    }

    /**
     * Requests the first page once per activity instance; when the view model is missing, the
     * request is deferred to the shouldRequestUpdate check in onCreate.
     */
    private void initScreenData() {
        if (!isLoadRequested) {
            isLoadRequested = true;
            if (bookResultsViewModel != null) {
                bookResultsViewModel.onScreenShown(searchKeyword, advancedSearch, isFeaturedShelves, isLegacyShelves, 0, RESULTS_PAGE_SIZE);
            } else {
                shouldRequestUpdate = true;
            }
        }
    }

    /**
     * Skipped while the activity is finishing. Yes opens the notifications screen with
     * should_enable_email set to true; No only closes the dialog.
     */
    private void askEnableNotifications() {
        if (!isFinishing()) {
            showDialog(getString(R.string.enable_email),
                    getString(R.string.EnableEmailQuestion),
                    getString(R.string.Yes),
                    (di, i) -> {
                        Intent enableNotifications = new Intent(this, NotificationsActivity.class);
                        enableNotifications.putExtra("should_enable_email", true);
                        startActivity(enableNotifications);
                    }, getString(R.string.No),
                    (di, i) -> {
                    }, null, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the load guard so that a later initScreenData call on this instance would load
        // again.
        isLoadRequested = false;
    }

    private void showError(String errorMessage) {
        showDialog(getString(R.string.Error), errorMessage, false);
    }

    /**
     * A checked option maps a menu item id to a sort order, and an unknown id falls back to the
     * default order; unchecking any option also returns to the default order.
     */
    @Override
    public void onSortChange(int sortOption, boolean isChecked) {
        if (isChecked) {
            switch (sortOption) {
                case R.id.sort_author:
                    bookResultsViewModel.onSortByAuthorRequested();
                    break;

                case R.id.sort_date_added:
                    bookResultsViewModel.onSortByDateAddedRequested();
                    break;

                case R.id.sort_publication_date:
                    bookResultsViewModel.onSortByPublicationDateRequested();
                    break;

                case R.id.sort_title:
                    bookResultsViewModel.onSortByTitleRequested();
                    break;

                default:
                    bookResultsViewModel.onSortByDefault();
                    break;
            }
        } else {
            bookResultsViewModel.onSortByDefault();
        }
    }

    @Override
    public void onMarkReadClicked(BookResult bookResult) {
        bookResultsViewModel.onMarkReadClicked(bookResult);
    }

    @Override
    public void onRenewClicked(BookResult bookResult) {
        bookResultsViewModel.onRenewClicked(bookResult);
    }

    @Override
    public void onBorrowClicked(BookResult bookResult) {
        bookResultsViewModel.onBorrowClicked(bookResult);
    }

    @Override
    public void onBookCoverClicked(BookResult bookResult, ImageView bookCover) {
        this.bookCover = bookCover;
        bookResultsViewModel.onBookCoverClicked(bookResult);
    }

    @Override
    public void onAuthorClick(BookResult bookResult, String author) {
        bookResultsViewModel.onAuthorClick(bookResult, author);
    }

    /**
     * A print book with a manage-hold URL opens that URL in a browser tab. An audio book or eBook
     * that is already held asks to confirm removal first, and one that is not held is placed on
     * hold directly. Other cases do nothing.
     */
    @Override
    public void onHoldClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        if (bookResult.getBookType() == BookType.PRINT && bookResultsViewModel.getManageHoldUrl().getValue() != null) {
            openUrlInChromeCustomTab(bookResultsViewModel.getManageHoldUrl().getValue());
        } else if (bookResult.getBookType() == BookType.AUDIO || bookResult.getBookType() == BookType.eBOOK) {
            if (bookResult.isHeld()) {
                showRemoveHoldDialog(bookResult);
            } else {
                bookResultsViewModel.onHoldClicked(bookResult);
            }
        }

    }

    /**
     * Nothing happens unless the book reports that it can be returned.
     */
    @Override
    public void onReturnClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        if (bookResult.isCanReturn()) {
            showReturnDialog(bookResult);
        }
    }

    @Override
    public void onReadClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        bookResultsViewModel.onReadClicked(bookResult);
    }

    @Override
    public void onListenClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        bookResultsViewModel.onListenClicked(bookResult);
    }

    @Override
    public void onSuggestClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        bookResultsViewModel.onSuggestClicked(bookResult);
    }

    @Override
    public void onRemoveSuggestClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        bookResultsViewModel.onRemoveSuggestClicked(bookResult);
    }

    @Override
    public void onSaveUnsaveClicked(BookResult bookResult, ImageView bookCover) {
        this.bookCover = bookCover;
        bookResultsViewModel.onSaveUnsaveClicked(bookResult);
    }

    /**
     * OK forwards the held book to onHoldClicked and sets RESULT_OK for the caller. Cancel posts
     * the unchanged book to the update LiveData so the adapter redraws its row.
     */
    private void showRemoveHoldDialog(final BookResult bookResult) {
        if (!isFinishing()) {
            showDialog(getString(R.string.RemoveHold), getString(R.string.remove_hold_warning),
                    getString(R.string.OK), (DialogInterface dialog, int which) -> {
                        bookResultsViewModel.onHoldClicked(bookResult);
                        setResult(RESULT_OK);
                    }, getString(R.string.Cancel),
                    (dialog, id) -> bookResultsViewModel.getUpdateBookResult().setValue(bookResult), null, false);
        }
    }

    /**
     * Same pattern as the hold dialog: OK returns the book and sets RESULT_OK, while Cancel
     * redraws the row unchanged.
     */
    private void showReturnDialog(final BookResult bookResult) {
        if (!isFinishing()) {
            showDialog(getString(R.string.ReturnBook), getString(R.string.ReturnBookMessage, bookResult.getTitle()),
                    getString(R.string.OK), (DialogInterface dialog, int which) -> {
                        bookResultsViewModel.onReturnClicked(bookResult);
                        setResult(RESULT_OK);
                    }, getString(R.string.Cancel),
                    (dialog, id) -> bookResultsViewModel.getUpdateBookResult().setValue(bookResult), null, false);
        }
    }

    /**
     * Opens the URL in a Custom Tab whose toolbar uses the theme's primary color; when no
     * installed app can handle the intent, a toast is shown instead.
     */
    private void openUrlInChromeCustomTab(String url) {
        if (url != null) {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            intentBuilder.setToolbarColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            if (customTabsIntent.intent.resolveActivity(getPackageManager()) != null) {
                customTabsIntent.launchUrl(this, Uri.parse(url));
            } else {
                Toast.makeText(this, R.string.no_browser_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSeriesClick(BookResult bookResult, String series) {
        bookResultsViewModel.onSeriesClick(bookResult, series);
    }

    /**
     * The filter icon and the applied-filter text are set only once the view model exists; the
     * text arrives through a callback from the view model.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.list_filter_menu, menu);

        if (bookResultsViewModel != null) {
            MenuItem filterOption = menu.findItem(R.id.action_filter);
            if (filterOption != null) {
                if (bookResultsViewModel.isFilterApplied()) {
                    filterOption.setIcon(R.drawable.ic_filter_list_active);
                } else {
                    filterOption.setIcon(R.drawable.ic_filter_list);
                }
                bookResultsViewModel.getFilterAppliedText(text -> binding.filterAppliedTextview.setText(text));
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter) {
            bookResultsViewModel.onFilterClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        // The list is rebuilt only when the view model posts true to getRefreshList, which the
        // observer in subscribeForDataEvents handles.
        bookResultsViewModel.onRefreshRequest();
    }

    /**
     * Code 12724 with RESULT_OK applies the new filters and redraws the menu. Code 1000 runs for
     * any result code: it updates the remembered book's status when one was stored, and otherwise
     * it reloads through onNewFilter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FilterBookResultsActivity.REQUEST_CODE_FILTER) {
            if (resultCode == RESULT_OK) {
                bookResultsViewModel.onNewFilter();
                invalidateOptionsMenu();
            }
        } else if (requestCode == 1000) {
            if (bookDetailActivityBookResult != null && bookDetailActivityBookId != null) {
                bookResultsViewModel.updateBookStatus(bookDetailActivityBookResult, bookDetailActivityBookId);
            } else {
                bookResultsViewModel.onNewFilter();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2100: the stored book's read is retried only when the first permission was granted,
        // and its row is redrawn in every case.
        if (requestCode == REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bookResultsViewModel.onReadClicked(bookResult);
            }
            bookResultsViewModel.getUpdateBookResult().setValue(bookResult);
        }
    }

    @Override
    protected BaseReadBookViewModel getBaseReadBookViewModel() {
        return bookResultsViewModel;
    }
}
