/*
 * Shared base for the browse pages. A subclass supplies its BrowseViewModel and its visibility
 * observers, then calls initFields, which stores the view model and wires navigation observers
 * that turn view model LiveData flags into activity launches. Most observers reset their LiveData
 * after acting, so the same event is not handled twice. A book-detail launch uses the protected
 * bookCover view for a shared-element transition, and the host activity's tab bar is hidden or
 * shown as a page's list scrolls. The static selectedFragment value is shared by every instance
 * and every subclass.
 */
package com.gallevex.cloudlibrary.ui.browse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.Contributor;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.HidingScrollListener;

import java.util.List;

import javax.inject.Inject;

public abstract class BrowseBaseFragment extends Fragment {
    /**
     * Debounce window in milliseconds for the library-cards navigation observer.
     */
    private static final long TIME_AFTER_CLICK = 1500;
    /**
     * Argument key read back by getTitle.
     */
    protected static final String PAGE_TITLE = "page_title";
    /**
     * Static, so one value is shared by all browse pages rather than held per fragment instance.
     */
    private static String selectedFragment;

    /**
     * Filled in by BrowseBaseFragment_MembersInjector rather than a constructor, so it is null
     * until injection has run.
     */
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    protected BrowseViewModel browseViewModel;
    /**
     * Time of the last accepted library-cards navigation. It starts at 0, so the first tap always
     * passes the debounce check.
     */
    private long clickTime;
    /**
     * Shared-element source for the book-detail transition. It must be assigned before a
     * book-detail event arrives, because the observer passes it and its transition name to
     * makeSceneTransitionAnimation.
     */
    protected ImageView bookCover;

    protected abstract BrowseViewModel getViewModel();
    protected abstract void subscribeToVisibilityEvents();

    protected static String getSelectedFragment() {
        return selectedFragment;
    }

    protected static void setSelectedFragment(String fragment) {
        selectedFragment = fragment;
    }

    /**
     * The subclass calls this once its view model can be built. getViewModel must run first
     * because both subscribe steps dereference browseViewModel. Each call registers a fresh set of
     * lambda observers, so calling it twice doubles every handler.
     */
    public void initFields() {
        browseViewModel = getViewModel();
        subscribeToNavigationEvents();
        subscribeToVisibilityEvents();
    }
    
