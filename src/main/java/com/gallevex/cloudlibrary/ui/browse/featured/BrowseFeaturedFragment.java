/*
 * Shows the featured shelves of the browse screen as a vertical list, loads them through
 * BrowseFeaturedViewModel and reacts to the LiveData it publishes. initFields must run first in
 * onCreateView, because it creates the binding, adapter and view model that every later step uses.
 * Opening the screen, reselecting the tab, pull-to-refresh and a matching successful activity
 * result all end in the view model's shelf refresh. Adapter callbacks flow to the view model, and
 * its replies (shelf list, per-shelf item pages, load errors, navigation requests) come back
 * through the observers registered here, with one-shot values reset to null once handled.
 */
package com.gallevex.cloudlibrary.ui.browse.featured;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseFeaturedBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.model.ShelfListItem;
import com.gallevex.cloudlibrary.ui.browse.BrowseBaseFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseViewModel;
import com.gallevex.cloudlibrary.ui.browse.baseAdapters.ShelvesAdapter;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.utils.images.ImageLoaderFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;

public class BrowseFeaturedFragment extends BrowseBaseFragment
        implements Injectable, ShelvesAdapter.UserActionsListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "BrowseFeaturedFragment";

    private FragmentBrowseFeaturedBinding binding;

    private ShelvesAdapter adapter;

    private BrowseFeaturedViewModel browseFeaturedViewModel;

    /**
     * Stores the title under "page_title" in the arguments bundle, so it is still there when the
     * framework re-creates the fragment.
     */
    public static BrowseFeaturedFragment newInstance(String pageTitle) {
        BrowseFeaturedFragment browseFeaturedFragment = new BrowseFeaturedFragment();

        Bundle args = new Bundle();
        args.putString("page_title", pageTitle);
        browseFeaturedFragment.setArguments(args);

        return browseFeaturedFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(false);

        // Must come before the view model calls below, since browseFeaturedViewModel is only
        // assigned inside initFields.
        initFields(inflater, container);

        // Starts a shelf refresh, so the list reloads each time the view is created while attached
        // to an activity.
        if (getActivity() != null) {
            browseFeaturedViewModel.onScreenOpened();
        }

        subscribeForDataEvents();
        subscribeForNavigationEvents();

        return binding.getRoot();
    }

    private void subscribeForNavigationEvents() {

        // Each non-null pair holds the shelf's search (first) and its title (second), which open
        // BookResultsActivity with the featured flag set; the cast means the search object must be
        // Serializable to go into the intent.
        browseFeaturedViewModel.getShouldShowBooksFromFeaturedShelf().observe(getViewLifecycleOwner(), searchObjectWithShelfTitle -> {
            if (searchObjectWithShelfTitle != null) {
                Intent intent = new Intent(getActivity(), BookResultsActivity.class);
                intent.putExtra("book_result_search_object", (Serializable) searchObjectWithShelfTitle.first);
                intent.putExtra("page_title", searchObjectWithShelfTitle.second);
                intent.putExtra("book_result_featured", true);
                browseFeaturedViewModel.getShouldShowBooksFromFeaturedShelf().setValue(null);

                startActivity(intent);
            }
        });
    }

    private void initFields(@NonNull LayoutInflater inflater,
                            ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_featured, container, false);

        // Uses the viewModelFactory field that the members injector sets on the base class;
        // scoping to this fragment keeps the same view model across configuration changes.
        browseFeaturedViewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowseFeaturedViewModel.class);

        // Starts empty; a zero getItemCount() is what the shelves observer uses to tell the first
        // load from later refreshes.
        adapter = new ShelvesAdapter(getContext(), new ArrayList<>(), this,
                ImageLoaderFactory.getInstance(), false, false, false);

        binding.rvShelves.setHasFixedSize(true);
        binding.rvShelves.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvShelves.setAdapter(adapter);
        // Pull-to-refresh calls onRefresh on this fragment.
        binding.grpSwipeToRefreshCurrentBooks.setOnRefreshListener(this);

        setupHidingTabLayout(binding.rvShelves);

        super.initFields();
    }

    private void subscribeForDataEvents() {
        // listen for shelves
        browseFeaturedViewModel.getShelves().observe(getViewLifecycleOwner(), shelvesDataModel -> {
            // The first emission fills the empty adapter with addShelves, and any later one swaps
            // the shelves through replaceShelves.
            if (adapter.getItemCount() == 0) {
                // When the card or shelf list is missing, the adapter gets only the card, if there
                // is one, and no shelves; a null model adds nothing. The empty-state text stays
                // hidden in all these cases.
                if (shelvesDataModel == null || shelvesDataModel.getLibraryCard() == null
                        || shelvesDataModel.getShelfDataModel() == null) {

                    if (shelvesDataModel != null) {
                        if(shelvesDataModel.getLibraryCard() != null) {
                            adapter.addShelves(null, shelvesDataModel.getLibraryCard());
                        } else {
                            adapter.addShelves(null, null);
                        }
                    }

                    binding.txtNoFeaturedBooks.setVisibility(View.GONE);
                } else {
                    adapter.addShelves(shelvesDataModel.getShelfDataModel(), shelvesDataModel.getLibraryCard());
                    // The empty-state text shows only when a shelf list is present but holds zero
                    // shelves.
                    binding.txtNoFeaturedBooks.setVisibility(shelvesDataModel.getShelfDataModel().size() == 0 ?
                            View.VISIBLE : View.GONE);
                }
            } else {
                if (shelvesDataModel != null) {
                    adapter.replaceShelves(shelvesDataModel.getShelfDataModel());
                    if (shelvesDataModel.getShelfDataModel() != null) {
                        binding.txtNoFeaturedBooks.setVisibility(shelvesDataModel.getShelfDataModel().size() == 0 ?
                                View.VISIBLE : View.GONE);
                    } else {
                        binding.txtNoFeaturedBooks.setVisibility(View.GONE);
                    }
                } else {
                    binding.txtNoFeaturedBooks.setVisibility(View.GONE);
                }
            }

            // Every shelves emission, including an empty one, brings the tab bar back into view.
            showTabBar();
        });

        browseFeaturedViewModel.getSpinnerVisibility().observe(getViewLifecycleOwner(), shouldShow -> {
            // A null value counts as false, so the refresh spinner stops.
            if (shouldShow != null && shouldShow) {
                binding.grpSwipeToRefreshCurrentBooks.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshCurrentBooks.setRefreshing(false);
            }
        });

        // show the retry button for a shelf whose items failed to load
        browseFeaturedViewModel.getShelfItemsError().observe(getViewLifecycleOwner(), shelfDataModel -> {
            if (shelfDataModel != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter()).changeLoadingToRetryButton(shelfDataModel);
                // Cleared after use, so the same failure is not handled again when the observer
                // receives the stored value once more.
                browseFeaturedViewModel.getShelfItemsError().setValue(null);
            }
        });

        // add new items to the shelves recycler view list
        browseFeaturedViewModel.getShelfWithNewItems().observe(getViewLifecycleOwner(), shelfWithItems -> {
            // first is the shelf and second its newly loaded page; afterwards the empty-state text
            // reflects whether the adapter holds any shelf data at all.
            if (shelfWithItems != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter())
                        .addItemsForSpecificShelf(shelfWithItems.second, shelfWithItems.first);
                browseFeaturedViewModel.getShelfWithNewItems().setValue(null);

                boolean hasShelfData = ((ShelvesAdapter) binding.rvShelves.getAdapter()).hasShelfData();
                binding.txtNoFeaturedBooks.setVisibility(!hasShelfData ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onFragmentSelected() {
        super.onFragmentSelected();
        // The tag recorded here is what the error observer compares against before showing an
        // error.
        setSelectedFragment(TAG);
        if (getActivity() != null) {
            browseFeaturedViewModel.onScreenOpened();
        }
    }

    @Override
    public void onEmptyCategoriesList() {
        // not needed
    }

    @Override
    public void onViewCardButtonClicked() {
        browseFeaturedViewModel.onViewCardButtonClicked();
    }

    @Override
    public void onBookCoverClicked(ShelfItem shelfItem, ImageView bookCoverView) {
        // Kept in the base class field before the view model handles the tap.
        this.bookCover = bookCoverView;
        browseFeaturedViewModel.onBookCoverClicked(shelfItem);
    }

    @Override
    public void onLoadMoreItems(int currentPage, int pageSize, ShelfDataModel shelfDataModel) {
        browseFeaturedViewModel.onLoadMoreItemsForShelf(currentPage, pageSize, shelfDataModel);
    }

    @Override
    public void onFilterCategoriesClicked() {
        // not needed
    }

    @Override
    public void onFavoriteClicked(ShelfDataModel shelfDataModel) {
        // not needed
    }

    @Override
    public void onRetryButtonClicked(ShelfDataModel shelfDataModel, List<ShelfListItem> items) {
        // Requests the page after the items already held, with a page size of 20. With 40 items
        // that is 40 / 20 + 1 = page 3, and with none it is page 1, which also sets the shelf's
        // total count in the view model.
        browseFeaturedViewModel.onLoadMoreItemsForShelf(items.size() / 20 + 1, 20, shelfDataModel);
    }

    @Override
    public void onLoadSubcategories(ShelfDataModel shelfDataModel) {
        // not needed
    }

    @Override
    public void onShelfSeeAllClicked(ShelfDataModel shelfDataModel) {
        browseFeaturedViewModel.onShelfSeeAllClicked(shelfDataModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code with RESULT_OK reloads the shelves; other results are ignored, as
        // are results that arrive while the fragment is detached.
        if (requestCode == FilterBookResultsActivity.REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null) {
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        browseFeaturedViewModel.onPullToRefreshTriggered();
    }

    @Override
    protected BrowseViewModel getViewModel() {
        return browseFeaturedViewModel;
    }

    @Override
    protected void subscribeToVisibilityEvents() {
        // listen for error
        browseFeaturedViewModel.getError().observe(this, error -> {
            if (error != null) {
                // Errors are shown only while this fragment is visible and is the selected tab,
                // but they are cleared either way, so they are not shown later.
                if (isVisible() && getSelectedFragment().equals(TAG)) {
                    showError(error);
                }

                browseFeaturedViewModel.getError().setValue(null);
            }
        });
    }
}
