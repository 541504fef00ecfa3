/*
 * Shows the user's favorite shelves as a vertical list, with a library header, pull-to-refresh and
 * an empty state that invites setup. onCreateView first inflates the binding and gets the view
 * model and adapter, then subscribes to the view model's LiveData streams. The view model pushes
 * shelves, spinner state, errors and one-shot navigation events, and the fragment renders them.
 * Most one-shot values are reset to null or false after handling, so they fire once. Adapter
 * callbacks flow back into the view model, and results from launched screens either refresh the
 * list or reselect the fragment.
 */
package com.gallevex.cloudlibrary.ui.browse.favorites;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseFavoritesBinding;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.model.ShelfListItem;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.BrowseBaseFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseViewModel;
import com.gallevex.cloudlibrary.ui.browse.baseAdapters.ShelvesAdapter;
import com.gallevex.cloudlibrary.ui.browse.favorites.preferences.BrowseFavoritePreferencesActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.utils.images.ImageLoaderFactory;

import io.multimoon.colorful.ColorfulKt;

import java.util.ArrayList;
import java.util.List;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;

public class BrowseFavoritesFragment extends BrowseBaseFragment
        implements Injectable, ShelvesAdapter.UserActionsListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Also serves as the key passed to setSelectedFragment and compared in the visibility error
     * observer, so that observer only shows errors while this tab is the selected one.
     */
    private final static String TAG = "BrowseFavoritesFragment";
    /**
     * Minimum gap in milliseconds between two launches of the library cards screen; an event 1000
     * ms after the last launch is ignored because 1000 is not greater than 1500.
     */
    private final static long TIME_AFTER_CLICK = 1500L;

    private FragmentBrowseFavoritesBinding binding;
    private BrowseFavoritesViewModel browseFavoritesViewModel;
    private ShelvesAdapter adapter;

    /**
     * Wall-clock time of the last library cards launch; it starts at 0, so the first event always
     * passes the gap check.
     */
    private long clickTime;

    /**
     * Stores the tab title under "page_title" in the arguments bundle, which the framework keeps
     * when it re-creates the fragment.
     */
    public static BrowseFavoritesFragment newInstance(String tabName) {
        BrowseFavoritesFragment fragment = new BrowseFavoritesFragment();
        final Bundle args = new Bundle();
        args.putString("page_title", tabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    protected BrowseViewModel getViewModel() {
        return browseFavoritesViewModel;
    }

    @Override
    protected void subscribeToVisibilityEvents() {
        // Shows an error only when the fragment is visible and selected, but clears the value in
        // every case, so a hidden error is dropped rather than kept for later.
        browseFavoritesViewModel.getError().observe(this, error -> {
            if (error != null) {
                if (isVisible() && getSelectedFragment().equals(TAG)) {
                    showError(error);
                }
                browseFavoritesViewModel.getError().setValue(null);
            }
        });
    }

    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // initFields must run first because initViews and initListeners read binding and
        // browseFavoritesViewModel; the first load is skipped when the fragment has no activity.
        initFields(inflater, container);
        initViews();
        initListeners();
        if (getActivity() != null) {
            onFragmentSelected();
        }
        return binding.getRoot();
    }

    /**
     * Builds the hint text by putting a star image over the placeholder in the string resource.
     */
    private void initViews() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String source = getString(R.string.you_can_always);
        ssb.append(source);
        // The "%1$s" placeholder in the text is replaced by a star image
        int startSpan = source.indexOf("%1$s");
        if (startSpan != -1) {
            if(getContext() != null){
                ImageSpan imageSpan = new ImageSpan(getContext(), R.drawable.star1, ImageSpan.ALIGN_BASELINE);
                // "%1$s" is four characters long, so the span covers exactly the placeholder;
                // without the placeholder or a context, the text is shown without the image.
                ssb.setSpan(imageSpan, startSpan, startSpan + 4, 0);
            }
        }

        binding.txtYouCanAlways.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    private void initFields(final @NonNull LayoutInflater inflater, final ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_favorites, container, false);
        // Scoped to this fragment, so the same model comes back after a configuration change; it
        // is also stored in the base field browseViewModel, which the navigation observers below
        // read.
        browseFavoritesViewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowseFavoritesViewModel.class);
        this.browseViewModel = browseFavoritesViewModel;
        // Starts empty; shelves arrive later through the getShelves observer.
        adapter = new ShelvesAdapter(getContext(), new ArrayList<>(), this,
                ImageLoaderFactory.getInstance(), true, false, true);
        binding.rvShelves.setHasFixedSize(true);
        binding.rvShelves.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvShelves.setAdapter(adapter);

        setupHidingTabLayout(binding.rvShelves);

        super.initFields();
    }

    private void initListeners() {
        binding.grpSwipeToRefreshFavorites.setOnRefreshListener(this);
        binding.btnLetsGo.setOnClickListener(view -> browseFavoritesViewModel.onSetupFavoritesClicked(true));

        subscribeForDataEvents();
        subscribeForVisibilityEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForVisibilityEvents() {
        browseFavoritesViewModel.getShelvesVisibility().observe(getViewLifecycleOwner(), visible -> {
            if (visible != null) {
                // The content and empty-state groups always take opposite visibilities.
                binding.grpContent.setVisibility(visible ? View.VISIBLE : View.GONE);
                binding.grpNoFavorites.setVisibility(!visible ? View.VISIBLE : View.GONE);
                browseFavoritesViewModel.getShelvesVisibility().setValue(null);
            }
        });
        // OK confirms the removal and Cancel reports the cancellation, both with the same shelf;
        // the event is cleared even when the activity is missing or finishing, so the dialog is
        // never shown late.
        browseFavoritesViewModel.getShouldShowRemoveFavoriteConfirmation().observe(getViewLifecycleOwner(), shelf -> {
            if (shelf != null) {
                // The cast assumes the host activity is MainActivity.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null && !mainActivity.isFinishing()) {
                    mainActivity.showDialog(getString(R.string.remove_favorite_warning_title),
                            getString(R.string.remove_favorite_warning),
                            getString(R.string.OK), (dialogInterface, button) ->
                                    browseFavoritesViewModel.onFavoriteShelfConfirmed(shelf),
                            getString(R.string.Cancel), (dialogInterface, button) ->
                                    browseFavoritesViewModel.onCanceledFavoriteCategory(shelf),
                            null, false);
                }
                browseFavoritesViewModel.getShouldShowRemoveFavoriteConfirmation().setValue(null);
            }
        });
    }

    private void subscribeForDataEvents() {
        // Fills the header with the library logo (placeholder while loading or on failure), the
        // library name, and the View card button tinted with the theme's primary color.
        browseFavoritesViewModel.getLibraryCard().observe(getViewLifecycleOwner(), libraryCard -> {
            if (libraryCard != null) {
                LibraryCard.loadAvatar(binding.imgLibraryLogo, libraryCard.getLibraryLogoUrl(),
                        ContextCompat.getDrawable(binding.imgLibraryLogo.getContext(),
                                R.drawable.placeholder_library_logo));
                binding.txtLibraryName.setText(libraryCard.getLibraryName());
                binding.btnViewCard.setOnClickListener(view -> browseFavoritesViewModel.onViewCardButtonClicked());
                setTextViewDrawableColor(binding.btnViewCard,
                        ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
            }
        });
        browseFavoritesViewModel.getShelves().observe(getViewLifecycleOwner(), shelfDataModels -> {
            // With a card and a shelf list present, the adapter's contents are replaced, and an
            // empty list shows the empty state.
            if (shelfDataModels != null && shelfDataModels.getLibraryCard() != null && shelfDataModels.getShelfDataModel() != null) {
                adapter.clear();
                adapter.addShelves(shelfDataModels.getShelfDataModel(), shelfDataModels.getLibraryCard());
                binding.grpNoFavorites.setVisibility(shelfDataModels.getShelfDataModel().size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // If the model is non-null but lacks a card or shelves, the adapter gets null
                // shelves, with the card when there is one. A null model leaves the adapter
                // untouched, but the empty state is still shown.
                if (shelfDataModels != null)
                    if (shelfDataModels.getLibraryCard() != null) {
                        adapter.addShelves(null, shelfDataModels.getLibraryCard());
                    } else {
                        adapter.addShelves(null, null);
                    }
                binding.grpNoFavorites.setVisibility(View.VISIBLE);
            }
            // The tab bar is shown after every shelves update, whichever branch ran.
            showTabBar();
        });
        browseFavoritesViewModel.getSpinnerVisibility().observe(getViewLifecycleOwner(), shouldShow -> {
            // A null value is treated as false and stops the refresh spinner.
            if (shouldShow != null && shouldShow) {
                binding.grpSwipeToRefreshFavorites.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshFavorites.setRefreshing(false);
            }
        });
        browseFavoritesViewModel.getShelfItemsError().observe(getViewLifecycleOwner(), retryEvent -> {
            if (retryEvent != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter()).changeLoadingToRetryButton(retryEvent);
                browseFavoritesViewModel.getShelfItemsError().setValue(null);
            }
        });
        browseFavoritesViewModel.getShelfWithNewItems().observe(getViewLifecycleOwner(), shelfListItemsPair -> {
            if (shelfListItemsPair != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter())
                        .addItemsForSpecificShelf(shelfListItemsPair.second, shelfListItemsPair.first);
                browseFavoritesViewModel.getShelfWithNewItems().setValue(null);
            }
        });
        browseFavoritesViewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // Unlike the error observer in subscribeToVisibilityEvents, this one checks only
                // visibility, not which tab is selected.
                if (isVisible()) {
                    showError(error);
                    browseFavoritesViewModel.getError().setValue(null);
                }
                browseFavoritesViewModel.getError().setValue(null);
            }
        });
        browseFavoritesViewModel.getShouldRemoveShelf().observe(getViewLifecycleOwner(), shelfId -> {
            if (shelfId != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter()).removeShelfWithId(shelfId);
                browseFavoritesViewModel.getShouldRemoveShelf().setValue(null);
            }
        });
        browseFavoritesViewModel.getShouldResetShelf().observe(getViewLifecycleOwner(), shelf -> {
            if (shelf != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter()).updateSpecificShelf(shelf);
                browseFavoritesViewModel.getShouldResetShelf().setValue(null);
            }
        });
    }

    private void subscribeForNavigationEvents() {
        browseFavoritesViewModel.getNavigateToSetupFavorites().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Opens setup with the tutorial; the flag is reset to false rather than null.
                navigateToSetupFavorites(true);
                browseFavoritesViewModel.getNavigateToSetupFavorites().setValue(false);
            }
        });
        browseViewModel.getNavigateToViewCardsScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            // A true value that arrives inside the gap is left set and not acted on, since the
            // reset to false happens only after a launch.
            if (shouldNavigate != null && shouldNavigate &&
                    System.currentTimeMillis() - clickTime > TIME_AFTER_CLICK) {
                clickTime = System.currentTimeMillis();
                Intent branchesViewActivityIntent = new Intent(getContext(), ViewLibraryCardsActivity.class);
                startActivityForResult(branchesViewActivityIntent, 49567);
                browseViewModel.getNavigateToViewCardsScreen().setValue(false);
            }
        });
        browseViewModel.getShouldShowBookDetail().observe(getViewLifecycleOwner(), event -> {
            // Handled only when the flag is true and a ShelfItem is present; the item's title,
            // document id and serialized book are passed to the detail screen.
            if (event != null && event.first != null && event.first && event.second != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("name", event.second.getTitle());
                    intent.putExtra("book_id", event.second.getDocumentId());
                    intent.putExtra("book", getBookFromShelfItem(event.second).objectToString());

                    // bookCover is the view stored by onBookCoverClicked, which runs before the
                    // view model emits this event; it is the shared element of the transition.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, bookCover, ViewCompat.getTransitionName(bookCover));

                    startActivityForResult(intent, 1000,
                            options.toBundle());
                }
                // Reset to (false, null) even without an activity, so the detail screen opens at
                // most once per click.
                browseViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });
        browseFavoritesViewModel.getNavigateToSetupFavoritesWithoutTutorial().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Same as the setup above but without the tutorial.
                navigateToSetupFavorites(false);
                browseFavoritesViewModel.getNavigateToSetupFavoritesWithoutTutorial().setValue(false);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab becomes visible and MainActivity's view model marks favorites as stale, the
        // list reloads and the activity is told that the refresh happened.
        if (isVisibleToUser && getActivity() != null
                && ((MainActivity) getActivity()).getViewModel() != null
                && ((MainActivity) getActivity()).getViewModel().shouldUpdateFavoritesScreen()) {
            browseFavoritesViewModel.onPullToRefreshTriggered();
            ((MainActivity) getActivity()).onFavoriteScreenRefreshed();
        }
    }

    /**
     * Request code 999; a RESULT_OK for it reselects the fragment, which asks the view model to
     * load again.
     */
    public void navigateToSetupFavorites(boolean shouldShowTutorial) {
        Intent browseFavoritePreferencesActivity = new Intent(getContext(), BrowseFavoritePreferencesActivity.class);
        browseFavoritePreferencesActivity.putExtra("should_show_tutorial", shouldShowTutorial);
        startActivityForResult(browseFavoritePreferencesActivity, 999);
    }

    @Override
    protected void onFragmentSelected() {
        super.onFragmentSelected();
        setSelectedFragment(TAG);
        // The load is skipped while the view model isn't created yet or the fragment is detached.
        if (browseFavoritesViewModel != null && getActivity() != null) {
            browseFavoritesViewModel.onScreenOpened();
        }
    }

    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                // SRC_IN keeps each drawable's shape and replaces its color; empty start, top, end
                // or bottom slots are skipped.
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    //----------------- ShelvesAdapter.UserActionsListener -------------------

    @Override
    public void onViewCardButtonClicked() {
        browseFavoritesViewModel.onViewCardButtonClicked();
    }

    @Override
    public void onBookCoverClicked(ShelfItem shelfItem, ImageView bookCover) {
        // Kept for the shared-element transition when the view model later asks to show the book
        // detail.
        this.bookCover = bookCover;
        browseFavoritesViewModel.onBookCoverClicked(shelfItem);
    }

    @Override
    public void onLoadMoreItems(int page, int itemsPerPage, ShelfDataModel shelf) {
        // Adds the shelf's total item count to the page request.
        browseFavoritesViewModel.onLoadMoreItemsForShelf(page, itemsPerPage, shelf.getItemsCount(), shelf);
    }

    @Override
    public void onRetryButtonClicked(ShelfDataModel shelf, List<ShelfListItem> items) {
        // Retries the next page using pages of 20; with 45 items loaded, the request is page 45 /
        // 20 = 2 (integer division) with 20 per page.
        browseFavoritesViewModel.onLoadMoreItemsForShelf(items.size() / 20,
                20, shelf.getItemsCount(), shelf);
    }

    @Override
    public void onShelfSeeAllClicked(ShelfDataModel shelf) {
        browseFavoritesViewModel.onShelfSeeAllClicked(shelf);
    }

    @Override
    public void onLoadSubcategories(ShelfDataModel shelfDataModel) {
        //not used...
    }

    @Override
    public void onFavoriteClicked(ShelfDataModel shelf) {
        browseFavoritesViewModel.onFavoriteShelfClicked(shelf);
    }

    @Override
    public void onFilterCategoriesClicked() {
        browseFavoritesViewModel.onFilterCategoriesClicked();
    }

    @Override
    public void onEmptyCategoriesList() {
        // Only the empty state is shown; the content group's visibility is left as it was.
        binding.grpNoFavorites.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Also called from onActivityResult; the guard covers a view model that isn't set yet.
        if (browseFavoritesViewModel != null) {
            browseFavoritesViewModel.onPullToRefreshTriggered();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are acted on only while attached. RESULT_OK for 12724 reloads the list,
        // RESULT_OK for 999 reselects the fragment, and any other code or result is ignored.
        if (getActivity() != null) {
            if (requestCode == FilterBookResultsActivity.REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK) {
                onRefresh();
            } else if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
                onFragmentSelected();
            }
        }
    }

}
