/*
 * Hosts the My Books pager. The four flags from its arguments are passed to
 * MyBooksViewPagerAdapter.configureAdditionalFragments, and the header shows the current library
 * card's logo and name, read from the local database. With the kidsModeEnabled preference on, the
 * tab layout and View Card button are hidden and a segmented format filter drives the visible page
 * instead; the page change listener keeps that segment in step with each page's applied format
 * filter, and otherwise restores the tabs. Opening the book bag and the library cards screen is
 * driven by LiveData flags that the observers reset after each launch. The public show methods
 * switch pages from outside and do nothing before the view is created.
 */
package com.gallevex.cloudlibrary.ui.myBooks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksBinding;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.TabFragment;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.myBooks.current.MyBooksCurrentFragment;
import com.gallevex.cloudlibrary.ui.myBooks.holds.MyBooksHoldsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.MyBooksReceiptsFragment;
import com.gallevex.cloudlibrary.ui.myBooks.saved.MyBooksSavedFragment;

import io.multimoon.colorful.ColorfulKt;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class MyBooksFragment extends TabFragment implements Injectable {

    public static final String TAG = "MyBooks";
    public static final String HAS_RECEIPTS_KEY = "hasReceipts";
    public static final String HAS_DIGITAL_CONTENT_KEY = "hasDigitalContent";
    public static final String IS_EXPRESS_COLLECTION_KEY = "isExpressCollection";
    public static final String IS_ASSIST_OR_CHECKOUT_MODULE_KEY = "isAssistOrCheckoutModule";
    /**
     * Matches the book bag's result in onActivityResult.
     */
    private static final int REQUEST_CODE_SWITCH_CARD_FROM_BOOK_BAG = 34536;

    private MyBooksViewModel myBooksViewModel;

    private FragmentMyBooksBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Defaults used when the fragment has no arguments; onCreate overwrites all four when
     * arguments exist.
     */
    private boolean hasReceipts = false;
    private boolean hasDigitalContent = false;
    private boolean isExpressCollection = false;
    private boolean isAssistOrCheckoutModule = false;
    /**
     * One-shot event: the View Card button sets it to true, and the observer sets it back to false
     * after launching the cards screen.
     */
    private final MutableLiveData<Boolean> navigateToViewCardsScreen = new MutableLiveData<>();
    private static final long MIN_CLICK_TIME = 1500;
    /**
     * Time of the last cards-screen launch in milliseconds; it starts at 0, so the first click
     * always passes the 1500 ms check.
     */
    private long clickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist, all four keys must be present, because casting a missing value to
        // boolean unboxes null and throws a NullPointerException.
        Bundle arguments = getArguments();
        if (arguments != null) {
            hasReceipts = (boolean) arguments.get(HAS_RECEIPTS_KEY);
            hasDigitalContent = (boolean) arguments.get(HAS_DIGITAL_CONTENT_KEY);
            isExpressCollection = (boolean) arguments.get(IS_EXPRESS_COLLECTION_KEY);
            isAssistOrCheckoutModule = (boolean) arguments.get(IS_ASSIST_OR_CHECKOUT_MODULE_KEY);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read once per view creation, so a change to the preference applies only when the view is
        // rebuilt.
        boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getBoolean("kidsModeEnabled", false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_books, container, false);
        // Scoped to this fragment, so the view model survives view recreation but not the fragment
        // itself.
        myBooksViewModel = ViewModelProviders.of(this, viewModelFactory).get(MyBooksViewModel.class);
        // data binding variable id of the view model
        binding.setVariable(23, myBooksViewModel);
        // Keeps up to three pages on each side of the current one alive, so switching tabs doesn't
        // destroy their fragments and views.
        binding.viewPagerMyBooks.setOffscreenPageLimit(3);
        MyBooksViewPagerAdapter adapter = new MyBooksViewPagerAdapter(binding.viewPagerMyBooks.getContext(), getFragmentManager());
        adapter.configureAdditionalFragments(hasReceipts, hasDigitalContent, isExpressCollection, isAssistOrCheckoutModule);
        binding.viewPagerMyBooks.setAdapter(adapter);
        // The current card is read synchronously and used without a null check, so one must exist
        // before this screen is shown.
        LibraryCard currentLibraryCard = CloudLibraryApp.initDatabase((CloudLibraryApp) getActivity().getApplicationContext()).libraryCardsDao().getCurrentLibraryCard();
        LibraryCard.loadAvatar(binding.library.imgLibraryLogo, currentLibraryCard.getLibraryLogoUrl(), ContextCompat.getDrawable(binding.library.imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
        binding.library.txtLibraryName.setText(currentLibraryCard.getLibraryName());

        // Kids mode swaps the tabs and the View Card button for the format segment; switching
        // pages then relies on the pager alone.
        if (kidsModeEnabled) {
            binding.myBooksTabLayout.setVisibility(View.GONE);
            binding.library.btnViewCard.setVisibility(View.GONE);
            PagerAdapter pagerAdapter = binding.viewPagerMyBooks.getAdapter();
            if (pagerAdapter != null) {
                // The checked format goes to whichever page is showing, looked up through the
                // adapter at the pager's current index.
                binding.filterKids.segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The saved page has no format filter, so the segment is hidden there; the
                        // tab layout is forced hidden again on every change in kids mode.
                        MyBooksBaseFragment currentPageFragment = ((MyBooksViewPagerAdapter) pagerAdapter).getItem(binding.viewPagerMyBooks.getCurrentItem());
                        if (currentPageFragment instanceof MyBooksSavedFragment) {
                            binding.filterKids.segmentContainer.setVisibility(View.GONE);
                        } else {
                            binding.filterKids.segmentContainer.setVisibility(View.VISIBLE);

                        }
                        binding.myBooksTabLayout.setVisibility(View.GONE);
                        // The current, holds and receipts pages each get the same mapping:
                        // all_books to "Any", ebooks to "ebook", audiobooks to "audiobook". These
                        // are the same strings onPageSelected reads back to check a button; other
                        // pages ignore the change.
                        if (currentPageFragment instanceof MyBooksCurrentFragment) {
                            if (checkedId == R.id.all_books) {
                                ((MyBooksCurrentFragment) currentPageFragment).onFilterChange("Any");
                            } else if (checkedId == R.id.ebooks) {
                                ((MyBooksCurrentFragment) currentPageFragment).onFilterChange("ebook");
                            } else if (checkedId == R.id.audiobooks) {
                                ((MyBooksCurrentFragment) currentPageFragment).onFilterChange("audiobook");
                            }
                        } else if (currentPageFragment instanceof MyBooksHoldsFragment) {
                            if (checkedId == R.id.all_books) {
                                ((MyBooksHoldsFragment) currentPageFragment).onFilterChange("Any");
                            } else if (checkedId == R.id.ebooks) {
                                ((MyBooksHoldsFragment) currentPageFragment).onFilterChange("ebook");
                            } else if (checkedId == R.id.audiobooks) {
                                ((MyBooksHoldsFragment) currentPageFragment).onFilterChange("audiobook");
                            }
                        } else if (currentPageFragment instanceof MyBooksReceiptsFragment) {
                            if (checkedId == R.id.all_books) {
                                ((MyBooksReceiptsFragment) currentPageFragment).onFilterChange("Any");
                            } else if (checkedId == R.id.ebooks) {
                                ((MyBooksReceiptsFragment) currentPageFragment).onFilterChange("ebook");
                            } else if (checkedId == R.id.audiobooks) {
                                ((MyBooksReceiptsFragment) currentPageFragment).onFilterChange("audiobook");
                            }
                        }
                    }
                });
            }
        } else {
            // Outside kids mode the segment stays hidden and the tabs stay visible.
            binding.filterKids.segmentContainer.setVisibility(View.GONE);
        }
        // The click only raises the event; the observer in subscribeForNavigationEvents launches
        // the screen and applies the debounce.
        binding.library.btnViewCard.setOnClickListener(view -> onViewCardButtonClicked());
        // Tints the button's icons with the theme's primary color.
        setTextViewDrawableColor(binding.library.btnViewCard, ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
        initListeners();
        return binding.getRoot();
    }

    private void onViewCardButtonClicked() {
        navigateToViewCardsScreen.setValue(true);
    }

    /**
     * SRC_IN keeps each icon's shape and alpha but replaces its colors with the given one; empty
     * drawable slots are skipped.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    private void initListeners() {
        // Captured by the page listener below, so the kids-mode branch it takes is fixed for the
        // life of this view.
        boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getBoolean("kidsModeEnabled", false);
        binding.viewPagerMyBooks.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                MyBooksViewPagerAdapter adapter = (MyBooksViewPagerAdapter) binding.viewPagerMyBooks.getAdapter();
                if (adapter != null) {
                    MyBooksBaseFragment fragment = adapter.getItem(position);
                    // onFragmentSelected rebuilds the page's menu and, outside kids mode, shows
                    // the tabs, before the segment is adjusted below.
                    fragment.onFragmentSelected();
                    if (kidsModeEnabled) {
                        if (fragment instanceof MyBooksSavedFragment) {
                            binding.filterKids.segmentContainer.setVisibility(View.GONE);
                        } else {
                            binding.filterKids.segmentContainer.setVisibility(View.VISIBLE);

                            // Each filterable page exposes its view model's applied filters, and
                            // the "format" entry picks the radio button, e.g. "ebook" checks the
                            // ebooks button. A missing entry throws from requireNonNull, and any
                            // other value leaves the checked button unchanged. Checking a
                            // different button fires the segment listener from onCreateView, which
                            // hands the same format back to the page.
                            if (fragment instanceof MyBooksCurrentFragment) {
                                HashMap<String, String> filters = ((MyBooksCurrentFragment) fragment).currentBooksViewModel.getAppliedFilters();
                                Timber.tag("filters").d("%s", filters.get("format"));
                                switch (Objects.requireNonNull(filters.get("format"))) {
                                    case "Any": {
                                        binding.filterKids.allBooks.setChecked(true);
                                        break;
                                    }
                                    case "ebook": {
                                        binding.filterKids.ebooks.setChecked(true);
                                        break;
                                    }
                                    case "audiobook": {
                                        binding.filterKids.audiobooks.setChecked(true);
                                        break;
                                    }
                                }
                            } else if (fragment instanceof MyBooksReceiptsFragment) {
                                HashMap<String, String> filters = ((MyBooksReceiptsFragment) fragment).receiptsViewModel.getAppliedFilters();
                                Timber.tag("filters").d("%s", filters.get("format"));
                                switch (Objects.requireNonNull(filters.get("format"))) {
                                    case "Any": {
                                        binding.filterKids.allBooks.setChecked(true);
                                        break;
                                    }
                                    case "ebook": {
                                        binding.filterKids.ebooks.setChecked(true);
                                        break;
                                    }
                                    case "audiobook": {
                                        binding.filterKids.audiobooks.setChecked(true);
                                        break;
                                    }
                                }
                            } else if (fragment instanceof MyBooksHoldsFragment) {
                                HashMap<String, String> filters = ((MyBooksHoldsFragment) fragment).holdsViewModel.getAppliedFilters();
                                Timber.tag("filters").d("%s", filters.get("format"));
                                switch (Objects.requireNonNull(filters.get("format"))) {
                                    case "Any": {
                                        binding.filterKids.allBooks.setChecked(true);
                                        break;
                                    }
                                    case "ebook": {
                                        binding.filterKids.ebooks.setChecked(true);
                                        break;
                                    }
                                    case "audiobook": {
                                        binding.filterKids.audiobooks.setChecked(true);
                                        break;
                                    }
                                }
                            }
                        }
                        // In kids mode the tab layout stays hidden on every page.
                        binding.myBooksTabLayout.setVisibility(View.GONE);
                    } else {
                        // Outside kids mode the tabs are restored and the segment hidden.
                        binding.myBooksTabLayout.setVisibility(View.VISIBLE);
                        binding.filterKids.segmentContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        subscribeForNavigationEvents();
    }

    private void subscribeForNavigationEvents() {
        // The flag is reset to false after launching, so a later delivery of the latest value
        // doesn't reopen the book bag.
        myBooksViewModel.getShouldNavigateToMyBookBagScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                startActivityForResult(new Intent(getContext(), MyBookBagActivity.class), REQUEST_CODE_SWITCH_CARD_FROM_BOOK_BAG);
                myBooksViewModel.getShouldNavigateToMyBookBagScreen().setValue(false);
            }
        });
        getNavigateToViewCardsScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Debounce: a launch happens only if more than 1500 ms have passed since the last
                // one, e.g. a click 1000 ms after a launch is ignored. An ignored click leaves the
                // flag at true.
                if (System.currentTimeMillis() - clickTime > MIN_CLICK_TIME) {
                    clickTime = System.currentTimeMillis();
                    startActivityForResult(new Intent(getContext(), ViewLibraryCardsActivity.class), 49567);
                    getNavigateToViewCardsScreen().setValue(false);
                }
            }
        });
    }

    /**
     * Always moves to the first page. With shouldReload it also reruns onFragmentSelected on page
     * 0, provided that page is the current books page. Before the view exists the binding is null
     * and nothing happens.
     */
    public void showCurrentBooksList(boolean shouldReload) {
        ViewPager viewPager = binding == null ? null : binding.viewPagerMyBooks;
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
            if (shouldReload) {
                PagerAdapter pagerAdapter = viewPager.getAdapter();
                if (pagerAdapter != null) {
                    MyBooksBaseFragment currentPageFragment = ((MyBooksViewPagerAdapter) pagerAdapter).getItem(0);
                    if (currentPageFragment instanceof MyBooksCurrentFragment) {
                        currentPageFragment.onFragmentSelected();
                    }
                }
            }
        }
    }

    public void showHoldsList() {
        ViewPager viewPager = binding == null ? null : binding.viewPagerMyBooks;
        if (viewPager != null) {
            MyBooksViewPagerAdapter viewPagerAdapter = (MyBooksViewPagerAdapter) viewPager.getAdapter();
            if (viewPagerAdapter != null) {
                int position = viewPagerAdapter.getHoldScreenPosition();
                // Only positive positions move the pager, so a zero or negative position from the
                // adapter leaves the current page in place.
                if (position > 0) {
                    viewPager.setCurrentItem(position);
                }
            }
        }
    }

    public void showHistory() {
        ViewPager viewPager = binding == null ? null : binding.viewPagerMyBooks;
        if (viewPager != null) {
            MyBooksViewPagerAdapter viewPagerAdapter = (MyBooksViewPagerAdapter) viewPager.getAdapter();
            if (viewPagerAdapter != null) {
                int position = viewPagerAdapter.getHistoryScreenPosition();
                // Same guard as showHoldsList, using the history page position.
                if (position > 0) {
                    viewPager.setCurrentItem(position);
                }
            }
        }
    }

    public void showSaved() {
        ViewPager viewPager = binding == null ? null : binding.viewPagerMyBooks;
        if (viewPager != null) {
            MyBooksViewPagerAdapter viewPagerAdapter = (MyBooksViewPagerAdapter) viewPager.getAdapter();
            if (viewPagerAdapter != null) {
                int position = viewPagerAdapter.getSavedScreenPosition();
                // Same guard as showHoldsList, using the saved page position.
                if (position > 0) {
                    viewPager.setCurrentItem(position);
                }
            }
        }
    }

    /**
     * Both book bag button methods are no-ops until the view binding exists.
     */
    public void showBookBagButton() {
        if (binding != null) {
            binding.fab.show();
        }
    }

    public void hideBookBagButton() {
        if (binding != null) {
            binding.fab.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the book bag recreates the host activity, which rebuilds this
        // fragment and its pages.
        if (requestCode == REQUEST_CODE_SWITCH_CARD_FROM_BOOK_BAG && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().recreate();
            }
        }
    }

    /**
     * Public handle on the same event the View Card button raises; setting it to true from outside
     * opens the cards screen through the debounced observer.
     */
    public MutableLiveData<Boolean> getNavigateToViewCardsScreen() {
        return navigateToViewCardsScreen;
    }
}
