/*
 * Kids-mode book results: a grid of covers (BookResultsKidsModeAdapter) for a search string
 * ("book_result_search_string", "Read-Along" for the read-along titles) or an AdvancedSearch
 * ("book_result_search_object"), titled by "page_title". Started by the kids-mode browse screens.
 * Loads go through BookResultsViewModel's kids-mode searches; row actions go to the same view
 * model as on the normal results screen.
 */
package com.gallevex.cloudlibrary.ui.browse.bookResults;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityKidsModeBookResultsBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.utils.EndlessRecyclerOnScrollListener;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import javax.inject.Inject;

/**
 * Row actions from BookResultsKidsModeAdapter arrive through the UserActionsListener methods
 * below, and most are forwarded to BookResultsViewModel. Pull-to-refresh arrives through
 * onRefresh.
 */
public class BookResultsKidsModeActivity extends BaseReadBookActivity<ActivityKidsModeBookResultsBinding> implements Injectable,
        BookResultsKidsModeAdapter.UserActionsListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The page size for every kids-mode load. The scroll listener also uses it to decide whether
     * another page exists.
     */
    private static final int RESULTS_PAGE_SIZE = 20;
    /**
     * Request code for the detail screen; onActivityResult matches it to refresh the book that was
     * shown.
     */
    private static final int REQUEST_CODE_BOOK_DETAIL = 1000;

    /**
     * Both injected members are used in initFields.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ImageLoader imageLoader;

    private ActivityKidsModeBookResultsBinding binding;
    private BookResultsViewModel bookResultsViewModel;
    private BookResultsKidsModeAdapter bookResultsAdapter;
    private EndlessRecyclerOnScrollListener lazyLoadListener;
    /**
     * Either this keyword or advancedSearch comes from the intent. The keyword "Read-Along" picks
     * the read-along query in loadPage.
     */
    private String searchKeyword;
    private AdvancedSearch advancedSearch;
    /**
     * The cover view of the last tapped row, kept for the shared-element transition to the detail
     * screen.
     */
    private ImageView bookCover;
    /**
     * The row from the last read, listen, return, hold or suggest action, kept for the permission
     * and cancel callbacks.
     */
    private BookResult bookResult;
    /**
     * The row opened in the detail screen, refreshed when that screen returns.
     */
    private BookResult bookDetailActivityBookResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves the field null, and both fields are passed to the view model as
        // they are.
        searchKeyword = getIntent().getStringExtra(BookResultsActivity.SEARCH_KEYWORD);
        // The cast throws ClassCastException if the extra holds another Serializable type.
        advancedSearch = (AdvancedSearch) getIntent().getSerializableExtra(BookResultsActivity.SEARCH_OBJECT);
        init(R.layout.activity_kids_mode_book_results);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // Replaces the default up arrow with a white back icon.
            actionBar.setHomeAsUpIndicator(R.drawable.back_white);
        }
        // Without a page title the activity keeps its default title.
        if (getIntent().getStringExtra(BookResultsActivity.PAGE_TITLE) != null) {
            setTitle(getIntent().getStringExtra(BookResultsActivity.PAGE_TITLE));
        }
        // Starts the first load at page 0 with the page size. This line uses bookResultsViewModel,
        // so initFields must already have run inside init.
        bookResultsViewModel.onScreenShownKidsMode(searchKeyword, advancedSearch, false, false, 0, RESULTS_PAGE_SIZE);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        bookResultsViewModel = ViewModelProviders.of(this, viewModelFactory).get(BookResultsViewModel.class);
        // The view model receives the language code array before any load is requested.
        bookResultsViewModel.init(getResources().getStringArray(R.array.available_languages_code_array3));

        binding.grpSwipeToRefreshBookResults.setOnRefreshListener(this);
        // Four columns on tablets and two elsewhere, chosen by the isTablet boolean resource.
        GridLayoutManager layoutManager = new GridLayoutManager(this, getResources().getBoolean(R.bool.isTablet) ? 4 : 2);
        binding.recyclerViewBookResults.setLayoutManager(layoutManager);
        bookResultsAdapter = new BookResultsKidsModeAdapter(this, imageLoader);
        binding.recyclerViewBookResults.setAdapter(bookResultsAdapter);
        lazyLoadListener = new EndlessRecyclerOnScrollListener(layoutManager, 1) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                // Loads only while the page's first index is below totalItemsCount. Example: with
                // 20 per page, currentPage 3 gives 40, so it loads only when totalItemsCount is
                // above 40.
                if (((currentPage - 1) * RESULTS_PAGE_SIZE) < totalItemsCount) {
                    loadPage(currentPage);
                }
            }
        };
        binding.recyclerViewBookResults.addOnScrollListener(lazyLoadListener);
    }

    private void loadPage(int page) {
        // The constant comes first, so a null keyword simply takes the else branch.
        if ("Read-Along".equals(searchKeyword)) {
            bookResultsViewModel.loadNextBookResultsKidsModeReadAlong(page, RESULTS_PAGE_SIZE);
        } else {
            bookResultsViewModel.loadNextBookResultsKidsMode(page, RESULTS_PAGE_SIZE);
        }
    }

    @Override
    protected void initViews() {
        // onCreate configures getSupportActionBar and skips that step when it is null, so the up
        // button appears only if this toolbar is set by then.
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void initListeners() {
        // Each observer below handles a value and then writes null back (false for refresh). The
        // same value is therefore not handled twice when the activity observes again after a
        // configuration change.
        bookResultsViewModel.getBookResults().observe(this, result -> {
            if (result != null) {
                // A null first is passed on as 0L.
                bookResultsAdapter.add(result.second, bookResultsViewModel.getCurrentSortOptions(),
                        result.first != null ? result.first : 0L);
                bookResultsViewModel.getBookResults().setValue(null);
            }
        });
        bookResultsViewModel.getBookResultErrors().observe(this, error -> {
            if (error != null) {
                showDialog(getString(R.string.Error), error, false);
                bookResultsViewModel.getBookResultErrors().setValue(null);
            }
        });
        bookResultsViewModel.getShouldShowSpinner().observe(this, shouldShow -> {
            if (shouldShow != null) {
                binding.grpSwipeToRefreshBookResults.setRefreshing(shouldShow);
                bookResultsViewModel.getShouldShowSpinner().setValue(null);
            }
        });
        bookResultsViewModel.getRefreshList().observe(this, refresh -> {
            if (refresh != null && refresh) {
                // The order matters. The scroll listener is reset and the adapter emptied before
                // page 0 is requested, so paging restarts and new results are not appended to old
                // ones.
                lazyLoadListener.reset();
                bookResultsAdapter.clear();
                loadPage(0);
                // Set back to false rather than null; the check above treats both as no refresh.
                bookResultsViewModel.getRefreshList().setValue(false);
            }
        });
        bookResultsViewModel.getNoResultsLabelVisibility().observe(this, showNoBookResults -> {
            // Null counts as hide. This value is never cleared, and the label text is set only
            // when the label is shown.
            boolean show = showNoBookResults != null && showNoBookResults;
            if (show) {
                binding.txtNoBookResults.setText(getString(R.string.no_books_search));
            }
            binding.txtNoBookResults.setVisibility(show ? View.VISIBLE : View.GONE);
        });
        bookResultsViewModel.getUpdateBookResult().observe(this, updated -> {
            if (updated != null) {
                bookResultsAdapter.update(updated);
                bookResultsViewModel.getUpdateBookResult().setValue(null);
            }
        });
        bookResultsViewModel.getShouldShowBookDetail().observe(this, event -> {
            // Needs a true flag and a book. The reset below writes (false, null), which this check
            // ignores.
            if (event != null && event.first != null && event.first && event.second != null) {
                Intent intent = new Intent(this, BookDetailActivity.class);
                intent.putExtra("book_id", event.second.getDocumentId());
                intent.putExtra("name", event.second.getTitle());
                // The book is sent as a string built from the Book that getBookItem makes.
                intent.putExtra("book", getBookItem(event.second).objectToString());
                // The shared-element animation is used only when the stored cover has a transition
                // name; otherwise the screen starts plainly. Either way the result comes back with
                // REQUEST_CODE_BOOK_DETAIL.
                String transitionName = bookCover != null ? ViewCompat.getTransitionName(bookCover) : null;
                if (transitionName != null) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, bookCover, transitionName);
                    ActivityCompat.startActivityForResult(this, intent, REQUEST_CODE_BOOK_DETAIL, options.toBundle());
                } else {
                    startActivityForResult(intent, REQUEST_CODE_BOOK_DETAIL);
                }
                // Remembered so onActivityResult can refresh this row, whatever result code the
                // detail screen returns.
                bookDetailActivityBookResult = event.second;
                bookResultsViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });
        bookResultsViewModel.getShouldOpenBook().observe(this, request -> {
            if (request != null) {
                readBook(request);
                bookResultsViewModel.getShouldOpenBook().setValue(null);
            }
        });
    }

    private Book getBookItem(BookResult bookResult) {
        Book book = new Book();
        book.setTitle(bookResult.getTitle());
        book.setBookId(bookResult.getDocumentId());
        // Authors are joined with "; ", so {"A", "B"} gives "A; B". A null or empty array leaves
        // the author unset.
        if (bookResult.getAuthors() != null && bookResult.getAuthors().length > 0) {
            book.setAuthor(String.join("; ", bookResult.getAuthors()));
        }
        book.setCoverUrl(bookResult.getCoverUrl());
        book.setHoldAvailableDate(bookResult.getHoldAvailableDate());
        book.setHeld(bookResult.isHeld());
        book.setBookType(bookResult.getBookType());
        return book;
    }

    @Override
    public void onRefresh() {
        // Only notifies the view model; the actual clear and reload run in the refreshList
        // observer.
        bookResultsViewModel.onRefreshRequest();
    }

    @Override
    public void onBookCoverClicked(BookResult bookResult, ImageView bookCover) {
        // Stored before forwarding, so the detail observer can animate from this cover.
        this.bookCover = bookCover;
        bookResultsViewModel.onBookCoverClicked(bookResult);
    }

    @Override
    public void onReadClicked(BookResult bookResult) {
        // Saved so onRequestPermissionsResult can retry the read once storage permission is
        // granted.
        this.bookResult = bookResult;
        bookResultsViewModel.onReadClicked(bookResult);
    }

    @Override
    public void onListenClicked(BookResult bookResult) {
        // Saved in the same field that the permission result reads.
        this.bookResult = bookResult;
        bookResultsViewModel.onListenClicked(bookResult);
    }

    @Override
    public void onRenewClicked(BookResult bookResult) {
        bookResultsViewModel.onRenewClicked(bookResult);
    }

    @Override
    public void onReturnClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        // No dialog appears when the book cannot be returned or the activity is finishing.
        if (bookResult.isCanReturn() && !isFinishing()) {
            showDialog(getString(R.string.ReturnBook), getString(R.string.ReturnBookMessage, bookResult.getTitle()),
                    getString(R.string.OK), (DialogInterface dialog, int which) -> {
                        // Confirming returns the book and sets this activity's result to
                        // RESULT_OK. Cancelling posts the row to updateBookResult so the adapter
                        // redraws it.
                        bookResultsViewModel.onReturnClicked(bookResult);
                        setResult(RESULT_OK);
                    }, getString(R.string.Cancel),
                    (dialog, id) -> bookResultsViewModel.getUpdateBookResult().setValue(bookResult), null, false);
        }
    }

    @Override
    public void onBorrowClicked(BookResult bookResult) {
        bookResultsViewModel.onBorrowClicked(bookResult);
    }

    @Override
    public void onMarkReadClicked(BookResult bookResult) {
        bookResultsViewModel.onMarkReadClicked(bookResult);
    }

    @Override
    public void onHoldClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        bookResultsViewModel.onHoldClicked(bookResult);
    }

    @Override
    public void onSaveForLaterClicked(BookResult bookResult) {
        // Saving and removing a saved book share one toggle in the view model.
        bookResultsViewModel.onSaveUnsaveClicked(bookResult);
    }

    @Override
    public void onRemoveSavedClicked(BookResult bookResult) {
        bookResultsViewModel.onSaveUnsaveClicked(bookResult);
    }

    @Override
    public void onRemoveSuggestClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        bookResultsViewModel.onRemoveSuggestClicked(bookResult);
    }

    @Override
    public void onSuggestClicked(BookResult bookResult) {
        this.bookResult = bookResult;
        bookResultsViewModel.onSuggestClicked(bookResult);
    }

    @Override
    public void onSaveUnsaveClicked(BookResult bookResult, ImageView bookCover) {
        // Stores the cover as a cover tap does, then uses the same save toggle.
        this.bookCover = bookCover;
        bookResultsViewModel.onSaveUnsaveClicked(bookResult);
    }

    @Override
    public void onAuthorClick(BookResult bookResult, String author) {
        bookResultsViewModel.onAuthorClick(bookResult, author);
    }

    @Override
    public void onSeriesClick(BookResult bookResult, String series) {
        bookResultsViewModel.onSeriesClick(bookResult, series);
    }

    /**
     * Sorting does not change from this screen. The adapter receives the view model's current sort
     * options with each page.
     */
    @Override
    public void onSortChange(int sortId, boolean isChecked) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code, as long as a detail screen was opened from here, and refreshes
        // that row by its document id.
        if (requestCode == REQUEST_CODE_BOOK_DETAIL && bookDetailActivityBookResult != null) {
            bookResultsViewModel.updateBookStatus(bookDetailActivityBookResult, bookDetailActivityBookResult.getDocumentId());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, the stored row's read is retried; a denial or an empty result skips it.
        // Either way the row is posted to updateBookResult so the adapter redraws it.
        if (requestCode == REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bookResultsViewModel.onReadClicked(bookResult);
            }
            bookResultsViewModel.getUpdateBookResult().setValue(bookResult);
        }
    }

    @Override
    protected BaseReadBookViewModel getBaseReadBookViewModel() {
        // Gives the base class this screen's view model, so the shared read logic works on the
        // same instance.
        return bookResultsViewModel;
    }
}
