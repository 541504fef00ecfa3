/*
 * Shows the user's saved books in a RecyclerView and forwards most adapter actions (borrow, read,
 * renew, remove and so on) to SavedViewModel, then reacts to the view model's LiveData by updating
 * the list, spinner, empty label, dialogs and screen navigation. onCreateView sets things up in a
 * fixed order: the view model first, then initFields, which installs an empty adapter and the
 * scroll listener, then the observers that depend on both. Many LiveData values are one-shot
 * events, so each observer resets its value to null or false after handling it, and a later
 * re-observation does not repeat the action. The sort and tab popups report back through
 * onMenuItemClick, which remembers the choice and either resorts the list or asks the parent
 * MyBooks fragment to switch tabs.
 */
package com.gallevex.cloudlibrary.ui.myBooks.saved;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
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

import androidx.annotation.NonNull;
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
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksSavedBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksBaseReadBookFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.utils.EndlessRecyclerOnScrollListener;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyBooksSavedFragment extends MyBooksBaseReadBookFragment implements Injectable, SwipeRefreshLayout.OnRefreshListener, SavedAdapter.UserActionsListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Minimum gap in milliseconds between two launches of the library-cards screen; a navigate
     * event that arrives within 1500 ms of the last launch is ignored.
     */
    private static final long MIN_CLICK_TIME = 1500;

    /**
     * Assigned by MyBooksSavedFragment_MembersInjector before onCreateView, which hands it to each
     * SavedAdapter.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Must be injected before onCreateView, because the view model is built from it there.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SavedViewModel savedViewModel;
    private FragmentMyBooksSavedBinding binding;
    private SavedAdapter saveAdapter;
    private EndlessRecyclerOnScrollListener lazyLoadListener;
    /**
     * Cover view of the most recently clicked book, captured in onBookCoverClicked and used as the
     * shared element of the detail-screen transition.
     */
    private ImageView bookCover;
    /**
     * Time of the last library-cards launch; it starts at 0, so the first event always passes the
     * MIN_CLICK_TIME check.
     */
    private long clickTime;
    /**
     * Parent fragment looked up by the tag "MyBooks"; it can be null, so switchTab checks it
     * before casting.
     */
    private Fragment myBooksFragment;

    /**
     * Ids of the items to pre-check when the sort and tab popups open; the defaults are title sort
     * and the saved tab, and onMenuItemClick updates them.
     */
    int sortTypeId = R.id.sort_title;
    int tabTypeId = R.id.tab_saved;


    /**
     * The title is stored in the arguments under "page_title".
     */
    public static MyBooksSavedFragment newInstance(String title) {
        MyBooksSavedFragment newFragment = new MyBooksSavedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_title", title);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_books_saved, container, false);
        // The view model is scoped to this fragment, so it survives view re-creation while the
        // fragment lives.
        savedViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(SavedViewModel.class);

        // initFields must come before the observers: it attaches an empty adapter, so the first
        // getSaved emission replaces items instead of creating a second adapter.
        initFields();
        subscribeForDataEvents();
        subscribeForNavigationEvents();
        subscribeForVisibilityEvents();

        //Hide the LAMA icon unless kids mode is enabled.
        boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(this.getActivity().getApplication()).getBoolean("kidsModeEnabled", false);
        if (!kidsModeEnabled)
            binding.kidsModeLama.setVisibility(View.GONE);

        // Looked up through the activity's fragment manager, so this only finds the parent if it
        // was added there with that tag.
        myBooksFragment = getActivity().getSupportFragmentManager().findFragmentByTag("MyBooks");

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // A null view model means onCreateView has not run yet, so the tabs label is left
        // untouched.
        if (menu == null || savedViewModel == null) return;

        final MenuItem item = menu.findItem(R.id.action_tabs);
        if (item != null) {
            // The tabs item uses a custom action view; its label is set to the Saved string.
            TextView menuItemText = item.getActionView().findViewById(R.id.label);
            menuItemText.setText(R.string.Saved);
            // A tap on the custom view is sent back through performIdentifierAction, so it reaches
            // onOptionsItemSelected like a normal item click and opens the tabs popup.
            item.getActionView().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                }
            });
        }
    }

    /**
     * Hands the tab change to the parent MyBooks fragment; an unknown id, or a missing parent,
     * does nothing.
     */
    private void switchTab(int tabType) {
        switch (tabType) {
            case R.id.tab_current:
                if(myBooksFragment != null)
                    ((MyBooksFragment)myBooksFragment).showCurrentBooksList(true);

                break;

            case R.id.tab_holds:
                if (myBooksFragment != null)
                    ((MyBooksFragment)myBooksFragment).showHoldsList();

                break;

            case R.id.tab_history:
                if (myBooksFragment != null)
                    ((MyBooksFragment)myBooksFragment).showHistory();

                break;

            case R.id.tab_saved:
                if (myBooksFragment != null)
                    ((MyBooksFragment)myBooksFragment).showSaved();
                break;
        }
    }

    private void subscribeForVisibilityEvents() {

        // Each confirmation event carries the books to remove; showRemoveConfirmationDialog uses
        // the list size to choose between single removal and clearing all.
        savedViewModel.getShouldShowRemoveAllConfirmation().observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                showRemoveConfirmationDialog(items, getString(R.string.remove_all_saved_info));
                savedViewModel.getShouldShowRemoveAllConfirmation().setValue(null);
            }
        });

        // Null and false are both ignored; the value is cleared to null after the dialog opens.
        savedViewModel.getShouldAskToEnableNotifications().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow != null && shouldShow) {
                askEnableNotifications();
                savedViewModel.getShouldAskToEnableNotifications().setValue(null);
            }
        });

        savedViewModel.getShouldShowRemoveConfirmation().observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                showRemoveConfirmationDialog(items, getString(R.string.remove_saved_book_info));
                savedViewModel.getShouldShowRemoveConfirmation().setValue(null);
            }
        });

        savedViewModel.getNavigateToViewCardsScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            // Opens the library-cards screen only when the flag is true and at least
            // MIN_CLICK_TIME has passed; the flag is then reset to false, not null.
            if (shouldNavigate != null && shouldNavigate && System.currentTimeMillis() - clickTime > MIN_CLICK_TIME) {
                clickTime = System.currentTimeMillis();
                Intent intent = new Intent(getContext(), ViewLibraryCardsActivity.class);
                startActivityForResult(intent, 49567);
                savedViewModel.getNavigateToViewCardsScreen().setValue(false);
            }
        });
    }

    private void subscribeForNavigationEvents() {
        savedViewModel.getNavigateToViewCardsScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate && System.currentTimeMillis() - clickTime > MIN_CLICK_TIME) {
                clickTime = System.currentTimeMillis();
                Intent intent = new Intent(getContext(), ViewLibraryCardsActivity.class);
                startActivityForResult(intent, 49567);
                savedViewModel.getNavigateToViewCardsScreen().setValue(false);
            }
        });
        // The pair holds a show flag and the book; it is reset to (false, null) rather than null
        // so the guard rejects it on re-observation.
        savedViewModel.getShouldShowBookDetail().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null && pair.first != null && pair.first && pair.second != null) {
                FragmentActivity parentActivity = getActivity();
                if (parentActivity != null) {
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("name", pair.second.getTitle());
                    intent.putExtra("book_id", pair.second.getBookId());
                    intent.putExtra("book", pair.second.objectToString());
                    // bookCover must already hold the clicked cover, which onBookCoverClicked sets
                    // before it notifies the view model.
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            parentActivity,
                            bookCover,
                            ViewCompat.getTransitionName(bookCover));
                    // Request code 1000 is matched in onActivityResult to handle what the detail
                    // screen reports back.
                    startActivityForResult(intent, 1000, activityOptionsCompat.toBundle());
                }
                savedViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });
        // An author name starts a search across author, narrator and editor, sorted newest
        // published first, with the name as the results title.
        savedViewModel.getShouldSearchByAuthor().observe(getViewLifecycleOwner(), authorName -> {
            if (authorName != null) {
                Intent intent = new Intent(getActivity(), BookResultsActivity.class);
                AdvancedSearch advancedSearch = new AdvancedSearch();
                advancedSearch.setAuthorNarratorEditor(authorName);
                advancedSearch.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
                intent.putExtra("page_title", authorName);
                intent.putExtra("book_result_search_object", advancedSearch);
                startActivity(intent);
                savedViewModel.getShouldSearchByAuthor().setValue(null);
            }
        });
    }

    private void subscribeForDataEvents() {
        // A true refresh flag reloads the saved list and is then reset to false.
        savedViewModel.getRefreshList().observe(getViewLifecycleOwner(), shouldRefresh -> {
            if (shouldRefresh != null && shouldRefresh) {
                savedViewModel.onLoadSavedRequested();
                savedViewModel.getRefreshList().setValue(false);
            }
        });
        savedViewModel.getSaved().observe(getViewLifecycleOwner(), items -> {
            // initFields always attaches an adapter, so the create branch runs only if no adapter
            // is attached; normally the existing one is refilled.
            SavedAdapter adapter = (SavedAdapter) binding.recyclerViewSaved.getAdapter();
            if (adapter == null) {
                saveAdapter = new SavedAdapter(items, this, imageLoader);
                binding.recyclerViewSaved.setAdapter(saveAdapter);
            } else {
                adapter.replace(items);
            }
        });

        // Removes one book from the adapter without reloading the list.
        savedViewModel.getShouldRemoveSavedBook().observe(getViewLifecycleOwner(), item -> {
            if (item != null) {
                SavedAdapter adapter = (SavedAdapter) binding.recyclerViewSaved.getAdapter();
                if (adapter != null) {
                    adapter.removeItem(item);
                }
                savedViewModel.getShouldRemoveSavedBook().setValue(null);
            }
        });

        savedViewModel.getErrors().observe(getViewLifecycleOwner(), message -> {
            // Errors that arrive while the fragment is detached stay pending; they are cleared
            // only once shown.
            if (getContext() == null || message == null) return;

            showError(message);
            savedViewModel.getErrors().setValue(null);
        });

        // Null is treated the same as false and stops the refresh spinner.
        savedViewModel.getShouldShowSpinner().observe(getViewLifecycleOwner(), shouldRefresh -> {
            if (shouldRefresh != null && shouldRefresh) {
                binding.grpSwipeToRefreshSaved.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshSaved.setRefreshing(false);
            }
        });

        // The empty label gets its text only when shown; null hides it.
        savedViewModel.getNoSavedLabelVisibility().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow != null && shouldShow) {
                binding.txtNoBooksLabel.setText(getString(R.string.no_saved_books));
                binding.txtNoBooksLabel.setVisibility(View.VISIBLE);
            } else {
                binding.txtNoBooksLabel.setVisibility(View.GONE);
            }
        });

        // A non-null manage-hold URL enables hold management in the adapter, and null disables it;
        // unlike the one-shot events, this value is not cleared.
        savedViewModel.getManageHoldUrl().observe(getViewLifecycleOwner(), url -> {
            RecyclerView.Adapter adapter = binding.recyclerViewSaved.getAdapter();
            if (adapter instanceof SavedAdapter) {
                ((SavedAdapter) adapter).setCanManageHold(url != null);
            }
        });

        // Redraws a single book in place; the dialog cancel handlers also use this event to
        // restore a row.
        savedViewModel.getUpdateBook().observe(getViewLifecycleOwner(), book -> {
            if (book != null) {
                RecyclerView.Adapter adapter = binding.recyclerViewSaved.getAdapter();
                if (adapter instanceof SavedAdapter) {
                    ((SavedAdapter) adapter).update(book);
                }
                savedViewModel.getUpdateBook().setValue(null);
            }
        });
        // Opening a book is handled by readBook from the base fragment.
        savedViewModel.getShouldOpenBook().observe(getViewLifecycleOwner(), request -> {
            if (request != null) {
                readBook(request);
                savedViewModel.getShouldOpenBook().setValue(null);
            }
        });
    }

    /**
     * The error is shown only when the host is MainActivity; with any other host the message is
     * dropped.
     */
    private void showError(String message) {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof MainActivity) {
            ((MainActivity) parentActivity).showDialog(getString(R.string.Error), message, false);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // updateLayoutManager replaces the lazyLoadListener field, so the old listener has to be
        // detached before the call and the new one attached after it.
        binding.recyclerViewSaved.removeOnScrollListener(lazyLoadListener);
        updateLayoutManager(newConfig);
        binding.recyclerViewSaved.addOnScrollListener(lazyLoadListener);
    }

    private void updateLayoutManager(Configuration newConfig) {
        // The grid layout is used only when kids mode is on and the device is a tablet; otherwise
        // a vertical list is used.
        final boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(this.getActivity().getApplication()).getBoolean("kidsModeEnabled", false);
        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        LinearLayoutManager layoutManager;
        // The grid has 3 columns in landscape and 2 otherwise. Both managers are built, but only
        // the chosen one is installed and given to the listener.
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) ? 3 : 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        if (kidsModeEnabled && isTablet) {
            layoutManager = gridLayoutManager;
        } else {
            layoutManager = linearLayoutManager;
        }
        binding.recyclerViewSaved.setLayoutManager(layoutManager);

        if (kidsModeEnabled && isTablet) {
            // The listener is rebuilt here and attached to the RecyclerView by the caller.
            lazyLoadListener = new EndlessRecyclerOnScrollListener(gridLayoutManager, 1) {
                @Override
                public void onLoadMore(int current_page, int totalItemsCount) {
                    // More items are requested only when the count fits a full previous page. For
                    // example, on page 2 with 202 items, (2 - 1) * 200 = 200 = 202 - 2, so page 2
                    // is loaded in pages of 200. With 150 items, 200 is not 148, so nothing is
                    // loaded.
                    if (savedViewModel != null && (current_page - 1) * 200 == totalItemsCount - 2) {
                        savedViewModel.onLoadSavedRequested(current_page, 200);
                    }
                }
            };
        } else {
            lazyLoadListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 1) {
                @Override
                public void onLoadMore(int current_page, int totalItemsCount) {
                    if (savedViewModel != null && (current_page - 1) * 200 == totalItemsCount - 2) {
                        savedViewModel.onLoadSavedRequested(current_page, 200);
                    }
                }
            };
        }
    }

    /**
     * Sets the layout manager before attaching the adapter and scroll listener, because
     * updateLayoutManager is also what creates lazyLoadListener.
     */
    private void initFields() {
        binding.grpSwipeToRefreshSaved.setOnRefreshListener(this);
        updateLayoutManager(getResources().getConfiguration());
        saveAdapter = new SavedAdapter(new ArrayList<>(), this, imageLoader);
        binding.recyclerViewSaved.setAdapter(saveAdapter);
        binding.recyclerViewSaved.addOnScrollListener(lazyLoadListener);
    }

    /**
     * Runs the confirmed removal through the view model: a list of exactly one book removes that
     * book, and any other size, including zero, clears all the given books. Nothing is shown
     * unless the host is a BaseThemedActivity.
     */
    private void showRemoveConfirmationDialog(@NonNull List<Book> items, @NonNull String message) {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof BaseThemedActivity) {
            ((BaseThemedActivity)parentActivity).showDialog(getString(R.string.Warning), message, getString(R.string.OK), (dialog, which) -> {
                if (items.size() == 1) {
                    savedViewModel.onRemoveSavedBookConfirmed(items.get(0));
                } else {
                    savedViewModel.onClearAllSavedBooksConfirmed(items);
                }
            }, getString(R.string.Cancel), null, null, false);
        }
    }

    @Override
    protected void onFragmentSelected() {
        super.onFragmentSelected();
        // Does nothing until onCreateView has created the view model.
        if (savedViewModel != null)
            savedViewModel.onScreenOpened();
    }

    @Override
    public void onRefresh() {
        // Resets the scroll listener's page tracking so paging starts over with the reloaded list.
        lazyLoadListener.reset();
        savedViewModel.onRefreshRequested();
    }

    @Override
    public void onViewCardButtonClicked() {
        savedViewModel.onViewCardButtonClicked();
    }

    @Override
    public void onSortChange(int sortTypeId) {
        // Any id other than sort_author sorts by title.
        if (sortTypeId != R.id.sort_author)
            savedViewModel.onSortByTitleRequested();
        else
            savedViewModel.onSortByAuthorRequested();
    }

    @Override
    public void onRemoveHoldClicked(Book book) {
        // Marks the book as held before asking for confirmation; onHoldClicked clears the same
        // flag.
        book.setHeld(true);
        showRemoveHoldDialog(book);
    }

    @Override
    public void onBookCoverClicked(Book book, ImageView imageView) {
        this.bookCover = imageView;
        savedViewModel.onBookCoverClicked(book);
    }


    /**
     * OK passes the book to the view model's hold handling; Cancel republishes the book through
     * getUpdateBook so its row is redrawn.
     */
    private void showRemoveHoldDialog(Book book) {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showDialog(getString(R.string.RemoveHold), getString(R.string.remove_hold_warning),
                    getString(R.string.OK),
                    (dialog, i) -> savedViewModel.onHoldClicked(book),
                    getString(R.string.Cancel),
                    (dialog, i) -> savedViewModel.getUpdateBook().setValue(book),
                    null, false
            );
        }
    }

    /**
     * Yes opens the notification settings with should_enable_email set to true; No closes the
     * dialog and does nothing else.
     */
    private void askEnableNotifications() {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof BaseThemedActivity) {
            ((BaseThemedActivity)parentActivity).showDialog(getString(R.string.enable_email), getString(R.string.EnableEmailQuestion), getString(R.string.Yes), (dialog, whichButton) -> {
                Intent emailEnabledSettingsIntent = new Intent(getContext(), NotificationsActivity.class);
                emailEnabledSettingsIntent.putExtra("should_enable_email", true);
                startActivity(emailEnabledSettingsIntent);
            }, getString(R.string.No), (dialog, whichButton) -> {
                // Do nothing
            }, null, false);
        }
    }

    @Override
    public void onRemoveSaved(Book book) {
        savedViewModel.onRemoveSavedRequested(book);
    }

    @Override
    public void onReturnClicked(Book book) {
        // Books that cannot be returned get no dialog.
        if (book.isCanReturn()) {
            showReturnDialog(book);
        }
    }

    @Override
    public void onBorrowClicked(Book book) {
        savedViewModel.onBorrowClicked(book);
    }

    @Override
    public void onReadClicked(Book book) {
        savedViewModel.onReadClicked(book);
    }

    @Override
    public void onListenClicked(Book book) {
        savedViewModel.onListenClicked(book);
    }

    @Override
    public void retrieveLoanIdForDocumentId(String documentId, SavedAdapter.RetrieveLoanIdForDocumentIdCallback callback) {
        savedViewModel.retrieveLoanIdForDocumentId(documentId, callback);
    }

    @Override
    public void onRenewClicked(Book book) {
        savedViewModel.onRenewClicked(book);
    }

    @Override
    public void onHoldClicked(Book book) {
        // Clears the held flag before the view model handles the hold.
        book.setHeld(false);
        savedViewModel.onHoldClicked(book);
    }

    @Override
    public void onFavoriteClicked(Book book) {
        savedViewModel.onFavoriteClicked(book);
    }

    @Override
    public void onSuggestClicked(Book book) {
        savedViewModel.onSuggestClicked(book);
    }

    @Override
    public void onRemoveSuggestClicked(Book book) {
        savedViewModel.onRemoveSuggestClicked(book);
    }

    /**
     * Kids mode selects the kids version of the saved menu.
     */
    @Override
    protected int menuId() {
        final boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(this.getActivity().getApplication()).getBoolean("kidsModeEnabled", false);
        int menu;
        if (kidsModeEnabled)
            menu = R.menu.saved_menu_kids;
        else
            menu = R.menu.saved_menu;
        return menu;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Clearing all is left to the view model and returns true without calling super.
        if (item.getItemId() == R.id.action_clear_all_saved) {
            savedViewModel.onClearAllSavedBooksClicked();
            return true;
        }

        if (item.getItemId() == R.id.action_sort) {
            // Both popups use CustomPopupTheme and are anchored to the toolbar view that has the
            // matching action id.
            ContextThemeWrapper ctw = new ContextThemeWrapper(getView().getContext(), R.style.CustomPopupTheme);

            View menuItemView = getActivity().findViewById(R.id.action_sort);
            PopupMenu popupMenu = new PopupMenu(ctw, menuItemView);
            popupMenu.setOnMenuItemClickListener(this);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.sort_menu_saved, popupMenu.getMenu());

            // Pre-checks the remembered sort option; a popup choice comes back through
            // onMenuItemClick.
            MenuItem menuItem = popupMenu.getMenu().findItem(sortTypeId);
            if (menuItem != null)
                menuItem.setChecked(true);

            popupMenu.show();
            return true;
        } if (item.getItemId() == R.id.action_tabs) {
            ContextThemeWrapper ctw = new ContextThemeWrapper(getView().getContext(), R.style.CustomPopupTheme);

            View menuItemView = getActivity().findViewById(R.id.action_tabs);
            PopupMenu popupMenu = new PopupMenu(ctw, menuItemView);
            popupMenu.setOnMenuItemClickListener(this);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.tabs_menu_my_books, popupMenu.getMenu());

            MenuItem tabItem = popupMenu.getMenu().findItem(tabTypeId);
            if (tabItem != null)
                tabItem.setChecked(true);
            popupMenu.show();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the detail screen: a removed saved book is dropped by its book_id extra,
        // while a removed hold or RESULT_OK reloads the whole list.
        if (requestCode == 1000) {
            if (resultCode == BookDetailActivity.RESULT_REMOVE_SAVED_BOOK) {
                savedViewModel.onRemoveSavedBook(data.getStringExtra("book_id"));
            }
            else if (resultCode == BookDetailActivity.RESULT_REMOVE_HOLD_BOOK) {
                this.onRefresh();
            }
            else if (resultCode == Activity.RESULT_OK) {
                this.onRefresh();
            }

        }
        else if (requestCode == 49567) {
            if(resultCode == Activity.RESULT_OK && getActivity() != null)
                this.getActivity().recreate();
        }
    }

    @Override
    public void onAuthorClicked(String author) {
        savedViewModel.onAuthorClicked(author);
    }

    /**
     * OK returns the book through the view model; the title is formatted into the message.
     */
    private void showReturnDialog(Book book) {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof BaseThemedActivity) {
            ((BaseThemedActivity)parentActivity).showDialog(getString(R.string.ReturnBook), getString(R.string.ReturnBookMessage, book.getTitle()),
                    getString(R.string.OK),
                    (dialog, i) -> savedViewModel.onReturnClicked(book),
                    getString(R.string.Cancel),
                    (dialog, i) ->{
                        // Re-publish the book so its item is redrawn after the return is cancelled
                        savedViewModel.getUpdateBook().setValue(book);
                    },
                    null, false
            );
        }
    }

    /**
     * Sort ids update sortTypeId and resort the list; tab ids update tabTypeId and switch tabs;
     * any other id returns false so it is handled elsewhere.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        //Remember the selected sort option or tab.
        switch (itemId) {
            case R.id.sort_author:
            case R.id.sort_title:
                sortTypeId = item.getItemId();
                item.setChecked(true);
                onSortChange(sortTypeId);
                return true;

            case R.id.tab_current:
            case R.id.tab_holds:
            case R.id.tab_history:
            case R.id.tab_saved:
                tabTypeId = item.getItemId();
                switchTab(tabTypeId);
                return true;
        }
        return false;
    }
}
