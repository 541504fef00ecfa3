/*
 * Shows the user's current books in a swipe-to-refresh RecyclerView and forwards each row action
 * from CurrentBooksAdapter to CurrentBooksViewModel. It also observes LiveData from that
 * ViewModel, for data as well as for one-shot navigation to the library cards, filter, book detail
 * and author search screens. Each navigation event is reset after it is handled, so it fires only
 * once. onCreateView must create the ViewModel before the observers are attached, and it requests
 * the first load only after that. The options menu offers filter, sort and tab popups, and a tab
 * choice asks the parent MyBooksFragment, found by the tag "MyBooks", to switch lists. The
 * "kidsModeEnabled" preference picks the menu, the layout manager, whether the tab layout hides on
 * scroll and whether the kids view is shown.
 */
package com.gallevex.cloudlibrary.ui.myBooks.current;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksCurrentBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksBaseReadBookFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import io.multimoon.colorful.ColorfulKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class MyBooksCurrentFragment extends MyBooksBaseReadBookFragment implements Injectable, CurrentBooksAdapter.UserActionsListener, SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Minimum gap in milliseconds between two openings of the library cards screen, measured from
     * clickTime.
     */
    private static final long MIN_CLICK_TIME = 1500;

    /**
     * Time of the last accepted opening of the library cards screen. It starts at 0, so the first
     * request always passes the gap check.
     */
    private long clickTime;

    @Inject
    ImageLoader imageLoader;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Set in onCreateView and null before then, which is why onCreateOptionsMenu and
     * onFragmentSelected check it.
     */
    public CurrentBooksViewModel currentBooksViewModel;
    private CurrentBooksAdapter currentBooksAdapter;
    private FragmentMyBooksCurrentBinding binding;
    /**
     * Cover view from the most recent cover click, used as the shared element when the detail
     * screen opens.
     */
    private ImageView bookCover;

    private final SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener = (sharedPreferences, key) -> {
    };

    /**
     * Looked up by tag once per view creation; switchTab casts it to MyBooksFragment and does
     * nothing while it is null.
     */
    private Fragment myBooksFragment;

    /**
     * Ids of the sort and tab items that are shown checked when their popups open; onMenuItemClick
     * updates both.
     */
    int sortTypeId = R.id.sort_due_date;
    int tabTypeId = R.id.tab_current;

    public MyBooksCurrentFragment() {
    }

    /**
     * Stores the title in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static MyBooksCurrentFragment newInstance(String title) {
        MyBooksCurrentFragment fragment = new MyBooksCurrentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("page_title", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_books_current, container, false);

        // Scoped to this fragment, so the same ViewModel and its LiveData values survive view
        // recreation.
        currentBooksViewModel = ViewModelProviders.of(this, viewModelFactory).get(CurrentBooksViewModel.class);

        initFields();

        subscribeForDataEvents();

        subscribeForNavigationEvents();

        // Requested only after both subscribe methods, so the first result reaches observers that
        // are already attached.
        currentBooksViewModel.onLoadCurrentBooksRequested();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
        // The kids-mode view is only kept visible when the preference is on; the default is off.
        if (!sharedPreferences.getBoolean("kidsModeEnabled", false)) {
            binding.kidsModeLama.setVisibility(View.GONE);
        }

        myBooksFragment = getActivity().getSupportFragmentManager().findFragmentByTag("MyBooks");

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu can be built before onCreateView has created the ViewModel, so nothing is
        // changed until it exists.
        if (menu != null && currentBooksViewModel != null) {
            MenuItem item = menu.findItem(R.id.action_filter);
            if (item != null) {
                // The filterChanged observer invalidates the menu, so this method runs again and
                // the icon follows the filter state.
                if (currentBooksViewModel.isFilterApplied()) {
                    item.setIcon(R.drawable.ic_filter_list_active);
                } else {
                    item.setIcon(R.drawable.ic_filter_list);
                }
            }

            MenuItem tabItem = menu.findItem(R.id.action_tabs);
            if (tabItem != null) {
                // The tabs item uses a custom action view whose label always reads Current on this
                // screen.
                TextView label = tabItem.getActionView().findViewById(R.id.label);
                label.setText(R.string.Current);

                tabItem.getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks on a custom action view do not reach onOptionsItemSelected by
                        // themselves, so they are routed back through the menu to open the tab
                        // popup.
                        menu.performIdentifierAction(tabItem.getItemId(), 0);
                    }
                });
            }
        }
    }

    /**
     * Maps a tab id to the parent call that shows that list; tab_current and any unknown id take
     * the default branch.
     */
    private void switchTab(int tabTypeId) {
        switch (tabTypeId) {
            case R.id.tab_history:
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showHistory();
                }
                break;
            case R.id.tab_saved:
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showSaved();
                }
                break;
            case R.id.tab_holds:
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showHoldsList();
                }
                break;
            default:
                if (myBooksFragment != null) {
                    ((MyBooksFragment) myBooksFragment).showCurrentBooksList(true);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the detail, filter or cards screens shows
        // fresh data.
        onRefresh();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the grid column count after a rotation.
        updateLayoutManager(newConfig);
    }

    private void initFields() {
        binding.grpSwipeToRefreshCurrentBooks.setOnRefreshListener(this);

        // The layout manager has to be set before the adapter is used, or the RecyclerView lays
        // nothing out.
        updateLayoutManager(getResources().getConfiguration());

        if (getActivity() != null) {
            // Starts with an empty list; the currentBooks observer later replaces it with the
            // loaded books.
            currentBooksAdapter = new CurrentBooksAdapter(new ArrayList<>(), this, imageLoader);

            binding.recyclerViewCurrentBooks.setAdapter(currentBooksAdapter);
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        // Hiding the tab layout on scroll is set up only outside kids mode.
        if (!sharedPreferences.getBoolean("kidsModeEnabled", false)) {
            setupHidingTabLayout(binding.recyclerViewCurrentBooks, R.id.my_books_tab_layout);
        }
    }

    private void updateLayoutManager(Configuration configuration) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
        boolean isProfileSelected = sharedPreferences.getBoolean("kidsModeEnabled", false);

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        // A grid is used only in kids mode on a tablet, for example 3 columns in landscape and 2
        // in portrait; a phone in kids mode still gets a single-column list.
        if (isProfileSelected && isTablet) {
            binding.recyclerViewCurrentBooks.setLayoutManager(new GridLayoutManager(getContext(), configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : 2));
        } else {
            binding.recyclerViewCurrentBooks.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    private void subscribeForNavigationEvents() {
        currentBooksViewModel.getNavigateToViewCardsScreen().observe(getViewLifecycleOwner(), navigateToViewCards -> {
            if (navigateToViewCards != null && navigateToViewCards) {
                // Debounce: with clickTime at 10000 ms, a request at 11000 ms gives a gap of 1000,
                // which is not over 1500, so nothing opens; a request at 11600 ms opens the
                // screen.
                if (System.currentTimeMillis() - clickTime > MIN_CLICK_TIME) {
                    clickTime = System.currentTimeMillis();
                    // Request code matched in onActivityResult, where RESULT_OK recreates the
                    // activity.
                    startActivityForResult(new Intent(getContext(), ViewLibraryCardsActivity.class), 49567);
                    // Reset so that the value redelivered after view recreation does not open the
                    // screen again.
                    currentBooksViewModel.getNavigateToViewCardsScreen().setValue(false);
                }
            }
        });

        currentBooksViewModel.getNavigateToFilterCurrentBooksScreen().observe(getViewLifecycleOwner(), navigateToFilterCurrentBooks -> {
            if (navigateToFilterCurrentBooks != null && navigateToFilterCurrentBooks) {
                // Each applied filter is copied as a string extra under its own key, so the filter
                // screen starts from the current selection.
                HashMap<String, String> appliedFilters = currentBooksViewModel.getAppliedFilters();

                Bundle b = new Bundle();
                Set<Map.Entry<String, String>> filters = appliedFilters.entrySet();

                for (Map.Entry<String, String> filter : filters) {
                    b.putString(filter.getKey(), filter.getValue());
                }

                Intent intent = new Intent(getContext(), FilterBooksActivity.class);
                intent.putExtras(b);
                intent.putExtra("extra_screen_title", getString(R.string.FilterCurrentBooks));
                // Request code matched in onActivityResult, which reads the "format" extra back.
                startActivityForResult(intent, 12389);

                currentBooksViewModel.getNavigateToFilterCurrentBooksScreen().setValue(false);
            }
        });

        currentBooksViewModel.getShouldShowBookDetail().observe(getViewLifecycleOwner(), shouldShowBookDetail -> {
            // The Pair's first value is the show flag and its second is the book to open; both
            // must be set.
            if (shouldShowBookDetail != null &&
                    shouldShowBookDetail.first != null &&
                    shouldShowBookDetail.first &&
                    shouldShowBookDetail.second != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intent intentBookDetail;
                    intentBookDetail = new Intent(getContext(), BookDetailActivity.class);
                    intentBookDetail.putExtra("name", shouldShowBookDetail.second.getTitle());
                    intentBookDetail.putExtra("book_id", shouldShowBookDetail.second.getBookId());
                    intentBookDetail.putExtra("book", shouldShowBookDetail.second.objectToString());

                    // The detail screen is only started with a shared-element transition, so the
                    // cover from onBookCoverClicked must carry a transition name.
                    String currentTransitionName = ViewCompat.getTransitionName(bookCover);
                    if (currentTransitionName != null) {
                        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.
                                makeSceneTransitionAnimation(activity, bookCover, currentTransitionName);
                        startActivityForResult(intentBookDetail, 1000, optionsCompat.toBundle());
                    }
                }

                // Reset to (false, null), so the guard above fails when the value is delivered
                // again.
                currentBooksViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });

        // The value is reset after the search starts, so re-observing after recreation does not
        // open the search again.
        currentBooksViewModel.getShouldSearchByAuthor().observe(getViewLifecycleOwner(), author -> {
            if (author != null) {
                Intent intentSearchResults = new Intent(getActivity(), BookResultsActivity.class);
                // The author name goes into the combined author, narrator and editor search field,
                // with results sorted newest published first.
                AdvancedSearch advancedSearch = new AdvancedSearch();
                advancedSearch.setAuthorNarratorEditor(author);
                advancedSearch.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
                intentSearchResults.putExtra("page_title", author);
                intentSearchResults.putExtra("book_result_search_object", advancedSearch);
                startActivity(intentSearchResults);
                currentBooksViewModel.getShouldSearchByAuthor().setValue(null);
            }
        });
    }

    private void subscribeForDataEvents() {
        currentBooksViewModel.getScrollToTop().observe(getViewLifecycleOwner(), scrollToTop -> {
            if (scrollToTop != null && scrollToTop) {
                // Scrolls back to the first row and brings back the tab layout, which may have
                // been hidden by scrolling.
                binding.recyclerViewCurrentBooks.smoothScrollToPosition(0);
                showViews(R.id.my_books_tab_layout);
            }
        });

        currentBooksViewModel.getCurrentBooks().observe(getViewLifecycleOwner(), books -> {
            // The adapter is normally set in initFields; this branch creates it if that step was
            // skipped because there was no activity.
            CurrentBooksAdapter adapter = (CurrentBooksAdapter) binding.recyclerViewCurrentBooks.getAdapter();
            if (adapter == null) {
                if (getActivity() != null) {
                    currentBooksAdapter = new CurrentBooksAdapter(books, this, imageLoader);

                    binding.recyclerViewCurrentBooks.setAdapter(currentBooksAdapter);
                }
            } else {
                adapter.replace(books);
            }
            // Lets the base class adjust the tabs to the new list; no extra work is needed
            // afterward.
            updateTabsAfterDataChange(binding.recyclerViewCurrentBooks, () -> {
            });
        });

        currentBooksViewModel.getErrors().observe(getViewLifecycleOwner(), error -> {
            if (getContext() != null) {
                if (error != null) {
                    // Cleared after it is shown, so the same error is not shown again when the
                    // view is recreated.
                    showError(error);
                    currentBooksViewModel.getErrors().setValue(null);
                }
            }
        });

        currentBooksViewModel.getShouldShowSpinner().observe(getViewLifecycleOwner(), shouldShowSpinner -> {
            // The swipe spinner doubles as the loading indicator; a null value turns it off.
            if (shouldShowSpinner != null && shouldShowSpinner) {
                binding.grpSwipeToRefreshCurrentBooks.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshCurrentBooks.setRefreshing(false);
            }
        });

        currentBooksViewModel.getNoCurrentBooksLabelVisibility().observe(getViewLifecycleOwner(), shouldShowNoBooksLabel -> {
            if (shouldShowNoBooksLabel != null && shouldShowNoBooksLabel) {
                // An empty list with a filter applied asks the user to adjust filters instead of
                // saying there are no current books.
                if (currentBooksViewModel.isFilterApplied()) {
                    binding.txtNoBooksLabel.setText(getString(R.string.AdjustFilters));
                } else {
                    binding.txtNoBooksLabel.setText(getString(R.string.NoCurrentBooks));
                }
                binding.txtNoBooksLabel.setVisibility(View.VISIBLE);
            } else {
                binding.txtNoBooksLabel.setVisibility(View.GONE);
            }
        });

        currentBooksViewModel.getShouldShowBookBagButton().observe(getViewLifecycleOwner(), shouldShowBookBagButton -> {
            FragmentActivity activity = getActivity();

            if (activity != null) {
                if (shouldShowBookBagButton != null && shouldShowBookBagButton) {
                    // The book bag button belongs to the parent MyBooks fragment, so its
                    // visibility is changed there; nothing happens if that fragment is absent.
                    Fragment parentFragment = activity.getSupportFragmentManager().findFragmentByTag("MyBooks");
                    if (parentFragment instanceof MyBooksFragment)
                        ((MyBooksFragment) parentFragment).showBookBagButton();
                } else {
                    Fragment parentFragment = activity.getSupportFragmentManager().findFragmentByTag("MyBooks");
                    if (parentFragment instanceof MyBooksFragment)
                        ((MyBooksFragment) parentFragment).hideBookBagButton();
                }
            }
        });

        currentBooksViewModel.getUpdateCurrentBook().observe(getViewLifecycleOwner(), updateCurrentBook -> {
            if (updateCurrentBook != null) {
                // Redraws a single book row in place instead of replacing the whole list.
                RecyclerView.Adapter adapter = binding.recyclerViewCurrentBooks.getAdapter();

                if (adapter instanceof CurrentBooksAdapter) {
                    ((CurrentBooksAdapter) adapter).update(updateCurrentBook);
                }
                // Cleared after use, so the same update is not applied again when the view is
                // recreated.
                currentBooksViewModel.getUpdateCurrentBook().setValue(null);
            }
        });

        currentBooksViewModel.getManageHoldUrl().observe(getViewLifecycleOwner(), url -> {
            CurrentBooksAdapter adapter = (CurrentBooksAdapter) binding.recyclerViewCurrentBooks.getAdapter();
            if (adapter != null) {
                // Hold management is enabled only while a URL exists; onHoldClicked opens that
                // same URL.
                adapter.setCanManageHold(url != null);
            }
        });

        currentBooksViewModel.getCanRenew().observe(getViewLifecycleOwner(), canRenew -> {
            CurrentBooksAdapter adapter = (CurrentBooksAdapter) binding.recyclerViewCurrentBooks.getAdapter();
            if (adapter != null) {
                // A null value counts as not renewable.
                adapter.setCanRenew(canRenew != null && canRenew);
            }
        });

        currentBooksViewModel.getShouldOpenBook().observe(getViewLifecycleOwner(), openBookRequest -> {
            if (openBookRequest != null) {
                // readBook comes from MyBooksBaseReadBookFragment; the request is cleared so the
                // book opens once.
                readBook(openBookRequest);
                currentBooksViewModel.getShouldOpenBook().setValue(null);
            }
        });

        currentBooksViewModel.getFilterChanged().observe(getViewLifecycleOwner(), filterChanged -> {
            if (filterChanged != null && filterChanged) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Rebuilds the options menu so onCreateOptionsMenu updates the filter icon.
                    activity.invalidateOptionsMenu();
                }

                currentBooksViewModel.getFilterChanged().setValue(null);
            }
        });
    }

    /**
     * Show Error Dialog
     *
     * @param errorMessage Error Message
     */
    private void showError(String errorMessage) {
        // The dialog is shown only when the host is MainActivity; with any other host nothing is
        // displayed.
        FragmentActivity activity = MyBooksCurrentFragment.this.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showDialog(getString(R.string.Error), errorMessage, false);
        }
    }

    @Override
    public void onViewCardButtonClicked() {
        currentBooksViewModel.onViewCardButtonClicked();
    }

    public void onFilterChange(String filterString) {
        // Builds the same single-key "format" map that onActivityResult sends for a filter result.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("format", filterString);
        currentBooksViewModel.onNewFilter(map);
    }

    @Override
    public void onSortChange(int sortTypeId) {
        // sort_title and any unknown id fall to the default, which sorts by title.
        switch (sortTypeId) {
            case R.id.sort_author:
                currentBooksViewModel.onSortByAuthorRequested();
                break;
            case R.id.sort_due_date:
                currentBooksViewModel.onSortByDueDateRequested();
                break;
            default:
                currentBooksViewModel.onSortByTitleRequested();
                break;
        }
    }

    @Override
    public void onFavoriteClicked(Book book) {
        currentBooksViewModel.onFavoriteClicked(book);
    }

    @Override
    public void onMarkReadClicked(Book book) {
        currentBooksViewModel.onMarkReadClicked(book);
    }

    @Override
    public void onRenewClicked(Book book) {
        currentBooksViewModel.onRenewClicked(book);
    }

    @Override
    public void onBookCoverClicked(Book book, ImageView bookCover) {
        // Stored before the ViewModel call, so the detail observer that follows can use this cover
        // for the transition.
        this.bookCover = bookCover;

        currentBooksViewModel.onBookCoverClicked(book);
    }

    @Override
    public void onHoldClicked(Book currentBook) {
        // Hold management applies only to print books and only while the ViewModel has a
        // manage-hold URL.
        if (currentBook.getBookType() == BookType.PRINT && currentBooksViewModel.getManageHoldUrl().getValue() != null) {
            openUrlInChromeCustomTab(currentBooksViewModel.getManageHoldUrl().getValue());
        }
    }

    @Override
    public void onReturnClicked(Book book) {
        // Books that cannot be returned are ignored; the others need a confirmation first.
        if (book.isCanReturn()) {
            showReturnDialog(book);
        }
    }

    @Override
    public void onBorrowClicked(Book book) {
        currentBooksViewModel.onBorrowClicked(book);
    }

    @Override
    public void onReadClicked(Book book) {
        currentBooksViewModel.onReadClicked(book);
    }

    @Override
    public void onListenClicked(Book book) {
        currentBooksViewModel.onListenClicked(book);
    }

    @Override
    public void onAuthorClicked(String author) {
        currentBooksViewModel.onAuthorClicked(author);
    }

    private void openUrlInChromeCustomTab(String url) {
        if (getActivity() != null && url != null) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The custom tab toolbar takes the app theme's current primary colour.
            builder.setToolbarColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
            CustomTabsIntent customTabsIntent = builder.build();

            // Checks that some app can handle the intent before launching it; otherwise a toast
            // says no browser is installed.
            if (customTabsIntent.intent.resolveActivity(getActivity().getPackageManager()) != null) {
                customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
            } else {
                Toast.makeText(getActivity(), R.string.no_browser_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int menuId() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());

        // Kids mode uses its own menu resource.
        if (sharedPreferences.getBoolean("kidsModeEnabled", false)) {
            return R.menu.current_books_menu_kids;
        }

        return R.menu.current_books_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            currentBooksViewModel.onFilterClicked();
            return true;
        } else if (item.getItemId() == R.id.action_sort) {
            // The popup uses its own theme and is anchored to the toolbar view of the tapped item.
            Context wrapper = new ContextThemeWrapper(getView().getContext(), R.style.CustomPopupTheme);
            View menuItemView = getActivity().findViewById(R.id.action_sort);
            PopupMenu pm = new PopupMenu(wrapper, menuItemView);
            pm.setOnMenuItemClickListener(this);
            pm.inflate(R.menu.sort_menu_current_books);
            // Marks the active sort as checked; a missing item is skipped.
            MenuItem menuItem = pm.getMenu().findItem(sortTypeId);
            if (menuItem != null)
                menuItem.setChecked(true);
            pm.show();
        } else if (item.getItemId() == R.id.action_tabs) {
            Context wrapper = new ContextThemeWrapper(getView().getContext(), R.style.CustomPopupTheme);
            View menuItemView = getActivity().findViewById(R.id.action_tabs);
            PopupMenu pm = new PopupMenu(wrapper, menuItemView);
            pm.setOnMenuItemClickListener(this);
            pm.inflate(R.menu.tabs_menu_my_books);
            MenuItem menuItem = pm.getMenu().findItem(tabTypeId);
            if (menuItem != null)
                menuItem.setChecked(true);
            pm.show();
        }

        // The filter branch returns true itself; the sort and tabs branches fall through to the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        currentBooksViewModel.onRefreshRequested();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A filter result with RESULT_OK always produces a new filter: an empty map when there are
        // no extras, or a "format" entry that is null when the key is missing.
        if (requestCode == 12389) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle resultExtras = data.getExtras();
                HashMap<String, String> map = new HashMap<String, String>();
                if (resultExtras != null) {
                    String filterValue = resultExtras.getString("format");
                    map.put("format", filterValue);
                }
                currentBooksViewModel.onNewFilter(map);
            }
        } else if (requestCode == 49567) {
            if (resultCode == Activity.RESULT_OK && getActivity() != null) {
                // Recreates the host activity after the library cards screen reports RESULT_OK.
                getActivity().recreate();
            }
        }
    }

    @Override
    protected void onFragmentSelected() {
        super.onFragmentSelected();

        if (currentBooksViewModel != null) {
            // Reloads when this tab is selected; the tab can be selected before onCreateView has
            // created the ViewModel.
            currentBooksViewModel.onLoadCurrentBooksRequested();
        }
    }

    private void showReturnDialog(Book book) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseThemedActivity) {
            ((BaseThemedActivity) activity).showDialog(getString(R.string.ReturnBook), getString(R.string.ReturnBookMessage, book.getTitle()), getString(R.string.OK), (dialog, which) -> {
                currentBooksViewModel.onReturnClicked(book);
            }, getString(R.string.Cancel), (dialog, which) -> {
                currentBooksViewModel.getUpdateCurrentBook().setValue(book);
            }, null, false);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort_due_date:
            case R.id.sort_author:
            case R.id.sort_title:
                // Saved so that the next sort popup shows this choice checked.
                sortTypeId = item.getItemId();
                item.setChecked(true);
                onSortChange(sortTypeId);
                return true;
            case R.id.tab_current:
            case R.id.tab_holds:
            case R.id.tab_history:
            case R.id.tab_saved:
                // Saved for the next tab popup; tab_current reaches switchTab's default branch,
                // which shows the current list.
                tabTypeId = item.getItemId();
                switchTab(tabTypeId);
                return true;
            default:
                return false;
        }
    }
}