    /**
     * Returns the PAGE_TITLE argument, or null when there are no arguments or the key is absent.
     */
    public final String getTitle() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getString(PAGE_TITLE, null);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    private void subscribeToNavigationEvents() {
        browseViewModel.getShouldNavigateToFilterByCategoryScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // This request code is not handled by this class's onActivityResult. Resetting to
                // null afterwards stops a re-delivered true from opening the screen again.
                startActivityForResult(new Intent(getContext(), FilterByCategoryActivity.class), 21457);
                browseViewModel.getShouldNavigateToFilterByCategoryScreen().setValue(null);
            }
        });

        browseViewModel.getNavigateToViewCardsScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Ignore repeated taps within a short interval
                if (System.currentTimeMillis() - clickTime > TIME_AFTER_CLICK) {
                    clickTime = System.currentTimeMillis();
                    // 49567 is the request code that onActivityResult checks in order to recreate
                    // the activity.
                    startActivityForResult(new Intent(getContext(), ViewLibraryCardsActivity.class), 49567);
                    browseViewModel.getNavigateToViewCardsScreen().setValue(false);
                }
            }
        });

        browseViewModel.getShouldShowBookDetail().observe(this, event -> {
            // The event pairs a show flag with a ShelfItem. All of these checks are needed because
            // the reset below posts Pair(false, null).
            if (event != null && event.first != null && event.first && event.second != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("name", event.second.getTitle());
                    intent.putExtra("book_id", event.second.getDocumentId());
                    // The Book built from the shelf item travels as a string produced by
                    // objectToString.
                    intent.putExtra("book", getBookFromShelfItem(event.second).objectToString());

                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                            bookCover,
                            ViewCompat.getTransitionName(bookCover));

                    startActivityForResult(intent, 1000, options.toBundle());
                }
                // The reset happens even without an activity, so a pending event is dropped rather
                // than replayed on the next observation.
                browseViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });

        browseViewModel.getShouldNavigateToFilter().observe(this, result -> {
            if (result != null) {
                // Any non-null value triggers the filter screen, unlike the Boolean flags above.
                // Nulling it out marks the event as consumed.
                startActivityForResult(new Intent(getContext(), FilterBookResultsActivity.class), FilterBookResultsActivity.REQUEST_CODE_FILTER);
                browseViewModel.getShouldNavigateToFilter().setValue(null);
            }
        });

        browseViewModel.getShouldShowBooksFromLegacyShelf().observe(this, results -> {
            if (results != null) {
                // results pairs a search object with a page title. Both are forwarded as extras,
                // together with the legacy flag set to true.
                Intent intent = new Intent(getActivity(), BookResultsActivity.class);
                intent.putExtra("book_result_search_object", results.first);
                intent.putExtra("page_title", results.second);
                intent.putExtra("book_result_legacy", true);

                startActivity(intent);
                browseViewModel.getShouldShowBooksFromLegacyShelf().setValue(null);
            }
        });
    }

    /**
     * Copies the shelf item's id, title, cover thumbnail, ISBN and format into a new Book.
     * Contributor names are joined by getAuthorNames, and the format string is mapped through
     * BookType.getBookType.
     */
    protected Book getBookFromShelfItem(ShelfItem shelfItem) {
        Book book = new Book();
        book.setBookId(shelfItem.getDocumentId());
        book.setTitle(shelfItem.getTitle());
        book.setAuthor(getAuthorNames(shelfItem.getContributors()));
        book.setCoverUrl(shelfItem.getImageLinkThumbnail());
        book.setIsbn(shelfItem.getIsbn());
        book.setBookType(BookType.getBookType(shelfItem.getFormat()));

        return book;
    }

    /**
     * Joins contributor names with "; " and adds no trailing separator: names A, B and C give "A;
     * B; C", and an empty list gives an empty string. The list itself must be non-null.
     */
    private String getAuthorNames(List<Contributor> contributors) {
        StringBuilder authors = new StringBuilder();
        for (int i = 0; i < contributors.size(); i++) {
            authors.append(contributors.get(i).getName());
            if (i != contributors.size() - 1) {
                authors.append("; ");
            }
        }

        return authors.toString();
    }

    /**
     * Casts the host to MainActivity, so pages that call this must be hosted there. The dialog is
     * skipped when the activity is gone or finishing.
     */
    protected void showError(String error) {
        MainActivity activity = (MainActivity)getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.showDialog(getString(R.string.Error), error, false);
        }
    }

    /**
     * Called by the parent pager when this page becomes current. Re-showing the tab bar undoes a
     * hide left behind by scrolling on another page.
     */
    protected void onFragmentSelected() {
        showTabBar();
    }

    /**
     * Hides the host's browse_tab_layout when the listener reports onHide and shows it again on
     * onShow. The scroll distance passed to onMoved is ignored.
     */
    protected void setupHidingTabLayout(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new HidingScrollListener(getContext()) {
            @Override
            public void onHide() {
                hideTabBar();
            }

            @Override
            public void onShow() {
                showTabBar();
            }

            @Override
            public void onMoved(int distance) {

            }
        });
    }

    /**
     * Looks the tab layout up in the host activity on every call and does nothing while the
     * fragment is detached.
     */
    private void hideTabBar() {
        if (getActivity() != null) {
            getActivity().findViewById(R.id.browse_tab_layout).setVisibility(View.GONE);
        }
    }
    
    protected void showTabBar() {
        if (getActivity() != null) {
            getActivity().findViewById(R.id.browse_tab_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 49567) {
            if (resultCode == Activity.RESULT_OK) {
                if (getActivity() != null) {
                    getActivity().recreate();
                }
            }
        }
    }
}
