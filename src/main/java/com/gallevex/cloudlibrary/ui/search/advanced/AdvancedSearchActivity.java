/*
 * Advanced search screen: it fills the category, date and subject spinners, watches the four text
 * fields and three spinners to enable or dim the Clear All button, and on Search (button or
 * keyboard action) copies every input into one shared AdvancedSearch before asking the view model
 * to search. The view model answers through LiveData that this activity observes to show results,
 * go back, open filters, reset or refill the subject list and clear the form. The AdvancedSearch
 * instance is handed to the view model once and then changed in place, so collectData has to run
 * before onSearchClicked.
 */
package com.gallevex.cloudlibrary.ui.search.advanced;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityAdvancedSearchBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.SpinnerSearchItem;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;

import java.util.Collections;

import javax.inject.Inject;

public class AdvancedSearchActivity extends BaseThemedActivity<ActivityAdvancedSearchBinding> implements Injectable {

    public static final int REQUEST_CODE_ADVANCED_SEARCH = 1001;
    private static final int SPINNER_LAYOUT = R.layout.support_simple_spinner_dropdown_item;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityAdvancedSearchBinding binding;
    private AdvancedSearchViewModel advancedSearchViewModel;
    /**
     * One search object for the activity's lifetime; the view model keeps a reference to it, so
     * the values collectData writes here are exactly what onSearchClicked reads.
     */
    private final AdvancedSearch advancedSearch = new AdvancedSearch();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_advanced_search);
        // onSearchClicked does nothing while the view model's reference is null, so this hand-over
        // has to happen before a search can be triggered.
        advancedSearchViewModel.onScreenReady(advancedSearch);
        // Keeps the keyboard from opening over the form when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // Uses the injected factory, so member injection must have set viewModelFactory before
        // this runs; the provider returns the same view model across configuration changes.
        advancedSearchViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdvancedSearchViewModel.class);
    }

    @Override
    protected void initViews() {
        initViewValues();
    }

    @Override
    protected void initListeners() {
        initNavigationEvents();
        initDataEvents();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the same search object back to the view model on every return, whatever the
        // request code or result code.
        advancedSearchViewModel.onScreenReady(advancedSearch);
    }

    private void initDataEvents() {
        // A true value swaps the subject spinner back to a single All entry, selects it and
        // disables it; the value is then set to null so a true delivered again on re-observation
        // does not repeat the reset.
        advancedSearchViewModel.getShouldResetSubjects().observe(this, shouldResetSubjects -> {
            if (shouldResetSubjects != null && shouldResetSubjects) {
                binding.spinnerSubject.setAdapter(new ArrayAdapter<>(this, SPINNER_LAYOUT, Collections.singletonList(getString(R.string.AllLabel))));
                binding.spinnerSubject.setSelection(0);
                binding.spinnerSubject.setEnabled(false);
                advancedSearchViewModel.getShouldResetSubjects().setValue(null);
            }
        });

        // Only a non-empty list replaces the adapter and enables the spinner; the list's first
        // entry is the All label, which is why collectData subtracts one when looking up
        // getSubjectItems.
        advancedSearchViewModel.getSubjects().observe(this, subjects -> {
            if (subjects != null && subjects.size() > 0) {
                binding.spinnerSubject.setAdapter(new ArrayAdapter<>(this, SPINNER_LAYOUT, subjects));
                binding.spinnerSubject.setEnabled(true);
            }
        });

        binding.btnClearAll.setOnClickListener(v -> advancedSearchViewModel.onClearAllClicked());

        // Resets every spinner to position 0 and empties every text field; each text change also
        // fires the shared watcher, which then finds the form empty and dims Clear All. Setting
        // null afterwards stops the clear from repeating on re-delivery.
        advancedSearchViewModel.getShouldClearData().observe(this, shouldClearData -> {
            if (shouldClearData != null && shouldClearData) {
                binding.spinnerSubject.setSelection(0);
                binding.spinnerDatePublished.setSelection(0);
                binding.spinnerCategory.setSelection(0);
                binding.editIsbn.setText("");
                binding.editSeries.setText("");
                binding.editAuthor.setText("");
                binding.editTitle.setText("");
                advancedSearchViewModel.getShouldClearData().setValue(null);
            }
        });

        // The filter icon and its summary text are refreshed each time the current library card
        // emits a non-null value.
        advancedSearchViewModel.getLibraryCard().observe(this, libraryCard -> {
            if (libraryCard != null) {
                configureFilterIcon();
            }
        });

        binding.actionFilterBrowse.setOnClickListener(v -> advancedSearchViewModel.onFilterClicked());

        // One watcher serves all four text fields; only afterTextChanged acts, and it recomputes
        // Clear All from the whole form rather than from the edited field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableDisableClearAll();
            }
        };
        binding.editSeries.addTextChangedListener(textWatcher);
        binding.editIsbn.addTextChangedListener(textWatcher);
        binding.editAuthor.addTextChangedListener(textWatcher);
        binding.editTitle.addTextChangedListener(textWatcher);

        // Shared by the subject and date spinners; category gets its own listener because a
        // category change also rebuilds the subject list.
        AdapterView.OnItemSelectedListener spinnerItemListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                enableDisableClearAll();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        binding.spinnerSubject.setOnItemSelectedListener(spinnerItemListener);
        binding.spinnerDatePublished.setOnItemSelectedListener(spinnerItemListener);

        binding.spinnerCategory.setOnItemSelectedListener(getCategorySelectedListener());

        // The keyboard Search action runs the same collect-then-search sequence as the Search
        // button and consumes the event; any other action returns false so default handling still
        // applies.
        TextView.OnEditorActionListener searchActionListener = (textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                collectData();
                advancedSearchViewModel.onSearchClicked();
                return true;
            }
            return false;
        };
        binding.editSeries.setOnEditorActionListener(searchActionListener);
        binding.editIsbn.setOnEditorActionListener(searchActionListener);
        binding.editAuthor.setOnEditorActionListener(searchActionListener);
        binding.editTitle.setOnEditorActionListener(searchActionListener);
    }

    /**
     * Maps the spinner position straight to the enum ordinal, so the
     * advanced_search_book_categories array must list entries in Category.values() order; position
     * 0 gives Category.values()[0]. The view model then rebuilds or resets the subject spinner.
     */
    private AdapterView.OnItemSelectedListener getCategorySelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AdvancedSearch.Category category = AdvancedSearch.Category.values()[position];
                advancedSearchViewModel.onCategorySelected(category);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Clear All is enabled at full opacity as soon as any text field is non-empty or any spinner
     * is off position 0; with all seven inputs at their defaults it is disabled and drawn at half
     * alpha.
     */
    private void enableDisableClearAll() {
        if (binding.editTitle.getText().toString().equals("") &&
                binding.editIsbn.getText().toString().equals("") &&
                binding.editAuthor.getText().toString().equals("") &&
                binding.editSeries.getText().toString().equals("") &&
                binding.spinnerSubject.getSelectedItemPosition() == 0 &&
                binding.spinnerDatePublished.getSelectedItemPosition() == 0 &&
                binding.spinnerCategory.getSelectedItemPosition() == 0) {
            binding.btnClearAll.setEnabled(false);
            binding.btnClearAll.setAlpha(0.5f);
        } else {
            binding.btnClearAll.setEnabled(true);
            binding.btnClearAll.setAlpha(1);
        }
    }

    private void initNavigationEvents() {
        binding.imgBack.setOnClickListener(v -> advancedSearchViewModel.onBackClicked());

        binding.btnSearch.setOnClickListener(v -> {
            collectData();
            advancedSearchViewModel.onSearchClicked();
        });

        // Back presses on the header icon go through the view model and end in onBackPressed here.
        advancedSearchViewModel.getShouldGoBack().observe(this, shouldGoBack -> {
            if (shouldGoBack != null && shouldGoBack)
                onBackPressed();
        });

        // Starts the results screen with the search object and a page title as extras; the lambda
        // parameter shadows the field but holds the same object the view model received in
        // onScreenReady.
        advancedSearchViewModel.getShouldNavigateToSearchResult().observe(this, advancedSearch -> {
            if (advancedSearch != null) {
                Intent intent = new Intent(AdvancedSearchActivity.this, BookResultsActivity.class);
                intent.putExtra("book_result_search_object", advancedSearch);
                intent.putExtra("page_title", getString(R.string.search_results));
                startActivity(intent);
                advancedSearchViewModel.getShouldNavigateToSearchResult().setValue(null);
            }
        });

        // Any non-null value opens the filter screen for a result, which comes back through
        // onActivityResult; resetting to null keeps a re-delivered value from opening it twice.
        advancedSearchViewModel.getShouldNavigateToFilter().observe(this, any -> {
            if (any != null) {
                startActivityForResult(new Intent(AdvancedSearchActivity.this, FilterBookResultsActivity.class), FilterBookResultsActivity.REQUEST_CODE_FILTER);
                advancedSearchViewModel.getShouldNavigateToFilter().setValue(null);
            }
        });
    }

    /**
     * Copies every input into the shared search object; date and category spinner positions are
     * used as enum ordinals, so their string arrays must follow the enum order.
     */
    private void collectData() {
        advancedSearch.setTitle(binding.editTitle.getText().toString());
        advancedSearch.setAuthorNarratorEditor(binding.editAuthor.getText().toString());
        advancedSearch.setSeries(binding.editSeries.getText().toString());
        advancedSearch.setIsbn(binding.editIsbn.getText().toString());
        advancedSearch.setDatePublished(AdvancedSearch.DatePublished.values()[binding.spinnerDatePublished.getSelectedItemPosition()]);
        advancedSearch.setCategory(AdvancedSearch.Category.values()[binding.spinnerCategory.getSelectedItemPosition()]);

        // The first subject entry is the "All" label, which has no matching search item
        SpinnerSearchItem selectedItem = binding.spinnerSubject.getSelectedItemPosition() > 0 ? advancedSearchViewModel.getSubjectItems().get(binding.spinnerSubject.getSelectedItemPosition() - 1) : null;
        // Position 0 (All) leaves the subject null; position 3, for example, reads
        // getSubjectItems().get(2), because the item list has no All entry.
        advancedSearch.setSubject(selectedItem != null ? selectedItem.getValue() : null);
    }

    /**
     * Starting adapters; the subject spinner shows only the All label until a category with facets
     * is chosen.
     */
    private void initViewValues() {
        binding.spinnerCategory.setAdapter(new ArrayAdapter<>(this, SPINNER_LAYOUT, getResources().getStringArray(R.array.advanced_search_book_categories)));
        binding.spinnerDatePublished.setAdapter(new ArrayAdapter<>(this, SPINNER_LAYOUT, getResources().getStringArray(R.array.advanced_search_date_published)));
        binding.spinnerSubject.setAdapter(new ArrayAdapter<>(this, SPINNER_LAYOUT, Collections.singletonList(getString(R.string.AllLabel))));
    }

    /**
     * Chooses the active or plain filter icon from the card's browse filters, then loads the
     * summary text through the repository callback and sets it when it arrives.
     */
    private void configureFilterIcon() {
        if (advancedSearchViewModel.isFilterApplied()) {
            binding.actionFilterBrowse.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_list_active));
        } else {
            binding.actionFilterBrowse.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_list));
        }
        advancedSearchViewModel.getFilterAppliedText(filterText -> binding.filterAppliedTextview.setText(filterText));
    }
}
