/*
 * Hosts the browse pages in a ViewPager and owns a BrowseViewModel scoped to itself, turning its
 * LiveData events into screen launches, host-activity calls and filter-icon updates. onCreateView
 * inflates the binding, builds the view model and sets up the pager before calling initListeners,
 * so the binding and view model exist before any observer runs. The index of the current page is
 * remembered, so activity results and the favorites setup request can be routed to the matching
 * page fragment.
 */
package com.gallevex.cloudlibrary.ui.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.TabFragment;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.favorites.BrowseFavoritesFragment;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity;

import javax.inject.Inject;

public class BrowseFragment extends TabFragment implements Injectable {
    public static final String TAG = "Browse";

    private FragmentBrowseBinding binding;
    /**
     * Set by BrowseFragment_MembersInjector. It must be in place before onCreateView, which passes
     * it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private BrowseViewModel browseViewModel;
    /**
     * Starts at 0 and changes only in onPageSelected, and only when the adapter returns a fragment
     * for that position.
     */
    private int selectedBrowseFragmentPosition = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse, container, false);

        // Scoped to this fragment, so the view model lasts as long as BrowseFragment and is shared
        // by all of its observers below.
        browseViewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowseViewModel.class);
        binding.setVariable(3, browseViewModel);

        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not destroy neighboring pages.
        binding.viewPagerBrowse.setOffscreenPageLimit(3);
        binding.viewPagerBrowse.setAdapter(new BrowseViewPagerAdapter(binding.viewPagerBrowse.getContext(), getFragmentManager()));

        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result delivered here. The filter icon is refreshed first, then the
        // result is forwarded to the page at selectedBrowseFragmentPosition, where the
        // BrowseBaseFragment handler may react. The count check keeps the index within the
        // adapter.
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() != null) {
            configureFilterIcon();
            BrowseViewPagerAdapter pagerAdapter = (BrowseViewPagerAdapter) binding.viewPagerBrowse.getAdapter();
            if (pagerAdapter != null && selectedBrowseFragmentPosition < pagerAdapter.getCount()) {
                BrowseBaseFragment fragment = pagerAdapter.getItem(selectedBrowseFragmentPosition);

                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    private void initListeners() {
        binding.viewPagerBrowse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the edit action only on page 1 and records the position for result
                // routing. Both steps are skipped if the adapter returns no fragment.
                BrowseViewPagerAdapter pagerAdapter = (BrowseViewPagerAdapter) binding.viewPagerBrowse.getAdapter();
                if (pagerAdapter != null) {
                    BrowseBaseFragment fragment = pagerAdapter.getItem(position);

                    if (fragment != null) {
                        fragment.onFragmentSelected();
                        binding.actionEditBrowse.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                        selectedBrowseFragmentPosition = position;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        browseViewModel.getShouldNavigateToBasicSearch().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                startActivityForResult(new Intent(getContext(), BasicSearchActivity.class), 1000);
                // Reset to false after launching, so the flag cannot start search a second time
                // when it is observed again.
                browseViewModel.getShouldNavigateToBasicSearch().setValue(false);
            }
        });

        browseViewModel.getShouldNavigateToFilter().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                startActivityForResult(new Intent(getContext(), FilterBookResultsActivity.class), FilterBookResultsActivity.REQUEST_CODE_FILTER);
                browseViewModel.getShouldNavigateToFilter().setValue(null);
            }
        });

        browseViewModel.getShouldOpenBook().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                // readBook is inherited. The value is cleared to null afterwards, so each book is
                // opened once.
                readBook(result);
                browseViewModel.getShouldOpenBook().setValue(null);
            }
        });

        browseViewModel.getShouldShowCurrentBooksList().observe(getViewLifecycleOwner(),
                shouldShowCurrentBooks -> {
                    if (shouldShowCurrentBooks != null && shouldShowCurrentBooks) {
                        showCurrentBooksList();
                        browseViewModel.getShouldShowCurrentBooksList().setValue(false);
                    }
                });

        browseViewModel.getLibraryCard().observe(getViewLifecycleOwner(), libraryCard -> {
            if (libraryCard != null) {
                // Every non-null library card re-evaluates the filter icon.
                configureFilterIcon();
            }
        });
        
        browseViewModel.getNavigateToSetupFavoritesWithoutTutorial().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // The request goes to the page at index 1, cast to BrowseFavoritesFragment, with
                // false passed to navigateToSetupFavorites. The flag is reset even when that page
                // is unavailable.
                BrowseViewPagerAdapter pagerAdapter = (BrowseViewPagerAdapter) binding.viewPagerBrowse.getAdapter();
                if (pagerAdapter != null && 1 < pagerAdapter.getCount()) {
                    BrowseFavoritesFragment fragment = (BrowseFavoritesFragment) pagerAdapter.getItem(1);
                    if (fragment != null) {
                        fragment.navigateToSetupFavorites(false);
                    }
                }
                browseViewModel.getNavigateToSetupFavoritesWithoutTutorial().setValue(false);
            }
        });

        subscribeForVisibilityEvents();
    }
    
    private void subscribeForVisibilityEvents() {
        browseViewModel.getError().observe(getViewLifecycleOwner(), error -> {
            // The error is cleared to null once shown, so one message produces one dialog. An
            // error that arrives while there is no context keeps its value.
            if (getContext() != null && error != null) {
                showError(error);
                browseViewModel.getError().setValue(null);
            }
        });
    }
    
    private void showError(String error) {
        FragmentActivity activity = getActivity();
        // Unlike the base class, this checks the host with instanceof, so a host that is not
        // MainActivity shows nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity)activity).showDialog(getString(R.string.Error), error, false);
        }
    }

    private void showCurrentBooksList() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity)activity).showCurrentBooksList();
        }
    }

    private void configureFilterIcon() {
        // Chooses between the active and plain filter drawables from isFilterApplied. It runs on
        // library-card changes and after every activity result.
        if (browseViewModel.isFilterApplied()) {
            binding.actionFilterBrowse.setImageDrawable(getResources().getDrawable((R.drawable.ic_filter_list_active)));
        } else {
            binding.actionFilterBrowse.setImageDrawable(getResources().getDrawable((R.drawable.ic_filter_list)));
        }
    }
}
