/*
 * Runs the keyword search screen. Each edit of the search box goes to BasicSearchViewModel, and
 * the activity watches that view model's LiveData to show or hide controls, to fill one list with
 * either previous searches or catalog suggestions, and to open result, advanced-search or filter
 * screens. Several observers treat their value as a one-shot event: they act on it and then set it
 * back to null, and the null check makes them skip that reset. Coming back from any screen this
 * activity started calls onScreenReady again, using the current keyword length.
 */
package com.gallevex.cloudlibrary.ui.search.basic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityBasicSearchBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.SearchItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;
import com.gallevex.cloudlibrary.ui.search.advanced.AdvancedSearchActivity;

import javax.inject.Inject;

public class BasicSearchActivity extends BaseThemedActivity<ActivityBasicSearchBinding> implements Injectable, BasicSearchAdapter.Action {

    /**
     * Request code for keyword-result screens. onActivityResult does not branch on request codes,
     * so every returning screen refreshes this one in the same way.
     */
    public static final int REQUEST_CODE_BASIC_SEARCH = 1000;

    /**
     * Must be injected before initFields runs, because initFields builds the view model from this
     * factory.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private BasicSearchViewModel basicSearchViewModel;
    private ActivityBasicSearchBinding binding;

    /**
     * onScreenReady must come after init, since basicSearchViewModel is only assigned in
     * initFields; false is passed because the box starts empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_basic_search);
        basicSearchViewModel.onScreenReady(false);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        basicSearchViewModel = ViewModelProviders.of(this, viewModelFactory).get(BasicSearchViewModel.class);
    }

    /**
     * A vertical list that holds previous searches or suggestions, depending on which adapter was
     * attached last.
     */
    @Override
    protected void initViews() {
        binding.recyclerViewSearchHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        initNavigationEvents();
        initDataEvents();
    }

