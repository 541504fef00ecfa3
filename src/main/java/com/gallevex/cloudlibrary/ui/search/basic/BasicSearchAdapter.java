/*
 * Turns either saved previous searches or catalog suggestion results into one flat list of rows
 * for a RecyclerView. Suggestions are grouped by matched facet into title, contributor, series and
 * ISBN groups, and each non-empty group is preceded by a header row. Previous searches appear
 * without headers. Each load method clears the list and does not notify observers, so loading must
 * finish before the adapter is attached.
 */
package com.gallevex.cloudlibrary.ui.search.basic;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogSuggestItem;
import com.gallevex.cloudlibrary.api.model.catalog.MatchedFacetsItem;
import com.gallevex.cloudlibrary.db.model.BasicSearch;
import com.gallevex.cloudlibrary.model.SearchItem;
import com.gallevex.cloudlibrary.model.SearchItemData;
import com.gallevex.cloudlibrary.model.SearchItemHeader;

import java.util.ArrayList;
import java.util.List;

public class BasicSearchAdapter extends RecyclerView.Adapter<BasicSearchAdapter.ViewHolder> {

    /**
     * Header and data rows mixed together in display order; onBindViewHolder tells them apart by
     * type.
     */
    private final List<SearchItem> items = new ArrayList<>();

    /**
     * These strings serve both as header keys and as switch labels that onBindViewHolder maps to
     * localized text.
     */
    private static final String SUGGESTIONS_TITLE = "Title";
    private static final String SUGGESTIONS_CONTRIBUTORS = "Contributors";
    private static final String SUGGESTIONS_SERIES = "Series";
    private static final String SUGGESTIONS_ISBN = "ISBN";

    private final Action listener;

