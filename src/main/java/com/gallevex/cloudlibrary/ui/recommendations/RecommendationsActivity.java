/*
 * Shows a pull-to-refresh list of recommended books and hands every row action to
 * RecommendationsViewModel, which does the work and reports back through observable values that
 * this screen watches. The view model, adapter and observers are set up in initFields and
 * initListeners, and user callbacks only forward to the view model. Most observers are one-shot:
 * they act on a non-null or true value, then write null or false back so a repeated delivery does
 * nothing. Actions that change a loan, hold or saved state set RESULT_OK for the caller.
 */
package com.gallevex.cloudlibrary.ui.recommendations;

import android.app.Activity;
import android.content.Intent;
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
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import io.multimoon.colorful.ColorfulKt;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements both the refresh listener and the adapter's row-action interface, so the adapter
 * built in initFields calls straight back into the methods below.
 */
public class RecommendationsActivity extends BaseReadBookActivity<ActivityBookResultsBinding> implements Injectable, SwipeRefreshLayout.OnRefreshListener, BookResultsAdapter.UserActionsListener {

    /**
     * Assigned only in initFields. Every observer, click handler and lifecycle method below
     * dereferences it, so none of them may run before that setup.
     */
    private RecommendationsViewModel recommendationsViewModel;
    private ActivityBookResultsBinding binding;

    private BookResultsAdapter recommendationsAdapter;

    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject ImageLoader imageLoader;

    /**
     * The cover view of the last row whose cover or save button was tapped, used as the shared
     * element when the detail screen opens. It stays null until one of those clicks happens.
     */
    private ImageView bookCover;

