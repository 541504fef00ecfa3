/*
 * Shows search results in a paginated list and, when the search service is enabled, lets the user
 * change sort, format and availability through three popup menus. The data source is created
 * lazily in getAdapter and is either SearchServicesAdapter or SearchAdapter, depending on a
 * preference; the list view LV comes from the base class. Each popup item writes one field of the
 * SearchServicesCriteria stored in Prefs. It then rebuilds its menu so the selected mark follows
 * the stored value, and redoSearch swaps in a new SearchParentFragment. A broadcast receiver
 * registered in onCreate and unregistered in onDestroy redraws the list when the adapter reports
 * updated document statuses.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter.CategoryNameAdapter;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.cloudlibrary.ui.views.FilterableSortableBaseChildDocument;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedListView;
import com.brilatec.android.mmm.R;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.logging.AndroidLog;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

import org.apache.commons.lang3.StringUtils;

public class SearchFragment extends FilterableSortableBaseChildDocument {

    private static final String TAG = "SearchFragment";

    /**
     * Passed to SearchServicesAdapter, which blanks it at the start of a first-page load and sets
     * it to the criteria's friendly name when results arrive.
     */
    private TextView searchTitleTV;
    private TextView searchResultsFoundTextView;
    private View emptyView;
    /**
     * Created on the first getAdapter call and kept for the fragment's life, so the service choice
     * made then holds even if the preference changes later.
     */
    private DocumentDataSource searchShowAllAdapter;
    private TextView searchFormatTextView;
    private TextView searchAvailabilityTextView;
    private ImageButton sortIB;

    /**
     * Sort action ids; each equals the item's position in the sort popup, and SORT_UNKNOWN maps to
     * the default sort string.
     */
    private static final int SORT_TITLE = 0;
    private static final int SORT_AUTHOR = 1;
    private static final int SORT_PUBLICATION_DATE = 2;
    private static final int SORT_RECENT_ADDITIONS = 3;
    private static final int SORT_RATING = 4;
    private static final int SORT_UNKNOWN = 5;

    /**
     * Format action ids, also used as the occurrence index passed to
     * SearchFacet.getFacetCodeByOccurrence for the "product_format" facet.
     */
    private static final int FORMAT_ALL = 0;
    private static final int FORMAT_EBOOK = 1;
    private static final int FORMAT_AUDIOBOOK = 2;

    /**
     * Availability action ids, also used as the occurrence index into the "available" facet.
     */
    private static final int AVAILABILITY_LIBRARY = 0;
    private static final int AVAILABILITY_NOW = 1;
    private static final int AVAILABILITY_SUGGESTIONS = 2;

    /**
     * Built only in initExtraListViewSetUp when the search service is enabled and null otherwise;
     * their click listeners are attached only in that same branch.
     */
    private transient QuickAction sortQuickAction;
    private transient QuickAction formatQuickAction;
    private transient QuickAction availabilityQuickAction;

    /**
     * Fires after SearchServicesAdapter writes fetched statuses into its Document objects;
     * invalidateViews redraws the visible rows so the new status shows without reloading pages. LV
     * is null until onCreateView has run, hence the check.
     */
    private final transient BroadcastReceiver searchResultsChangedNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LV != null) {
                LV.invalidateViews();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            // Registered in onCreate so it covers the whole fragment life, matching the unregister
            // in onDestroy; with no activity attached nothing is registered.
            activity.registerReceiver(searchResultsChangedNotificationReceiver, new IntentFilter(SearchServicesAdapter.SEARCH_RESULTS_CHANGED_NOTIFICATION));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View viewToReturn = inflater.inflate(R.layout.presentation_show_all, container, false);

        LV = (IPaginatedListView) viewToReturn.findViewById(R.id.presentation_showall_lv);
        emptyView = viewToReturn.findViewById(R.id.presentation_showall_empty_view);
        // The button lives inside the empty view and is hidden when no library URL is stored;
        // otherwise a tap opens the URL read from Prefs at click time with ACTION_VIEW.
        Button fullCatalogButton = (Button) emptyView.findViewById(R.id.go_to_full_catalog_button);
        if (StringUtils.isEmpty(Prefs.getLibraryUrl())) {
            fullCatalogButton.setVisibility(View.GONE);
        } else {
            fullCatalogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(Prefs.getLibraryUrl()));
                    startActivity(i);
                }
            });
            fullCatalogButton.setVisibility(View.VISIBLE);
        }
        // The paginated list shows emptyView whenever it has no rows.
        LV.setEmptyView(emptyView);

        RelativeLayout presentationUpperLayout = (RelativeLayout) viewToReturn.findViewById(R.id.presentation_upper_layout);
        presentationUpperLayout.setVisibility(View.VISIBLE);

        searchTitleTV = (TextView) viewToReturn.findViewById(R.id.presentation_row_title_tv);
        searchTitleTV.setMaxLines(2);
        viewToReturn.findViewById(R.id.presentation_gridview_button).setVisibility(View.GONE);

        sortIB = (ImageButton) viewToReturn.findViewById(R.id.presentation_sort_button);
        // The sort button and the title both carry the current query from Globals as their tag; a
        // null query leaves the title text empty.
        sortIB.setTag(Globals.getInstance().getSearchQuery());

        searchTitleTV.setText(Globals.getInstance().getSearchQuery());
        searchTitleTV.setTag(Globals.getInstance().getSearchQuery());

        searchResultsFoundTextView = (TextView) viewToReturn.findViewById(R.id.presentation_row_results_found_tv);
        // Restores the last result-count text saved in Globals by SearchServicesAdapter, so a
        // count is visible before the new page loads.
        searchResultsFoundTextView.setText(Globals.getInstance().getSearchResultsFoundText());

        searchFormatTextView = (TextView) viewToReturn.findViewById(R.id.presentation_filter_format_textview);
        searchAvailabilityTextView = (TextView) viewToReturn.findViewById(R.id.presentation_filter_availability_textview);

        return viewToReturn;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onCreate ran without an activity; that case is only logged.
        try {
            Activity activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(searchResultsChangedNotificationReceiver);
            }
        } catch (IllegalArgumentException ex) {
            AndroidLog.d(TAG, ex.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected DocumentDataSource getRawAdapter() {
        return searchShowAllAdapter;
    }

    @Override
    protected DocumentDataSource getAdapter() {
        // The preference picks the data source. Only SearchServicesAdapter receives the title and
        // count views, and the filter popups are wired only in that mode too.
        if (searchShowAllAdapter == null) {
            if (Prefs.isSearchServiceEnabled()) {
                searchShowAllAdapter = new SearchServicesAdapter(getActivity(), emptyView, searchTitleTV, searchResultsFoundTextView);
            } else {
                searchShowAllAdapter = new SearchAdapter(getActivity(), emptyView);
            }
        }
        return searchShowAllAdapter;
    }

    @Override
    protected CategoryNameAdapter getCatsTopList() {
        // No category list is shown above search results.
        return null;
    }

    @Override
    protected String getIPAHashKey() {
        return Globals.getInstance().getSearchQuery();
    }

    @Override
    protected void initExtraListViewSetUp() {

        // The title's click uses the adapter's title-sort listener in both modes; calling
        // getAdapter here also forces the adapter to exist.
        searchTitleTV.setOnClickListener(getAdapter().getTitleSortOnClickListener());

        // Listeners are attached before the popups are built; each popup exists before this method
        // returns, so it is in place by the time a click is delivered.
        if (Prefs.isSearchServiceEnabled()) {
            sortIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortQuickAction.show(sortIB);
                }
            });
            createSortPopup();

            // The format filter is visible only when audiobooks are enabled for the library, but
            // its popup is built either way.
            searchFormatTextView.setVisibility(AudioUtil.isAudiobooksEnabledForLibrary() ? View.VISIBLE : View.GONE);
            searchFormatTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    formatQuickAction.show(searchFormatTextView);
                }
            });
            createFormatPopup();

            searchAvailabilityTextView.setVisibility(View.VISIBLE);
            searchAvailabilityTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    availabilityQuickAction.show(searchAvailabilityTextView);
                }
            });
            searchResultsFoundTextView.setVisibility(View.VISIBLE);
            createAvailabilityPopup();
        } else {
            // Without the search service there are no popups; the sort button reuses the
            // title-sort listener.
            sortIB.setOnClickListener(getAdapter().getTitleSortOnClickListener());
        }
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    /**
     * The listener receives an actionId equal to FORMAT_ALL, FORMAT_EBOOK or FORMAT_AUDIOBOOK,
     * which doubles as the facet occurrence index. Example: tapping the ebook item gives actionId
     * 1, and the code at occurrence 1 of "product_format" is stored as the format. The menu is
     * then rebuilt to mark that item, and redoSearch starts the new search. The criteria are read
     * from Prefs, changed and written back, so the fragment holds no copy.
     */
    private void createFormatPopup() {
        formatQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        formatQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                SearchServicesCriteria searchServicesCriteria = Prefs.getSearchServicesCriteria();
                String selectedFacetCode = SearchFacet.getFacetCodeByOccurrence("product_format", actionId);
                searchServicesCriteria.setFormat(selectedFacetCode);
                // Format and sort changes also set search type 1; the availability handler leaves
                // the type unchanged.
                searchServicesCriteria.setSearchType(1);
                Prefs.setSearchServicesCriteria(searchServicesCriteria);
                updateFormatPopup();
                redoSearch();
            }
        });

        updateFormatPopup();
    }

    private void updateFormatPopup() {
        // Items are cleared first because the menu is rebuilt after every selection; without this
        // a second set would be appended.
        formatQuickAction.removeAllActionItems();

        String searchFacetAll = SearchFacet.getFacetCodeByOccurrence("product_format", FORMAT_ALL);
        String searchFacetEbook = SearchFacet.getFacetCodeByOccurrence("product_format", FORMAT_EBOOK);
        String searchFacetAudiobook = SearchFacet.getFacetCodeByOccurrence("product_format", FORMAT_AUDIOBOOK);

        ActionItem formatAll = new ActionItem(FORMAT_ALL, SearchFacet.getStringResourceByName(searchFacetAll));
        ActionItem formatEbook = new ActionItem(FORMAT_EBOOK, SearchFacet.getStringResourceByName(searchFacetEbook));
        ActionItem formatAudiobook = new ActionItem(FORMAT_AUDIOBOOK, SearchFacet.getStringResourceByName(searchFacetAudiobook));

        // Exactly one item is marked: ebook or audiobook if the stored code matches, otherwise
        // "all", which also covers a null or unrecognized format.
        String currentFormat = Prefs.getSearchServicesCriteria().getFormat();

        if (currentFormat != null && currentFormat.equals(searchFacetEbook)) {
            formatEbook.setSelected(true);
        } else if (currentFormat != null && currentFormat.equals(searchFacetAudiobook)) {
            formatAudiobook.setSelected(true);
        } else {
            formatAll.setSelected(true);
        }

        // Added in id order, so each item's position equals its action id.
        formatQuickAction.addActionItem(formatAll);
        formatQuickAction.addActionItem(formatEbook);
        formatQuickAction.addActionItem(formatAudiobook);
    }

    /**
     * Same flow as the format popup over the "available" facet, but it does not touch the search
     * type.
     */
    private void createAvailabilityPopup() {
        availabilityQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        availabilityQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                SearchServicesCriteria searchServicesCriteria = Prefs.getSearchServicesCriteria();
                String selectedFacetCode = SearchFacet.getFacetCodeByOccurrence("available", actionId);
                searchServicesCriteria.setAvailability(selectedFacetCode);
                Prefs.setSearchServicesCriteria(searchServicesCriteria);
                updateAvailabilityPopup();
                redoSearch();
            }
        });

        updateAvailabilityPopup();
    }

    /**
     * The library-wide item is the fallback selection for a null or unmatched availability value.
     */
    private void updateAvailabilityPopup() {
        availabilityQuickAction.removeAllActionItems();

        String searchFacetLibrary = SearchFacet.getFacetCodeByOccurrence("available", AVAILABILITY_LIBRARY);
        String searchFacetNow = SearchFacet.getFacetCodeByOccurrence("available", AVAILABILITY_NOW);
        String searchFacetSuggestions = SearchFacet.getFacetCodeByOccurrence("available", AVAILABILITY_SUGGESTIONS);

        String searchTerm1 = SearchFacet.getStringResourceByName(searchFacetLibrary);
        String searchTerm2 = SearchFacet.getStringResourceByName(searchFacetNow);
        String searchTerm3 = SearchFacet.getStringResourceByName(searchFacetSuggestions);

        ActionItem availabilityLibrary = new ActionItem(AVAILABILITY_LIBRARY, searchTerm1);
        ActionItem availabilityNow = new ActionItem(AVAILABILITY_NOW, searchTerm2);
        ActionItem availabilitySuggestions = new ActionItem(AVAILABILITY_SUGGESTIONS, searchTerm3);

        String currentAvailability = Prefs.getSearchServicesCriteria().getAvailability();

        if (currentAvailability != null && currentAvailability.equals(searchFacetNow)) {
            availabilityNow.setSelected(true);
        } else if (currentAvailability != null && currentAvailability.equals(searchFacetSuggestions)) {
            availabilitySuggestions.setSelected(true);
        } else {
            availabilityLibrary.setSelected(true);
        }

        availabilityQuickAction.addActionItem(availabilityLibrary);
        availabilityQuickAction.addActionItem(availabilityNow);

        // The 'Suggestions' option is only available if we allow global catalog
        // search, or if it is already the stored choice.
        GetLibraryByResponseResult globalLibraryInfo = Prefs.getLibraryInformation();
        // Without library info, the suggestions item is left out unless a stored suggestions
        // value selects it, so the active filter always shows as selected.
        if ((globalLibraryInfo != null && globalLibraryInfo.isAllowGlobalCatalogSearch())
                || (currentAvailability != null && currentAvailability.equals(searchFacetSuggestions))) {
            availabilityQuickAction.addActionItem(availabilitySuggestions);
        }
    }

    /**
     * Unlike the facet menus, sort values are the localized strings themselves: actionId picks a
     * string resource and that text is stored. Example: tapping the author item gives actionId 1,
     * so getString(R.string.SortAuthor) is saved as the sort.
     */
    private void createSortPopup() {
        sortQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        sortQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                SearchServicesCriteria searchServicesCriteria = Prefs.getSearchServicesCriteria();

                switch (actionId) {
                    case SORT_TITLE:
                        searchServicesCriteria.setSort(getString(R.string.SortTitle));
                        break;
                    case SORT_AUTHOR:
                        searchServicesCriteria.setSort(getString(R.string.SortAuthor));
                        break;
                    case SORT_PUBLICATION_DATE:
                        searchServicesCriteria.setSort(getString(R.string.SortPubDate));
                        break;
                    case SORT_RECENT_ADDITIONS:
                        searchServicesCriteria.setSort(getString(R.string.SortRecentAdds));
                        break;
                    case SORT_RATING:
                        searchServicesCriteria.setSort(getString(R.string.SortRating));
                        break;
                    // SORT_UNKNOWN and any unexpected id fall back to the default sort string.
                    default:
                        searchServicesCriteria.setSort(getString(R.string.SortDefault));
                        break;
                }

                searchServicesCriteria.setSearchType(1);
                Prefs.setSearchServicesCriteria(searchServicesCriteria);
                updateSortPopup();
                redoSearch();
            }
        });

        updateSortPopup();
    }

    private void updateSortPopup() {
        sortQuickAction.removeAllActionItems();

        ActionItem sortTitle = new ActionItem(SORT_TITLE, getString(R.string.SortTitle));
        ActionItem sortAuthor = new ActionItem(SORT_AUTHOR, getString(R.string.SortAuthor));
        ActionItem sortPublicationDate = new ActionItem(SORT_PUBLICATION_DATE, getString(R.string.SortPubDate));
        ActionItem sortRecentAdditions = new ActionItem(SORT_RECENT_ADDITIONS, getString(R.string.SortRecentAdds));
        ActionItem sortRating = new ActionItem(SORT_RATING, getString(R.string.SortRating));
        ActionItem sortUnknown = new ActionItem(SORT_UNKNOWN, getString(R.string.SortDefault));

        String currentSort = Prefs.getSearchServicesCriteria().getSort();

        // The stored value is compared with the current resource strings; a null value or one that
        // equals none of them selects the default item.
        if (currentSort != null && currentSort.equals(getString(R.string.SortTitle))) {
            sortTitle.setSelected(true);
        } else if (currentSort != null && currentSort.equals(getString(R.string.SortAuthor))) {
            sortAuthor.setSelected(true);
        } else if (currentSort != null && currentSort.equals(getString(R.string.SortPubDate))) {
            sortPublicationDate.setSelected(true);
        } else if (currentSort != null && currentSort.equals(getString(R.string.SortRecentAdds))) {
            sortRecentAdditions.setSelected(true);
        } else if (currentSort != null && currentSort.equals(getString(R.string.SortRating))) {
            sortRating.setSelected(true);
        } else {
            sortUnknown.setSelected(true);
        }

        sortQuickAction.addActionItem(sortTitle);
        sortQuickAction.addActionItem(sortAuthor);
        sortQuickAction.addActionItem(sortPublicationDate);
        sortQuickAction.addActionItem(sortRecentAdditions);
        sortQuickAction.addActionItem(sortRating);
        sortQuickAction.addActionItem(sortUnknown);
    }

    /**
     * Runs only when the activity can take a fragment change and is a FragmentChangeActivity;
     * otherwise the new criteria stay saved in Prefs but no search starts. The criteria are added
     * to history before the new SearchParentFragment replaces this screen.
     */
    private void redoSearch() {
        FragmentActivity activity = getActivity();
        if (!FragmentHelper.isActivityTooBusyToGetFragment(activity) && (activity instanceof FragmentChangeActivity)) {
            Prefs.addSearchServicesHistory(Prefs.getSearchServicesCriteria());
            SearchParentFragment frag = new SearchParentFragment();
            FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) activity;
            fragmentChangeActivity.switchContentToChild(frag, "SearchParentFragment");
        }
    }
}
