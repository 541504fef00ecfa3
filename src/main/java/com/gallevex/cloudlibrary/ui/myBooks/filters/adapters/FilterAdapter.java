/*
 * Backs a RecyclerView list of filter rows and turns the switch states in that list into a Bundle
 * of filter query values. The adapter keeps a reference to the caller's FilterItem list and maps
 * each entry's runtime class to a view type. Switch rows, section headers and separators each get
 * their own data-binding layout, and a ViewHolder carries whichever binding was inflated so
 * onBindViewHolder can cast it back by the same view type. Switch rows also receive the shared
 * FilterToggleListener through their binding. getSelectedFilters and its static twin
 * getSelectedFiltersFromFilters walk the list, collect checked switch keys, and write format,
 * read, returned and favorite entries as strings.
 */
package com.gallevex.cloudlibrary.ui.myBooks.filters.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemFilterBinding;
import com.gallevex.cloudlibrary.databinding.ListItemFilterSectionBinding;
import com.gallevex.cloudlibrary.databinding.ListItemFilterSeparatorBinding;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.model.FilterSectionItem;
import com.gallevex.cloudlibrary.model.FilterSeparatorItem;
import com.gallevex.cloudlibrary.model.FilterSwitchItem;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose public string constants serve both as switch-item keys and as the
 * values it writes into the result Bundle. Several constants share a value: FILTER_E_BOOK and
 * KEY_SWITCH_ITEM_E_BOOK are both "ebook", and KEY_SWITCH_ITEM_READ equals KEY_READ.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    /**
     * Language keys. Each is lowercase because getSelectedFilters lowercases an item's key before
     * comparing it with these case labels, so an item keyed "Language_ENG" still matches
     * FILTER_LANGUAGE_ENG. A checked match appends this exact value to the format list.
     */
    public static final String FILTER_LANGUAGE_AFR = "language_afr";
    public static final String FILTER_LANGUAGE_ARA = "language_ara";
    public static final String FILTER_LANGUAGE_CAT = "language_cat";
    public static final String FILTER_LANGUAGE_CHI = "language_chi";
    public static final String FILTER_LANGUAGE_CZE = "language_cze";
    public static final String FILTER_LANGUAGE_DEU = "language_deu";
    public static final String FILTER_LANGUAGE_DUT = "language_dut";
    public static final String FILTER_LANGUAGE_ENG = "language_eng";
    public static final String FILTER_LANGUAGE_FIN = "language_fin";
    public static final String FILTER_LANGUAGE_FRE = "language_fre";
    public static final String FILTER_LANGUAGE_GRE = "language_gre";
    public static final String FILTER_LANGUAGE_HIN = "language_hin";
    public static final String FILTER_LANGUAGE_HUN = "language_hun";
    public static final String FILTER_LANGUAGE_ITA = "language_ita";
    public static final String FILTER_LANGUAGE_JPN = "language_jpn";
    public static final String FILTER_LANGUAGE_KOR = "language_kor";
    public static final String FILTER_LANGUAGE_MAO = "language_mao";
    public static final String FILTER_LANGUAGE_PAN = "language_pan";
    public static final String FILTER_LANGUAGE_PER = "language_per";
    public static final String FILTER_LANGUAGE_POL = "language_pol";
    public static final String FILTER_LANGUAGE_POR = "language_por";
    public static final String FILTER_LANGUAGE_RON = "language_ron";
    public static final String FILTER_LANGUAGE_RUS = "language_rus";
    public static final String FILTER_LANGUAGE_SPA = "language_spa";
    public static final String FILTER_LANGUAGE_SWE = "language_swe";
    public static final String FILTER_LANGUAGE_TAM = "language_tam";
    public static final String FILTER_LANGUAGE_TGL = "language_tgl";
    public static final String FILTER_LANGUAGE_THA = "language_tha";
    public static final String FILTER_LANGUAGE_TUR = "language_tur";
    public static final String FILTER_LANGUAGE_UKR = "language_ukr";
    public static final String FILTER_LANGUAGE_VIE = "language_vie";

    /**
     * Format, stock and suggestion keys go into the same comma-joined list as the language keys,
     * stored under KEY_FORMAT rather than in a separate entry.
     */
    public static final String FILTER_E_BOOK = "ebook";
    public static final String FILTER_PRINT = "print";
    public static final String FILTER_AUDIO_BOOK = "audiobook";
    public static final String FILTER_ALL_LIBRARY_STOCK = "all_library_stock";
    public static final String FILTER_AVAILABLE_STOCK = "available_stock";
    public static final String FILTER_SUGGESTION = "suggestions";

    public static final String FILTER_ACCOUNT = "account";

    /**
     * Keys of single-purpose switches. The switch in getSelectedFilters matches read, unread,
     * returned and favorites through these names. Ebook, print and audiobook carry the same
     * strings as the FILTER_ format constants, so those items are matched through FILTER_E_BOOK,
     * FILTER_PRINT and FILTER_AUDIO_BOOK instead, because Java forbids two case labels with one
     * value.
     */
    public static final String KEY_SWITCH_ITEM_E_BOOK = "ebook";
    public static final String KEY_SWITCH_ITEM_PRINT = "print";
    public static final String KEY_SWITCH_ITEM_AUDIO_BOOK = "audiobook";
    public static final String KEY_SWITCH_ITEM_READ = "read";
    public static final String KEY_SWITCH_ITEM_UNREAD = "unread";
    public static final String KEY_SWITCH_ITEM_RETURNED = "returned";
    public static final String KEY_SWITCH_ITEM_FAVORITES = "favorites";

    /**
     * Bundle keys written by getSelectedFilters. Every one is always present in the returned
     * Bundle, each mapped to a string.
     */
    public static final String KEY_FORMAT = "format";
    public static final String KEY_READ = "read";
    public static final String KEY_RETURNED = "returned";
    public static final String KEY_FAVORITE = "favorite";

    /**
     * View-type codes returned by getItemViewType. Any item outside the three known classes falls
     * back to the superclass result of 0, which onCreateViewHolder sends to its default branch, so
     * it renders as a separator.
     */
    private static final int VIEW_TYPE_FILTER_ITEM = 1;
    private static final int VIEW_TYPE_SECTION = 2;
    private static final int VIEW_TYPE_SEPARATOR = 3;

    /**
     * Values stored under the Bundle keys. The read, returned and favorite branches also write the
     * literals "Any" and "not_set", which equal FILTER_ANY and FILTER_NOT_SET.
     */
    public static final String FILTER_ANY = "Any";
    public static final String FILTER_YES = "Yes";
    public static final String FILTER_NO = "No";
    public static final String FILTER_RETURNED = "Returned";
    public static final String FILTER_NOT_SET = "not_set";

    /**
     * Shared by every switch row: onBindViewHolder hands this same instance to each
     * ListItemFilterBinding.
     */
    private final FilterToggleListener listener;

    /**
     * The caller's list itself, not a copy, so later changes to it show up in binding and in
     * getSelectedFilters. Rows already on screen only redraw once the adapter is notified, for
     * example through updateItem.
     */
    protected final List<FilterItem> items;

    /**
     * Stores both references without checks; a null list yields zero rows from getItemCount.
     */
    public FilterAdapter(List<FilterItem> items, FilterToggleListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Inflates the layout for the view type chosen by getItemViewType. attachToParent is false
     * because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so inflated rows use that context's theme
        // and resources.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each branch wraps a different binding class in the same ViewHolder type.
        // onBindViewHolder relies on this pairing when it casts holder.binding.
        switch (viewType) {
            case VIEW_TYPE_FILTER_ITEM:
                ListItemFilterBinding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.list_item_filter, parent, false);
                return new ViewHolder(itemBinding);

            case VIEW_TYPE_SECTION:
                ListItemFilterSectionBinding sectionBinding =
                        DataBindingUtil.inflate(inflater, R.layout.list_item_filter_section, parent, false);
                return new ViewHolder(sectionBinding);

            // Covers VIEW_TYPE_SEPARATOR and also the fallback type 0 for unrecognized items, so
            // those items still get a view.
            default:
                ListItemFilterSeparatorBinding separatorBinding =
                        DataBindingUtil.inflate(inflater, R.layout.list_item_filter_separator, parent, false);
                return new ViewHolder(separatorBinding);
        }
    }

    /**
     * Picks the view type from the item's runtime class. The order of the instanceof checks only
     * matters if one of these item classes extends another.
     */
    @Override
    public int getItemViewType(int position) {
        // position must lie within the list, or items.get throws.
        FilterItem item = items.get(position);

        if (item instanceof FilterSwitchItem) {
            return VIEW_TYPE_FILTER_ITEM;
        } else if (item instanceof FilterSectionItem) {
            return VIEW_TYPE_SECTION;
        } else if (item instanceof FilterSeparatorItem) {
            return VIEW_TYPE_SEPARATOR;
        }

        // The default RecyclerView result, 0, for items of any other class.
        return super.getItemViewType(position);
    }

    /**
     * Fills a new or recycled row. Only switch and section rows take data. Separator rows and
     * fallback rows have nothing to bind, so the switch has no case for them and leaves the view
     * as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Switching on the holder's own view type, instead of testing the item again, keeps the
        // cast of holder.binding consistent with the layout it was inflated from.
        switch (holder.getItemViewType()) {
            // Item and listener are both set here, so a recycled switch row shows the new
            // position's item while keeping the shared listener.
            case VIEW_TYPE_FILTER_ITEM:
                ((ListItemFilterBinding) holder.binding).setItem((FilterSwitchItem) items.get(position));
                ((ListItemFilterBinding) holder.binding).setListener(listener);
                break;

            // Section headers get only their item; no listener is set on their binding.
            case VIEW_TYPE_SECTION:
                ((ListItemFilterSectionBinding) holder.binding).setItem((FilterSectionItem) items.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 instead of failing when the adapter was built with a null list.
        return items != null ? items.size() : 0;
    }

    /**
     * Asks RecyclerView to rebind the row at position, which runs onBindViewHolder again with the
     * current item. Call it after changing an item's state in the list, because the adapter does
     * not observe the items itself.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Reads the checked state of every switch row and encodes it as four string entries, ignoring
     * section and separator items. Example: items keyed language_eng (checked), ebook (checked),
     * read (checked), unread (off) and favorites (checked) give format "language_eng,ebook", read
     * "Yes", returned "Any" and favorite "Yes".
     */
    public Bundle getSelectedFilters() {
        Bundle bundle = new Bundle();

        // Despite its name this list also receives suggestion, format and stock keys. Its order
        // follows the order of the items list.
        List<String> selectedLanguageFilters = new ArrayList<>();

        // Each flag holds the checked state of the last switch seen with that key. If there is no
        // such item, it stays false.
        boolean selectedReadFilter = false;
        boolean selectedUnreadFilter = false;
        boolean selectedReturnedFilter = false;
        boolean selectedFavoriteFilter = false;

        // Iterates the field directly, so the list must be non-null here.
        for (FilterItem item : items) {
            if (item instanceof FilterSwitchItem) {
                FilterSwitchItem switchItem = (FilterSwitchItem) item;

                // The key is lowercased before matching, so every case label must be a lowercase
                // constant. A switch item's key must be non-null, or getKey().toLowerCase()
                // throws. Keys that match no label are skipped.
                switch (switchItem.getKey().toLowerCase()) {

                    // For these four keys the value is assigned, not OR-ed, so if two items share
                    // a key the later one in the list decides.
                    case KEY_SWITCH_ITEM_READ:
                        selectedReadFilter = switchItem.isChecked();
                        break;

                    case KEY_SWITCH_ITEM_FAVORITES:
                        selectedFavoriteFilter = switchItem.isChecked();
                        break;

                    case KEY_SWITCH_ITEM_RETURNED:
                        selectedReturnedFilter = switchItem.isChecked();
                        break;

                    case KEY_SWITCH_ITEM_UNREAD:
                        selectedUnreadFilter = switchItem.isChecked();
                        break;

                    // Each remaining case appends the matched constant only when the switch is
                    // checked. Two checked items with the same key add it twice, which repeats the
                    // entry in the joined string.
                    case FILTER_SUGGESTION:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_SUGGESTION);
                        }
                        break;

                    case FILTER_LANGUAGE_AFR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_AFR);
                        }
                        break;

                    case FILTER_LANGUAGE_ARA:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_ARA);
                        }
                        break;

                    case FILTER_LANGUAGE_CAT:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_CAT);
                        }
                        break;

                    case FILTER_LANGUAGE_CHI:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_CHI);
                        }
                        break;

                    case FILTER_LANGUAGE_CZE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_CZE);
                        }
                        break;

                    case FILTER_LANGUAGE_DEU:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_DEU);
                        }
                        break;

                    case FILTER_LANGUAGE_DUT:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_DUT);
                        }
                        break;

                    case FILTER_LANGUAGE_ENG:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_ENG);
                        }
                        break;

                    case FILTER_LANGUAGE_FIN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_FIN);
                        }
                        break;

                    case FILTER_LANGUAGE_FRE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_FRE);
                        }
                        break;

                    case FILTER_LANGUAGE_GRE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_GRE);
                        }
                        break;

                    case FILTER_LANGUAGE_HIN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_HIN);
                        }
                        break;

                    case FILTER_LANGUAGE_HUN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_HUN);
                        }
                        break;

                    case FILTER_LANGUAGE_ITA:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_ITA);
                        }
                        break;

                    case FILTER_LANGUAGE_JPN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_JPN);
                        }
                        break;

                    case FILTER_LANGUAGE_KOR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_KOR);
                        }
                        break;

                    case FILTER_LANGUAGE_MAO:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_MAO);
                        }
                        break;

                    case FILTER_LANGUAGE_PAN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_PAN);
                        }
                        break;

                    case FILTER_LANGUAGE_PER:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_PER);
                        }
                        break;

                    case FILTER_LANGUAGE_POL:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_POL);
                        }
                        break;

                    case FILTER_LANGUAGE_POR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_POR);
                        }
                        break;

                    case FILTER_LANGUAGE_RON:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_RON);
                        }
                        break;

                    case FILTER_LANGUAGE_RUS:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_RUS);
                        }
                        break;

                    case FILTER_LANGUAGE_SPA:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_SPA);
                        }
                        break;

                    case FILTER_LANGUAGE_SWE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_SWE);
                        }
                        break;

                    case FILTER_LANGUAGE_TAM:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_TAM);
                        }
                        break;

                    case FILTER_LANGUAGE_TGL:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_TGL);
                        }
                        break;

                    case FILTER_LANGUAGE_THA:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_THA);
                        }
                        break;

                    case FILTER_LANGUAGE_TUR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_TUR);
                        }
                        break;

                    case FILTER_LANGUAGE_UKR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_UKR);
                        }
                        break;

                    case FILTER_LANGUAGE_VIE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_VIE);
                        }
                        break;

                    // The format keys ebook, print and audiobook land in the same list, so format
                    // and language choices are mixed in one KEY_FORMAT value.
                    case FILTER_E_BOOK:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_E_BOOK);
                        }
                        break;

                    case FILTER_PRINT:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_PRINT);
                        }
                        break;

                    case FILTER_AUDIO_BOOK:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_AUDIO_BOOK);
                        }
                        break;

                    // Stock choices are collected the same way. Both stock keys appear together if
                    // both switches are on.
                    case FILTER_ALL_LIBRARY_STOCK:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_ALL_LIBRARY_STOCK);
                        }
                        break;

                    case FILTER_AVAILABLE_STOCK:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_AVAILABLE_STOCK);
                        }
                        break;

                }

            }
        }

        // With nothing selected, format is "Any" rather than an empty string.
        if (selectedLanguageFilters.isEmpty()) {
            bundle.putString(FilterAdapter.KEY_FORMAT, FilterAdapter.FILTER_ANY);
        } else {

            // Builds a comma-separated string with no trailing comma. For [language_eng, ebook]
            // the loop appends "language_eng", then "," because 0 < 1, then "ebook" with no comma
            // because 1 is the last index.
            StringBuilder languageFiltersString = new StringBuilder();

            for (int i = 0; i < selectedLanguageFilters.size(); i++) {
                languageFiltersString.append(selectedLanguageFilters.get(i));

                if (i < (selectedLanguageFilters.size() - 1)) {
                    languageFiltersString.append(",");
                }

            }
            bundle.putString(FilterAdapter.KEY_FORMAT, languageFiltersString.toString());
        }

        // Read and unread combine into four outcomes: both on gives "Any", both off gives
        // "not_set", only read gives "Yes", and only unread gives "No".
        if (selectedUnreadFilter && selectedReadFilter) {
            bundle.putString(FilterAdapter.KEY_READ, "Any");
        } else if (!selectedUnreadFilter && !selectedReadFilter) {
            bundle.putString(FilterAdapter.KEY_READ, "not_set");
        } else {
            // Exactly one flag is true here, so testing selectedReadFilter alone picks between Yes
            // and No.
            bundle.putString(FilterAdapter.KEY_READ, selectedReadFilter ? FilterAdapter.FILTER_YES : FilterAdapter.FILTER_NO);
        }


        // Returned and favorite have no "not_set" case: an unchecked or missing switch maps to
        // "Any".
        bundle.putString(FilterAdapter.KEY_RETURNED, selectedReturnedFilter ? FilterAdapter.FILTER_RETURNED : "Any");
        bundle.putString(FilterAdapter.KEY_FAVORITE, selectedFavoriteFilter ? FilterAdapter.FILTER_YES : "Any");

        // The Bundle always carries all four keys, so readers need no presence checks for them.
        return bundle;
    }

    /**
     * Same encoding as getSelectedFilters, but over a list supplied by the caller, so it works
     * without an adapter instance. For the same list, both methods return equal entries. items
     * must be non-null, and every switch item needs a non-null key.
     */
    public static Bundle getSelectedFiltersFromFilters(List<FilterItem> items) {
        Bundle bundle = new Bundle();

        List<String> selectedLanguageFilters = new ArrayList<>();

        boolean selectedReadFilter = false;
        boolean selectedUnreadFilter = false;
        boolean selectedReturnedFilter = false;
        boolean selectedFavoriteFilter = false;

        // Iterates the argument; the instanceof check skips section and separator entries.
        for (FilterItem item : items) {
            if (item instanceof FilterSwitchItem) {
                FilterSwitchItem switchItem = (FilterSwitchItem) item;

                // Same lowercase matching as the instance method: unknown keys are skipped, and
                // the last item wins for read, unread, returned and favorites.
                switch (switchItem.getKey().toLowerCase()) {

                    case KEY_SWITCH_ITEM_READ:
                        selectedReadFilter = switchItem.isChecked();
                        break;

                    case KEY_SWITCH_ITEM_FAVORITES:
                        selectedFavoriteFilter = switchItem.isChecked();
                        break;

                    case KEY_SWITCH_ITEM_RETURNED:
                        selectedReturnedFilter = switchItem.isChecked();
                        break;

                    case KEY_SWITCH_ITEM_UNREAD:
                        selectedUnreadFilter = switchItem.isChecked();
                        break;

                    case FILTER_SUGGESTION:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_SUGGESTION);
                        }
                        break;

                    case FILTER_LANGUAGE_AFR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_AFR);
                        }
                        break;

                    case FILTER_LANGUAGE_ARA:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_ARA);
                        }
                        break;

                    case FILTER_LANGUAGE_CAT:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_CAT);
                        }
                        break;

                    case FILTER_LANGUAGE_CHI:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_CHI);
                        }
                        break;

                    case FILTER_LANGUAGE_CZE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_CZE);
                        }
                        break;

                    case FILTER_LANGUAGE_DEU:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_DEU);
                        }
                        break;

                    case FILTER_LANGUAGE_DUT:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_DUT);
                        }
                        break;

                    case FILTER_LANGUAGE_ENG:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_ENG);
                        }
                        break;

                    case FILTER_LANGUAGE_FIN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_FIN);
                        }
                        break;

                    case FILTER_LANGUAGE_FRE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_FRE);
                        }
                        break;

                    case FILTER_LANGUAGE_GRE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_GRE);
                        }
                        break;

                    case FILTER_LANGUAGE_HIN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_HIN);
                        }
                        break;

                    case FILTER_LANGUAGE_HUN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_HUN);
                        }
                        break;

                    case FILTER_LANGUAGE_ITA:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_ITA);
                        }
                        break;

                    case FILTER_LANGUAGE_JPN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_JPN);
                        }
                        break;

                    case FILTER_LANGUAGE_KOR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_KOR);
                        }
                        break;

                    case FILTER_LANGUAGE_MAO:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_MAO);
                        }
                        break;

                    case FILTER_LANGUAGE_PAN:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_PAN);
                        }
                        break;

                    case FILTER_LANGUAGE_PER:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_PER);
                        }
                        break;

                    case FILTER_LANGUAGE_POL:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_POL);
                        }
                        break;

                    case FILTER_LANGUAGE_POR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_POR);
                        }
                        break;

                    case FILTER_LANGUAGE_RON:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_RON);
                        }
                        break;

                    case FILTER_LANGUAGE_RUS:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_RUS);
                        }
                        break;

                    case FILTER_LANGUAGE_SPA:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_SPA);
                        }
                        break;

                    case FILTER_LANGUAGE_SWE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_SWE);
                        }
                        break;

                    case FILTER_LANGUAGE_TAM:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_TAM);
                        }
                        break;

                    case FILTER_LANGUAGE_TGL:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_TGL);
                        }
                        break;

                    case FILTER_LANGUAGE_THA:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_THA);
                        }
                        break;

                    case FILTER_LANGUAGE_TUR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_TUR);
                        }
                        break;

                    case FILTER_LANGUAGE_UKR:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_UKR);
                        }
                        break;

                    case FILTER_LANGUAGE_VIE:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_LANGUAGE_VIE);
                        }
                        break;

                    case FILTER_E_BOOK:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_E_BOOK);
                        }
                        break;

                    case FILTER_PRINT:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_PRINT);
                        }
                        break;

                    case FILTER_AUDIO_BOOK:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_AUDIO_BOOK);
                        }
                        break;

                    case FILTER_ALL_LIBRARY_STOCK:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_ALL_LIBRARY_STOCK);
                        }
                        break;

                    case FILTER_AVAILABLE_STOCK:
                        if (switchItem.isChecked()) {
                            selectedLanguageFilters.add(FILTER_AVAILABLE_STOCK);
                        }
                        break;

                }

            }
        }

        // An empty selection again maps format to "Any". Otherwise the checked keys are joined
        // with commas in list order.
        if (selectedLanguageFilters.isEmpty()) {
            bundle.putString(FilterAdapter.KEY_FORMAT, FilterAdapter.FILTER_ANY);
        } else {

            StringBuilder languageFiltersString = new StringBuilder();

            for (int i = 0; i < selectedLanguageFilters.size(); i++) {
                languageFiltersString.append(selectedLanguageFilters.get(i));

                if (i < (selectedLanguageFilters.size() - 1)) {
                    languageFiltersString.append(",");
                }

            }
            bundle.putString(FilterAdapter.KEY_FORMAT, languageFiltersString.toString());
        }

        // Same four-way read mapping: both on gives "Any", both off gives "not_set", and one on
        // gives "Yes" or "No".
        if(selectedUnreadFilter && selectedReadFilter){
            bundle.putString(FilterAdapter.KEY_READ, "Any");
        }else if(!selectedUnreadFilter && !selectedReadFilter){
            bundle.putString(FilterAdapter.KEY_READ, "not_set");
        }else {
            bundle.putString(FilterAdapter.KEY_READ, selectedReadFilter ? FilterAdapter.FILTER_YES : FilterAdapter.FILTER_NO);
        }


        // Unchecked returned and favorite switches again fall back to "Any".
        bundle.putString(FilterAdapter.KEY_RETURNED, selectedReturnedFilter ? FilterAdapter.FILTER_RETURNED : "Any");
        bundle.putString(FilterAdapter.KEY_FAVORITE, selectedFavoriteFilter ? FilterAdapter.FILTER_YES : "Any");

        return bundle;
    }

    /**
     * Inner class, so each holder keeps a reference to its enclosing adapter. It stores the
     * binding as the base ViewDataBinding type, and onBindViewHolder casts it to the concrete
     * class that matches the holder's view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            // The binding's root view becomes itemView, the view that RecyclerView lays out and
            // recycles.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