    private void initDataEvents() {

        // Resetting to null consumes the event, so a later subscription does not replay a stale
        // value. The nested callback that the reset triggers is ignored by the null check.
        basicSearchViewModel.getShouldShowPreviousSearchesTitle().observe(this, show -> {
            if (show != null) {
                binding.layoutPreviousSearches.setVisibility(show ? View.VISIBLE : View.GONE);
                basicSearchViewModel.getShouldShowPreviousSearchesTitle().setValue(null);
            }
        });

        basicSearchViewModel.getShouldShowClearTextButton().observe(this, show -> {
            if (show != null) {
                // INVISIBLE rather than GONE keeps the button's layout space, so the search box
                // does not shift as the button toggles.
                binding.imgClear.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                basicSearchViewModel.getShouldShowClearTextButton().setValue(null);
            }
        });

        basicSearchViewModel.getShouldShowClearPreviousSearchesButton().observe(this, show -> {
            if (show != null) {
                binding.imgClearSearches.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                basicSearchViewModel.getShouldShowClearPreviousSearchesButton().setValue(null);
            }
        });

        // Each emission builds a new adapter and fills it before attaching it, because the
        // adapter's load methods do not notify the RecyclerView; whichever of this and the
        // suggestions feed fires last decides what the list shows.
        basicSearchViewModel.getLastSearches().observe(this, searchItems -> {
            if (searchItems != null) {
                BasicSearchAdapter adapter = new BasicSearchAdapter(this);
                adapter.loadPreviousSearches(searchItems);
                binding.recyclerViewSearchHistory.setAdapter(adapter);
            }
        });

        basicSearchViewModel.getSearchSuggestions().observe(this, suggestionItems -> {
            if (suggestionItems != null) {
                BasicSearchAdapter adapter = new BasicSearchAdapter(this);
                adapter.loadCatalogSuggestionItems(suggestionItems);
                binding.recyclerViewSearchHistory.setAdapter(adapter);
            }
        });

        // Only the arrival of a card matters here; its contents are not read, it just triggers a
        // refresh of the filter icon and text.
        basicSearchViewModel.getLibraryCard().observe(this, libraryCard -> {
            if (libraryCard != null) {
                configureFilterIcon();
            }
        });

        binding.editSearchKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Every change, including the empty string set by the clear button, is sent to the
            // view model.
            @Override
            public void afterTextChanged(Editable editable) {
                basicSearchViewModel.onKeywordChanged(editable.toString());
            }
        });

        // The search key is consumed even when the box is empty, so the keyboard action is
        // swallowed but no search starts.
        binding.editSearchKeywords.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String searchString = binding.editSearchKeywords.getText().toString();
                if (searchString.length() > 0) {
                    basicSearchViewModel.onItemClicked(searchString);
                }
                return true;
            }
            return false;
        });

        binding.editSearchKeywords.requestFocus();

        // Clearing fires afterTextChanged with "", so the view model sees the empty keyword before
        // the keyboard is shown again.
        binding.imgClear.setOnClickListener(v -> {
            binding.editSearchKeywords.setText("");
            showKeyboard(binding.editSearchKeywords);
        });

        binding.actionFilterBrowse.setOnClickListener(v -> basicSearchViewModel.onFilterClicked());

    }

    @Override
    public void showKeyboard(EditText editText) {
        // getSystemService can return null, so the keyboard request is skipped in that case.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the result screen for a plain keyword, passing the text and page title as extras that
     * BookResultsActivity reads by these keys.
     */
    private void performSearch(String searchKeywords) {
        Intent intent = new Intent(this, BookResultsActivity.class);
        intent.putExtra("book_result_search_string", searchKeywords);
        intent.putExtra("page_title", getString(R.string.search_results));
        startActivityForResult(intent, REQUEST_CODE_BASIC_SEARCH);
    }

    private void initNavigationEvents() {
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // Opens advanced search on a non-null value and resets it, so a recreated screen does not
        // open it again.
        basicSearchViewModel.getShouldNavigateToAdvanced().observe(this, show -> {
            if (show != null) {
                startActivityForResult(new Intent(BasicSearchActivity.this, AdvancedSearchActivity.class), 1001);
                basicSearchViewModel.getShouldNavigateToAdvanced().setValue(null);
            }
        });
        binding.txtAdvancedSearch.setOnClickListener(v -> basicSearchViewModel.onNavigateToAdvancedClicked());
        binding.imgClearSearches.setDrawable(R.drawable.bin);
        binding.imgClearSearches.setContentDescription(getString(R.string.ClearSearches));
        binding.imgClearSearches.setText(getString(R.string.ClearSearches));
        // The clear-history control asks for confirmation first. Both buttons reset the control,
        // but only OK tells the view model to remove all searches.
        binding.imgClearSearches.setUserActionsListener(() -> showDialog(getString(R.string.Warning),
                getString(R.string.ConfirmClearSearchHistory),
                getString(R.string.Cancel),
                (dialog, which) -> binding.imgClearSearches.reset(),
                getString(R.string.OK),
                (dialog, which) -> {
                    basicSearchViewModel.removeAllSearchesClicked();
                    binding.imgClearSearches.reset();
                },
                null,
                false));
        basicSearchViewModel.getShouldNavigateToBasicSearchResult().observe(this, searchKeywords -> {
            // Null or empty keywords are ignored, so an empty value cannot open an empty result
            // screen.
            if(searchKeywords != null && searchKeywords.length() > 0) {
                performSearch(searchKeywords);
                basicSearchViewModel.getShouldNavigateToBasicSearchResult().setValue(null);
            }
        });
        basicSearchViewModel.getShouldNavigateToAdvancedSearchResult().observe(this, advancedSearch -> {
            if (advancedSearch != null) {
                Intent intent = new Intent(this, BookResultsActivity.class);
                intent.putExtra("book_result_search_object", advancedSearch);
                intent.putExtra("page_title", getString(R.string.search_results));
                startActivityForResult(intent, 1001);
                basicSearchViewModel.getShouldNavigateToAdvancedSearchResult().setValue(null);
            }
        });
        // Reset after opening, so the filter screen is not opened again when the observer is
        // re-attached.
        basicSearchViewModel.getShouldNavigateToFilter().observe(this, isTrue -> {
            if (isTrue != null) {
                Intent intent = new Intent(this, FilterBookResultsActivity.class);
                startActivityForResult(intent, FilterBookResultsActivity.REQUEST_CODE_FILTER);
                basicSearchViewModel.getShouldNavigateToFilter().setValue(null);
            }
        });
    }

    /**
     * Adapter taps on data rows arrive here and are forwarded as the SearchItem itself, unlike the
     * keyboard path, which passes the raw string.
     */
    @Override
    public void onItemClicked(SearchItem searchItem) {
        basicSearchViewModel.onItemClicked(searchItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends whether the box holds at least three characters: "ab" gives false and "abc" gives
        // true.
        basicSearchViewModel.onScreenReady(binding.editSearchKeywords.getText().length() >= 3);
    }

    /**
     * Switches the filter icon between the active and inactive drawable based on isFilterApplied,
     * then lets the view model supply the filter summary text through a callback.
     */
    private void configureFilterIcon() {
        if (basicSearchViewModel.isFilterApplied()) {
            binding.actionFilterBrowse.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_list_active));
        } else {
            binding.actionFilterBrowse.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_list));
        }
        basicSearchViewModel.getFilterAppliedText(txt -> binding.filterAppliedTextview.setText(txt));
    }

}