    public BasicSearchAdapter(@NonNull Action listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BasicSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_basic_search, parent, false);
        return new BasicSearchAdapter.ViewHolder(binding);
    }

    /**
     * Both branches set text, color, size, padding, listener and enabled state, because a recycled
     * holder keeps whatever the previous row gave it.
     */
    @Override
    public void onBindViewHolder(@NonNull BasicSearchAdapter.ViewHolder holder, int position) {

        SearchItem searchItem = items.get(position);

        TextView textView = holder.binding.getRoot().findViewById(R.id.txt_history_text);

        final View layoutPadding = holder.binding.getRoot().findViewById(R.id.layout_history_text);

        final Context context = textView.getContext();

        if (searchItem instanceof SearchItemHeader) {
            SearchItemHeader headerItem = (SearchItemHeader) searchItem;
            String displayTitle = headerItem.getDisplayTitle();
            // Known keys become localized labels; any other header title is shown unchanged.
            switch (displayTitle) {
                case SUGGESTIONS_TITLE:
                    displayTitle = context.getString(R.string.Title);
                    break;
                case SUGGESTIONS_CONTRIBUTORS:
                    displayTitle = context.getString(R.string.ContributorLabel);
                    break;
                case SUGGESTIONS_SERIES:
                    displayTitle = context.getString(R.string.SeriesLabel);
                    break;
                case SUGGESTIONS_ISBN:
                    displayTitle = context.getString(R.string.ISBNLabel);
                    break;
            }
            textView.setText(displayTitle);
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_8a));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            layoutPadding.setPadding(0, 0, 0, 0);
            // Clearing the listener and disabling the row keeps a holder that was last bound to a
            // data row from staying clickable as a header.
            holder.binding.getRoot().setOnClickListener(null);
            holder.binding.getRoot().setEnabled(false);
        } else {
            // Every non-header row is assumed to be a SearchItemData; the cast throws otherwise.
            SearchItemData dataItem = (SearchItemData) searchItem;
            textView.setText(Html.fromHtml(dataItem.getDisplayTitle()));
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_47));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            // Converts a 20dp indent to pixels; at density 2.0 this gives 40 px, and the cast
            // truncates any fraction.
            layoutPadding.setPadding((int) (20f * context.getResources().getDisplayMetrics().density), 0, 0, 0);
            holder.binding.getRoot().setOnClickListener(v -> listener.onItemClicked(dataItem));
            holder.binding.getRoot().setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void loadCatalogSuggestionItems(List<CatalogSuggestItem> catalogSuggestionItems) {

        // Cleared first, so a null or empty input leaves an empty list.
        items.clear();

        if (catalogSuggestionItems == null || catalogSuggestionItems.isEmpty()) {
            return;
        }

        List<SearchItemData> suggestionsTitleList = new ArrayList<>();
        List<SearchItemData> suggestionsContributorList = new ArrayList<>();
        List<SearchItemData> suggestionsSeriesList = new ArrayList<>();
        List<SearchItemData> suggestionsIsbnList = new ArrayList<>();

        // A single suggestion can add one row per matched facet. Every row shares the suggestion's
        // matched text but carries its own facet value.
        for (CatalogSuggestItem item : catalogSuggestionItems) {
            List<MatchedFacetsItem> matchedFacetsItems = item.getMatchedFacets();
            if (matchedFacetsItems != null) {
                for (MatchedFacetsItem matchedFacets : matchedFacetsItems) {
                    String key = matchedFacets.getFacet();
                    String value = matchedFacets.getValue();

                    String title = item.getMatchedText();

                    if (title != null && !title.isEmpty()) {

                        SearchItemData searchItemData = new SearchItemData(title);

                        // Facet keys are matched in lower case; any other facet is dropped.
                        switch (key) {
                            case "title":
                                searchItemData.setTitle(value);
                                // Duplicates are skipped when SearchItemData.equals finds an equal
                                // row already in the group.
                                if (!suggestionsTitleList.contains(searchItemData)) {
                                    suggestionsTitleList.add(searchItemData);
                                }
                                break;
                            case "contributors":
                                searchItemData.setAuthorNarratorEditor(value);
                                if (!suggestionsContributorList.contains(searchItemData)) {
                                    suggestionsContributorList.add(searchItemData);
                                }
                                break;
                            case "seriestitle":
                                searchItemData.setSeries(value);
                                if (!suggestionsSeriesList.contains(searchItemData)) {
                                    suggestionsSeriesList.add(searchItemData);
                                }
                                break;
                            case "isbn":
                                searchItemData.setIsbn(value);
                                if (!suggestionsIsbnList.contains(searchItemData)) {
                                    suggestionsIsbnList.add(searchItemData);
                                }
                                break;
                        }
                    }
                }
            }
        }

        // Groups are always appended in this fixed order: title, contributors, series, ISBN.
        items.addAll(addSuggestions(SUGGESTIONS_TITLE, suggestionsTitleList));
        items.addAll(addSuggestions(SUGGESTIONS_CONTRIBUTORS, suggestionsContributorList));
        items.addAll(addSuggestions(SUGGESTIONS_SERIES, suggestionsSeriesList));
        items.addAll(addSuggestions(SUGGESTIONS_ISBN, suggestionsIsbnList));
    }

    public void loadPreviousSearches(List<BasicSearch> previousSearches) {

        items.clear();

        if (previousSearches == null || previousSearches.isEmpty()) {
            return;
        }

        for (BasicSearch item : previousSearches) {
            // Previous searches with an empty display title are left out.
            if (!item.getDisplayTitle().isEmpty()) {
                SearchItemData searchItemData = new SearchItemData(item);
                items.add(searchItemData);
            }
        }
    }

    /**
     * Puts a header before the first item only, so an empty group adds nothing; a key of "Title"
     * with two items gives [header Title, item1, item2].
     */
    private List<SearchItem> addSuggestions(String key, List<SearchItemData> searchItemList) {

        List<SearchItem> returnItems = new ArrayList<>();

        for (int i = 0; i < searchItemList.size(); ++i) {
            SearchItemData item = searchItemList.get(i);
            if (i == 0) {
                returnItems.add(new SearchItemHeader(key));
            }
            returnItems.add(item);
        }
        return returnItems;
    }

    /**
     * Implemented by the screen that receives taps on data rows; header rows never call it.
     */
    public interface Action {
        void onItemClicked(SearchItem searchItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can reach the row's views by id through the generic
         * binding.
         */
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
