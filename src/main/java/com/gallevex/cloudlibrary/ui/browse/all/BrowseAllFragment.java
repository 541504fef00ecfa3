/*
 * Shows the All tab of the browse screen: a vertical list of category shelves with
 * pull-to-refresh. On view creation it inflates the layout, obtains BrowseAllViewModel from the
 * injected factory and wires the ShelvesAdapter. It then subscribes to the view model's LiveData
 * and marks itself selected, which asks the view model to load. Adapter callbacks go straight to
 * the view model, and the results come back through the observers. Most observers reset their
 * event to null after acting, so each event is handled once and is not replayed on a later
 * subscription.
 */
package com.gallevex.cloudlibrary.ui.browse.all;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseAllBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.model.ShelfListItem;
import com.gallevex.cloudlibrary.ui.browse.BrowseBaseFragment;
import com.gallevex.cloudlibrary.ui.browse.BrowseViewModel;
import com.gallevex.cloudlibrary.ui.browse.baseAdapters.ShelvesAdapter;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.utils.images.ImageLoaderFactory;

import java.util.ArrayList;
import java.util.List;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;

public class BrowseAllFragment extends BrowseBaseFragment implements Injectable,
        ShelvesAdapter.UserActionsListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "BrowseAllFragment";

    private FragmentBrowseAllBinding binding;
    private BrowseAllViewModel browseAllViewModel;
    private ShelvesAdapter adapter;

    public static BrowseAllFragment newInstance(String pageTitle) {
        BrowseAllFragment fragment = new BrowseAllFragment();
        Bundle args = new Bundle();
        // The title is kept in the arguments Bundle so it survives re-creation of the fragment.
        args.putString("page_title", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    // region Overrides

    @Override
    protected BrowseViewModel getViewModel() {
        // Gives the base class this tab's view model. It is null until initFields has run.
        return browseAllViewModel;
    }

    @Override
    protected void subscribeToVisibilityEvents() {
        browseAllViewModel.getError().observe(this, error -> {
            if (error != null) {
                // The error is shown only while this tab is visible and recorded as the selected
                // one. It is cleared either way, so it doesn't reappear later.
                if (isVisible() && getSelectedFragment().equals(TAG))
                    showError(error);
                browseAllViewModel.getError().setValue(null);
            }
        });
    }

    // endregion

    // region Lifecycle methods

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        // initFields must run first: the listeners observe browseAllViewModel and drive the
        // adapter it creates, and onFragmentSelected loads only once the view model exists.
        initFields(inflater, container);
        initListeners();
        onFragmentSelected();
        return binding.getRoot();
    }

    // endregion

    // region Initialisation

    private void initFields(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_all, container, false);

        browseAllViewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowseAllViewModel.class);

        adapter = new ShelvesAdapter(getContext(), new ArrayList<>(), this, ImageLoaderFactory.getInstance(), true, true, true);
        binding.rvShelves.setHasFixedSize(true);
        binding.rvShelves.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvShelves.setAdapter(adapter);

        setupHidingTabLayout(binding.rvShelves);

        // Runs after browseAllViewModel is assigned, so any getViewModel() call from here on
        // returns it rather than null.
        super.initFields();
    }

    private void initListeners() {
        binding.grpSwipeToRefreshCurrentBooks.setOnRefreshListener(this);
        subscribeForDataEvents();
        subscribeForVisibilityEvents();
    }

    // endregion

    // region Subscriptions and refresh

    private void subscribeForVisibilityEvents() {
        browseAllViewModel.getShouldShowRemoveFavoriteConfirmation().observe(this, shelfDataModel -> {
            if (shelfDataModel != null) {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // OK confirms the removal of that favorite category through the view model.
                    // Cancel reports the cancellation for the same shelf.
                    activity.showDialog(getString(R.string.remove_favorite_warning_title),
                            getString(R.string.remove_favorite_warning),
                            getString(R.string.OK),
                            (dialog, which) -> browseAllViewModel.removeFavoriteCategoryConfirmed(shelfDataModel),
                            getString(R.string.Cancel),
                            (dialog, which) -> browseAllViewModel.canceledFavoriteCategory(shelfDataModel),
                            null,
                            false);
                }
                // Cleared even when no dialog could be shown, so the confirmation is not raised
                // again on the next observation.
                browseAllViewModel.getShouldShowRemoveFavoriteConfirmation().setValue(null);
            }
        });
    }

    private void subscribeForDataEvents() {
        browseAllViewModel.getShelves().observe(getViewLifecycleOwner(), shelvesDataModel -> {
            // With both a card and a shelf list, the list is rebuilt from scratch. An empty list,
            // for example zero shelves, still shows the no-categories text.
            if (shelvesDataModel != null && shelvesDataModel.getLibraryCard() != null
                    && shelvesDataModel.getShelfDataModel() != null) {
                adapter.clear();
                adapter.addShelves(shelvesDataModel.getShelfDataModel(),
                        shelvesDataModel.getLibraryCard(),
                        shelvesDataModel.getRootCategory(),
                        shelvesDataModel.getNumberOfResultsInCategory());

                binding.txtNoCategories.setVisibility(shelvesDataModel.getShelfDataModel().size() == 0 ? View.VISIBLE : View.GONE);
            } else if (shelvesDataModel != null && shelvesDataModel.getLibraryCard() != null){
                adapter.addShelves(null, shelvesDataModel.getLibraryCard());
                binding.txtNoCategories.setVisibility(View.VISIBLE);
            } else {
                // With no card, nulls go to the adapter only if a model was emitted at all. A null
                // model just shows the no-categories text.
                if (shelvesDataModel != null)
                    adapter.addShelves(null, null);
                binding.txtNoCategories.setVisibility(View.VISIBLE);
            }

            // The tab bar is shown again after every shelves update, whichever branch ran.
            showTabBar();
        });

        browseAllViewModel.getSubcategoriesForShelf().observe(getViewLifecycleOwner(), shelvesData -> {
            if (shelvesData != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter()).addSubShelvesForSpecificShelf(shelvesData.second, shelvesData.first);
                browseAllViewModel.getSubcategoriesForShelf().setValue(null);
            }
        });

        // Uses the base class's browseViewModel, not browseAllViewModel, to mark which of the
        // listed shelves are favorites. This observer never clears its value.
        browseViewModel.getFavoriteCategories().observe(getViewLifecycleOwner(), favoriteCategories -> {
            ((ShelvesAdapter) binding.rvShelves.getAdapter()).updateFavoriteStatusForCategories(favoriteCategories);
        });

        browseAllViewModel.getSpinnerVisibility().observe(getViewLifecycleOwner(), isSpinnerVisible -> {
            // A null value counts as hidden and stops the refresh indicator.
            if (isSpinnerVisible != null && isSpinnerVisible) {
                binding.grpSwipeToRefreshCurrentBooks.setRefreshing(true);
            } else {
                binding.grpSwipeToRefreshCurrentBooks.setRefreshing(false);
            }
        });

        browseAllViewModel.getShelfItemsError().observe(getViewLifecycleOwner(), shelfDataModel -> {
            if (shelfDataModel != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter()).changeLoadingToRetryButton(shelfDataModel);
                browseAllViewModel.getShelfItemsError().setValue(null);
            }
        });

        browseAllViewModel.getShouldUpdateShelf().observe(getViewLifecycleOwner(), shelf -> {
            if (shelf != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter()).updateSpecificShelf(shelf);
                browseAllViewModel.getShouldUpdateShelf().setValue(null);
            }
        });

        browseAllViewModel.getShelfWithNewItems().observe(getViewLifecycleOwner(), shelfData -> {
            if (shelfData != null) {
                ((ShelvesAdapter) binding.rvShelves.getAdapter()).addItemsForSpecificShelf(shelfData.second, shelfData.first);
                browseAllViewModel.getShelfWithNewItems().setValue(null);
            }
        });
    }

    @Override
    public void onRefresh() {
        browseAllViewModel.onPullToRefreshTriggered();
    }

    // endregion

    // region Shelf adapter actions

    @Override
    public void onViewCardButtonClicked() {
        browseAllViewModel.onViewCardButtonClicked();
    }

    @Override
    public void onBookCoverClicked(ShelfItem book, ImageView bookCover) {
        this.bookCover = bookCover;
        browseAllViewModel.onBookCoverClicked(book);
    }

    @Override
    public void onLoadMoreItems(int page, int pageSize, ShelfDataModel shelf) {
        // Passes the shelf's total item count along with the requested page and page size.
        browseAllViewModel.onLoadMoreItemsForShelf(page, pageSize, shelf.getItemsCount(), shelf);
    }

    @Override
    public void onEmptyCategoriesList() {

    }

    @Override
    public void onRetryButtonClicked(ShelfDataModel shelf, List<ShelfListItem> items) {
        // The page to retry is the count of loaded items divided by a page size of 20. Integer
        // division drops a partial page, so both 40 and 45 loaded items request page 2.
        browseAllViewModel.onLoadMoreItemsForShelf(items.size() / 20, 20, shelf.getItemsCount(), shelf);
    }

    @Override
    public void onShelfSeeAllClicked(ShelfDataModel shelf) {
        browseAllViewModel.onShelfSeeAllClicked(shelf);
    }

    @Override
    public void onFavoriteClicked(ShelfDataModel favoritedShelf) {
        browseAllViewModel.onFavoriteShelfClicked(favoritedShelf);
        // MainActivity is told only while the activity exists and is not finishing. The view model
        // call above runs regardless.
        if (getActivity() != null && !getActivity().isFinishing())
            ((MainActivity) getActivity()).onFavoriteActionDone();
    }

    @Override
    public void onLoadSubcategories(ShelfDataModel shelf) {
        browseAllViewModel.onLoadSubcategories(shelf);
    }

    @Override
    public void onFilterCategoriesClicked() {
        browseAllViewModel.onFilterCategoriesClicked();
    }

    // endregion

    // region Fragment selection

    @Override
    protected void onFragmentSelected() {
        super.onFragmentSelected();
        // This is the same string as TAG, which the error observer compares against.
        setSelectedFragment("BrowseAllFragment");
        // Guards against calls made before initFields has created the view model, or while the
        // fragment is detached.
        if (browseAllViewModel != null && getActivity() != null) {
            browseAllViewModel.onScreenOpened();
        }
    }

    // endregion

    // region onActivityResult override

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the fragment is detached are ignored.
        if (getActivity() == null) {
            return;
        }

        // A successful result for request 21457 reruns the selection logic, which reloads through
        // onScreenOpened. A successful result for 12724 starts a pull-to-refresh load. Other
        // codes, or a result that is not OK, do nothing here.
        if ((requestCode == 21457) && (resultCode == Activity.RESULT_OK)) {
            onFragmentSelected();
        }

        if ((requestCode == FilterBookResultsActivity.REQUEST_CODE_FILTER) && (resultCode == Activity.RESULT_OK)) {
            onRefresh();
        }
    }

    // endregion
}