    /**
     * Matched in onActivityResult to pick out results coming back from FilterBooksActivity.
     */
    private static final int REQUEST_CODE_FILTER = 12389;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_book_results);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_white);
        }
        // Depends on recommendationsViewModel, which only initFields assigns. Calling it before
        // that setup would throw a NullPointerException.
        recommendationsViewModel.onScreenShown();
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // Relies on viewModelFactory having already been injected. The provider scopes the view
        // model to this activity, so the same instance survives configuration changes.
        recommendationsViewModel = ViewModelProviders.of(this, viewModelFactory).get(RecommendationsViewModel.class);
        binding.grpSwipeToRefreshBookResults.setOnRefreshListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewBookResults.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter content changes never resize the list view itself,
        // which lets it skip a full relayout on item updates.
        binding.recyclerViewBookResults.setHasFixedSize(true);
        recommendationsAdapter = new BookResultsAdapter(this, imageLoader, true);
        binding.recyclerViewBookResults.setAdapter(recommendationsAdapter);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForNavigationEvents() {
        recommendationsViewModel.getNavigateToFilterBookResultsScreen().observe(this, aBoolean -> {
            // Every applied filter is copied into the extras as a string pair so
            // FilterBooksActivity receives them. The flag is then reset to false so the navigation
            // happens only once.
            if (aBoolean != null && aBoolean) {
                HashMap<String, String> appliedFilters = recommendationsViewModel.getAppliedFilters();
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> entry : appliedFilters.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                Intent i = new Intent(RecommendationsActivity.this, FilterBooksActivity.class);
                i.putExtras(bundle);
                i.putExtra("extra_screen_title", getString(R.string.filter_holds));
                startActivityForResult(i, REQUEST_CODE_FILTER);
                recommendationsViewModel.getNavigateToFilterBookResultsScreen().setValue(false);
            }
        });

        recommendationsViewModel.getShouldShowBookDetail().observe(this, booleanBookResultPair -> {
            // The pair holds a show flag and the book to show. The intent is built only when the
            // flag is true and the book is present, and writing back (false, null) makes later
            // deliveries ignored.
            if (booleanBookResultPair!=null && booleanBookResultPair.first!= null && booleanBookResultPair.first && booleanBookResultPair.second != null) {
                Intent intent = new Intent(RecommendationsActivity.this, BookDetailActivity.class);
                intent.putExtra("book_id", booleanBookResultPair.second.getDocumentId());
                intent.putExtra("name", booleanBookResultPair.second.getTitle());
                // Alongside the id and title, a serialized Book built by getBookItem is passed,
                // carrying only the title, id, joined authors and cover URL.
                intent.putExtra("book", getBookItem(booleanBookResultPair.second).objectToString());
                String transitionName = ViewCompat.getTransitionName(bookCover);
                if (transitionName != null) {
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, bookCover, transitionName);
                    ActivityCompat.startActivityForResult(this, intent, 1000, activityOptionsCompat.toBundle());
                }
                recommendationsViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });


        recommendationsViewModel.getShouldOpenBook().observe(this, openBookRequest -> {
            if (openBookRequest != null) {
                readBook(openBookRequest);
                // Cleared after reading so the same request does not reopen the book when the
                // value is delivered again.
                recommendationsViewModel.getShouldOpenBook().setValue(null);
            }
        });
    }

    private void subscribeForDataEvents() {
        // The pair holds a count first and the book list second. A full pair replaces the adapter
        // contents. A count without a list clears the adapter and adds null with that count. A
        // null value adds null with count 0 without clearing.
        recommendationsViewModel.getRecommendations().observe(this, listIntegerPair -> {
            if (listIntegerPair != null && listIntegerPair.first != null && listIntegerPair.second != null) {
                recommendationsAdapter.clear();
                recommendationsAdapter.add(listIntegerPair.second, recommendationsViewModel.getCurrentSortOptions(), listIntegerPair.first);
                // Setting null inside the observer makes LiveData deliver null to this same
                // observer once the current call returns, and that delivery takes the last branch.
                recommendationsViewModel.getRecommendations().setValue(null);
                // The empty label appears only when the count is 0 and the list is empty. For
                // example, (0, []) shows it, while (5, []) or (0, [one book]) hides it.
                binding.txtNoRecommendations.setVisibility((listIntegerPair.first == 0 && listIntegerPair.second.size() == 0) ? View.VISIBLE : View.GONE);
            } else if (listIntegerPair!=null && listIntegerPair.first != null) {
                recommendationsAdapter.clear();
                recommendationsAdapter.add(null, recommendationsViewModel.getCurrentSortOptions(), listIntegerPair.first);
            } else {
                // Also reached by the null written back after a full result. Nothing is cleared
                // here.
                recommendationsAdapter.add(null, recommendationsViewModel.getCurrentSortOptions(), 0L);
            }
        });

        // A second path to the same label, letting the view model show or hide it without
        // delivering a list.
        recommendationsViewModel.getNoRecommendationsLabelVisibility().observe(this, aBoolean -> {
            if (aBoolean != null) {
                binding.txtNoRecommendations.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });

        recommendationsViewModel.getBookResultErrors().observe(this, error -> {
            if (error != null) {
                showError(error);
                // Reset after the dialog is shown so the same error is not reported twice.
                recommendationsViewModel.getBookResultErrors().setValue(null);
            }
        });

        recommendationsViewModel.getShouldShowSpinner().observe(this, aBoolean -> {
            // A null value is treated like false and stops the refresh indicator.
            if (aBoolean != null && aBoolean) {
                binding.grpSwipeToRefreshBookResults.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshBookResults.setRefreshing(false);
            }
        });

        recommendationsViewModel.getUpdateBookResult().observe(this, bookResult -> {
            if (bookResult != null) {
                // Replaces the single matching row in the adapter instead of reloading the whole
                // list.
                recommendationsAdapter.update(bookResult);
                recommendationsViewModel.getUpdateBookResult().setValue(null);
            }
        });
    }

    /**
     * Builds the minimal Book that the detail screen receives as a string extra. Authors are
     * joined with "; " and the trailing separator is cut off, so ["A", "B"] becomes "A; B". A null
     * or empty author array leaves the author unset.
     */
    private Book getBookItem(BookResult bookResult) {
        Book mBookItem = new Book();
        mBookItem.setTitle(bookResult.getTitle());
        mBookItem.setBookId(bookResult.getBookId());
        if (bookResult.getAuthors() != null && bookResult.getAuthors().length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String author: bookResult.getAuthors()) {
                stringBuilder.append(author).append("; ");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.setLength(stringBuilder.length() - 2);
            }
            mBookItem.setAuthor(stringBuilder.toString());
        }
        mBookItem.setCoverUrl(bookResult.getCoverUrl());
        return mBookItem;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showError(String message) {
        showDialog(getString(R.string.Error), message, false);
    }

    @Override
    public void onSortChange(int id, boolean keep) {
        if (keep) {
            switch (id) {
                case R.id.sort_author: {
                    recommendationsViewModel.onSortByAuthorRequested();
                    break;
                }
                case R.id.sort_date_added: {
                    recommendationsViewModel.onSortByDateAddedRequested();
                    break;
                }
                case R.id.sort_publication_date: {
                    recommendationsViewModel.onSortByPublicationDateRequested();
                    break;
                }
                case R.id.sort_rating: {
                    recommendationsViewModel.onSortByRatingRequested();
                    break;
                }
                case R.id.sort_title: {
                    recommendationsViewModel.onSortByTitleRequested();
                    break;
                }
                default: {
                    recommendationsViewModel.onSortByDefault();
                }
            }
        } else {
            recommendationsViewModel.onSortByDefault();
        }
    }

    @Override
    public void onMarkReadClicked(final BookResult bookResult) {
        recommendationsViewModel.onMarkReadClicked(bookResult);
        // Reports RESULT_OK to whichever activity started this screen, because a book's state may
        // have changed. The other state-changing handlers below do the same.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onRenewClicked(final BookResult bookResult) {
        recommendationsViewModel.onRenewClicked(bookResult);
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onBookCoverClicked(final BookResult bookResult, final ImageView bookCover) {
        // Stored before notifying the view model, because the detail observer reads bookCover when
        // the view model asks for the detail screen.
        this.bookCover = bookCover;
        recommendationsViewModel.onBookCoverClicked(bookResult);
    }

    @Override public void onAuthorClick(final BookResult bookResult, final String author) {
        recommendationsViewModel.onAuthorClick(bookResult, author);
    }

    @Override
    public void onSuggestClicked(BookResult bookResult) {
    }

    @Override
    public void onRemoveSuggestClicked(BookResult bookResult) {
    }

    @Override public void onHoldClicked(final BookResult bookResult) {
            // A print book with a manage-hold URL opens that URL in a browser tab. Audio books and
            // ebooks either place a hold or, when already held, ask before removing it. Any other
            // combination does nothing.
            if (bookResult.getBookType() == BookType.PRINT && recommendationsViewModel.getManageHoldUrl().getValue() != null) {
                openUrlInChromeCustomTab(recommendationsViewModel.getManageHoldUrl().getValue());
            } else if (bookResult.getBookType() == BookType.AUDIO || bookResult.getBookType() == BookType.eBOOK) {
                if (bookResult.isHeld()) {
                    showRemoveHoldDialog(bookResult);
                } else {
                    recommendationsViewModel.onHoldClicked(bookResult);
                    setResult(Activity.RESULT_OK);
                }
            }
    }

    @Override
    public void onReturnClicked(final BookResult bookResult) {
        recommendationsViewModel.onReturnClicked(bookResult);
        setResult(Activity.RESULT_OK);
    }

    @Override public void onBorrowClicked(final BookResult bookResult) {
        recommendationsViewModel.onBorrowClicked(bookResult);
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onReadClicked(final BookResult bookResult) {
        recommendationsViewModel.onReadClicked(bookResult);
    }

    @Override
    public void onListenClicked(final BookResult bookResult) {
        recommendationsViewModel.onListenClicked(bookResult);
    }

    @Override
    public void onSaveUnsaveClicked(final BookResult bookResult, final ImageView bookCover) {
        this.bookCover = bookCover;
        recommendationsViewModel.onSaveUnsaveClicked(bookResult);
        setResult(Activity.RESULT_OK);
    }

    @Override public void onSeriesClick(final BookResult bookResult, final String series) {
        recommendationsViewModel.onSeriesClick(bookResult, series);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
             // Only toggles a flag in the view model. The actual navigation happens in the
             // getNavigateToFilterBookResultsScreen observer.
             recommendationsViewModel.onFilterClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onRefresh() {
        recommendationsViewModel.onRefreshRequested();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result from the filter screen that carries data. Only the "format"
        // extra is carried over, so missing extras give an empty filter map. The options menu is
        // then invalidated so it is rebuilt.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            HashMap<String, String> filter = new HashMap<>();
            if (extras != null) {
                filter.put("format", extras.getString("format"));
            }
            recommendationsViewModel.onNewFilter(filter);
            invalidateOptionsMenu();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Reloads from the database every time the screen comes back to the foreground, for
        // example after returning from the detail screen.
        recommendationsViewModel.onRefreshFromDbRequested();
    }

    private void showRemoveHoldDialog(final BookResult bookResult) {
        // Skips the dialog when the activity is closing. OK removes the hold through the same
        // onHoldClicked path that places one. Cancel hands the unchanged book back to the
        // adapter's update.
        if (!isFinishing()) {
            showDialog(getString(R.string.RemoveHold),
                    getString(R.string.remove_hold_warning),
                    getString(R.string.OK),
                    (dialog, which) -> {
                        recommendationsViewModel.onHoldClicked(bookResult);
                        setResult(Activity.RESULT_OK);
                    },
                    getString(R.string.Cancel), (dialog, which) -> recommendationsAdapter.update(bookResult),
                    null,
                    false);
        }
    }

    @Override
    protected BaseReadBookViewModel getBaseReadBookViewModel() {
        return recommendationsViewModel;
    }

    private void openUrlInChromeCustomTab(final String url) {
        if (url != null) {
            final CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            // Colours the browser tab's toolbar with the app theme's primary colour from the
            // Colorful library.
            intentBuilder.setToolbarColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
            final CustomTabsIntent customTabsIntent = intentBuilder.build();
            // Launches the tab only if some installed app can handle the intent. Otherwise it
            // shows a toast instead of failing.
            if (customTabsIntent.intent.resolveActivity(getPackageManager()) != null) {
                customTabsIntent.launchUrl(this, Uri.parse(url));
            } else {
                Toast.makeText(this, R.string.no_browser_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
