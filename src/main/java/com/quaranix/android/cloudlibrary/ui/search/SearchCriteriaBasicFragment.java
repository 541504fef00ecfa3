/*
 * Shows a keyword box and a list of saved searches, and starts a search from either one.
 * Submitting the keyword box stores a fresh criteria object in Prefs as both the current criteria
 * and a history entry. If the search service is enabled, it then switches straight to the search
 * screen. Otherwise it runs CreateSearchAsyncTask, stores the query and results in Globals, and
 * switches only on success. Tapping a history row reuses that entry, and a long press offers
 * modify or remove. History changes are shown by building a new adapter, and every click handler
 * reads from whichever adapter is current.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.android.cloudlibrary.network.CreateSearchAsyncTask;
import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.brilatec.android.mmm.R;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.BlockingSearchResponse;

import java.util.ArrayList;
import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

/**
 * Basic search allows only for keywords.
 */
public class SearchCriteriaBasicFragment extends Fragment implements RootView {

    public static final String TAG = "SearchCriteriaBasicFragment";
    private EditText searchKeywordsEditText;
    private ListView searchKeywordListView;
    /**
     * Replaced with a new instance whenever history is cleared or an entry removed, so handlers
     * must read this field at click time rather than keep an older reference.
     */
    private SearchCriteriaBasicAdapter searchCriteriaBasicAdapter;

    // ------------------------------------------------------------------------
    // CONSTRUCTOR
    // ------------------------------------------------------------------------
    public SearchCriteriaBasicFragment() {}

    // ------------------------------------------------------------------------
    // OVERRIDES
    // ------------------------------------------------------------------------
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.search_criteria_basic, container, false);

        // Assigned here and used later by onViewCreated and performBasicSearch, so both depend on
        // onCreateView having run first.
        searchKeywordsEditText = view.findViewById(R.id.searchKeywordsEditText);
        SearchServicesCriteria searchServicesCriteria = Prefs.getSearchServicesCriteria();
        // Prefills the box with the keywords of the criteria currently stored in Prefs, so
        // returning to this screen shows the last search text.
        searchKeywordsEditText.setText(searchServicesCriteria.getKeywords());
        searchKeywordsEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Search action starts a search; returning false for any other
                // action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performBasicSearch();
                    return true;
                }
                return false;
            }
        });

        searchKeywordListView = view.findViewById(R.id.searchKeywordListView);
        // History is copied into a new ArrayList so the adapter works on its own list.
        ArrayList<SearchServicesCriteria> list = new ArrayList<>(Prefs.getSearchServicesHistory());
        searchCriteriaBasicAdapter = new SearchCriteriaBasicAdapter(this.getActivity(), list);
        searchKeywordListView.setAdapter(searchCriteriaBasicAdapter);
        searchKeywordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchServicesCriteria searchServicesCriteria = (SearchServicesCriteria)searchCriteriaBasicAdapter.getItem(position);
                if (searchServicesCriteria != null) {
                    // The sort is reset before the entry becomes the current criteria, so
                    // rerunning or editing an old search starts without its earlier sort.
                    searchServicesCriteria.setSort(null);
                    Prefs.setSearchServicesCriteria(searchServicesCriteria);
                    // With the search service on, a tapped entry opens advanced search (which can
                    // read the criteria just stored in Prefs); otherwise its keywords are searched
                    // again at once.
                    if (Prefs.isSearchServiceEnabled()) {
                        showAdvancedSearch();
                    } else {
                        performPreviousSearch(searchServicesCriteria);
                    }
                }
            }
        });
        searchKeywordListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                openPreviousSearchesPopup(view, position);
                // Returning true consumes the long press.
                return true;
            }
        });
        searchKeywordListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change of scroll state, starting or stopping, hides the keyboard so it does
                // not cover the list.
                UIUtil.hideKeyboard(getActivity(), getView());
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // The advanced search link is made visible and wired only when the search service is
        // enabled.
        if (Prefs.isSearchServiceEnabled()) {
            TextView advancedSearchTextView = view.findViewById(R.id.advancedSearchTextView);
            advancedSearchTextView.setVisibility(View.VISIBLE);
            advancedSearchTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchServicesCriteria searchServicesCriteria = Prefs.getSearchServicesCriteria();
                    // Only the keywords of the stored criteria are overwritten, with the trimmed
                    // box text, so other fields already in Prefs carry over into advanced search.
                    searchServicesCriteria.setKeywords(searchKeywordsEditText.getText().toString().trim());
                    Prefs.setSearchServicesCriteria(searchServicesCriteria);
                    showAdvancedSearch();
                }
            });
        }

        TextView clearSearchTextView = view.findViewById(R.id.clearSearchTextView);
        clearSearchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing history asks for confirmation first; only the positive button clears,
                // and cancel just dismisses.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.ConfirmClearSearchHistory);
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearSearchServicesHistory();
                    }
                });
                builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create();
                builder.show();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus and the keyboard are requested here, after the view exists, so the user can type
        // immediately.
        searchKeywordsEditText.requestFocus();
        UIUtil.showKeyboard(getActivity(), searchKeywordsEditText);
    }

    // ------------------------------------------------------------------------
    // PRIVATE
    // ------------------------------------------------------------------------

    /**
     * Executes the search
     */
    private void performBasicSearch() {
        // Trimmed text is used everywhere below, e.g. "  cats " becomes "cats".
        String searchTerms = searchKeywordsEditText.getText().toString().trim();

        // A new criteria object is built, so fields from an earlier advanced search are dropped;
        // when the text trims to empty, e.g. "   ", no keywords are set at all.
        SearchServicesCriteria searchServicesCriteria = new SearchServicesCriteria();
        if (!searchTerms.isEmpty()) {
            searchServicesCriteria.setKeywords(searchTerms);
        }
        Prefs.setSearchServicesCriteria(searchServicesCriteria);
        // The entry is added to history before any search runs, so it is kept even if the search
        // later fails.
        Prefs.addSearchServicesHistory(searchServicesCriteria);

        // With the search service on, no task is started here and the screen switches right away.
        if (Prefs.isSearchServiceEnabled()) {
            switchContentToSearchChild();
        } else {
            // The query is stored in Globals before the task starts, so it is already set when the
            // results arrive.
            Globals.getInstance().setSearchQuery(searchTerms);

            // perform search
            CreateSearchAsyncTask asyncTask = new CreateSearchAsyncTask(getActivity(), searchTerms, null, false) {
                @Override
                public void onPostExecute(BlockingSearchResponse response) {
                    super.onPostExecute(response);
                    // The screen switches only for a non-null response without an error; in any
                    // other case this fragment stays put and does nothing further after
                    // super.onPostExecute.
                    if (response != null) {
                        if (response.getError() == null) {
                            Globals.getInstance().setSearchResults(response.getResult());
                            switchContentToSearchChild();
                        }
                    }
                }
            };
            asyncTask.start();
        }
    }

    private void performPreviousSearch(SearchServicesCriteria searchServicesCriteria) {

        // The tapped entry is added to history again before it runs.
        Prefs.addSearchServicesHistory(searchServicesCriteria);

        // Keywords can be null here for an entry saved from blank text, since performBasicSearch
        // sets keywords only when non-empty.
        String searchTerms = searchServicesCriteria.getKeywords();
        Globals.getInstance().setSearchQuery(searchTerms);
        // perform search
        CreateSearchAsyncTask asyncTask = new CreateSearchAsyncTask(getActivity(), searchTerms, null, false) {
            @Override
            public void onPostExecute(BlockingSearchResponse response) {
                super.onPostExecute(response);
                if (response != null) {
                    if (response.getError() == null) {
                        Globals.getInstance().setSearchResults(response.getResult());
                        switchContentToSearchChild();
                    }
                }
            }
        };
        asyncTask.start();
    }

    /**
     * Changes to the 'child' fragment in the layout.
     */
    private void switchContentToSearchChild() {
        FragmentActivity activity = getActivity();
        // When the helper reports the activity as too busy, the switch is skipped and not retried.
        if (!FragmentHelper.isActivityTooBusyToGetFragment(activity)) {
            // Only a FragmentChangeActivity host can switch content; under any other activity
            // nothing happens.
            if (activity instanceof FragmentChangeActivity) {
                SearchParentFragment searchParentFragment = new SearchParentFragment();
                ((FragmentChangeActivity) activity).switchContentToChild(searchParentFragment, "SearchParentFragment");
                // The keyboard is hidden after the switch so it does not stay open over the
                // results screen.
                UIUtil.hideKeyboard(getActivity(), getView());
            }
        }
    }

    /**
     * Clears the stored search history and empties the list.
     */
    private void clearSearchServicesHistory() {
        // Stored history is cleared first, then the list shows a new adapter over an empty list
        // rather than the old adapter being changed.
        Prefs.clearSearchServicesHistory();
        ArrayList<SearchServicesCriteria> list = new ArrayList<>();
        searchCriteriaBasicAdapter = new SearchCriteriaBasicAdapter(this.getActivity(), list);
        searchKeywordListView.setAdapter(searchCriteriaBasicAdapter);
    }

    /**
     * Removes one search from the stored history and refreshes the list.
     */
    private void removeSearchServicesHistory(SearchServicesCriteria searchServicesCriteria) {
        // Prefs returns the remaining history after removal, which is copied into the new
        // adapter's list.
        ArrayList<SearchServicesCriteria> list = new ArrayList<>(Prefs.removeSearchServicesHistory(searchServicesCriteria));
        searchCriteriaBasicAdapter = new SearchCriteriaBasicAdapter(this.getActivity(), list);
        searchKeywordListView.setAdapter(searchCriteriaBasicAdapter);
    }

    /**
     * Launch Advanced Search to create a new search
     */
    private void showAdvancedSearch() {
        FragmentActivity activity = getActivity();
        // Like switchContentToSearchChild, this does nothing unless the host is a
        // FragmentChangeActivity.
        if (activity instanceof FragmentChangeActivity) {
            ((FragmentChangeActivity) activity).showAdvancedSearch();
        }
    }

    /**
     * Opens a modal popup to modify or remove a previous search.
     */
    private void openPreviousSearchesPopup(View view, int position) {

        // The keyboard is hidden first so it does not cover the popup.
        UIUtil.hideKeyboard(getActivity(), getView());

        // A vertical popup is anchored to the long-pressed row, with two choices.
        QuickAction actionPopupMenu = new QuickAction(this.getActivity(), QuickAction.VERTICAL);
        actionPopupMenu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                // pos is the index of the chosen item in add order, 0 for modify and 1 for remove.
                // actionId holds the list row, because both items were created with the row
                // position as their id.
                switch (pos) {
                    case 0:
                        // Unlike a plain tap, modify does not reset the sort, so the entry's saved
                        // sort goes into advanced search.
                        SearchServicesCriteria searchServicesCriteria = (SearchServicesCriteria)searchCriteriaBasicAdapter.getItem(actionId);
                        Prefs.setSearchServicesCriteria(searchServicesCriteria);
                        showAdvancedSearch();
                        break;
                    case 1:
                        promptRemoveSearchFromList(actionId);
                        break;
                }
            }
        });

        // Passing the row position as the action id is what lets the listener find the row again,
        // since the listener is not given the list position directly.
        ActionItem modifyActionItem   = new ActionItem(position, "Modify Search");
        ActionItem removeActionItem = new ActionItem(position, "Remove Search");
        actionPopupMenu.addActionItem(modifyActionItem);
        actionPopupMenu.addActionItem(removeActionItem);

        actionPopupMenu.show(view);
    }

    /**
     * Prompt for deleting a record from the list.
     */
    private void promptRemoveSearchFromList(int position) {

        // The entry is looked up before the dialog opens and captured as final, so confirming
        // removes this object.
        final SearchServicesCriteria searchServicesCriteria = (SearchServicesCriteria)searchCriteriaBasicAdapter.getItem(position);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setMessage(R.string.ConfirmRemoveSearchFromList);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeSearchServicesHistory(searchServicesCriteria);
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    // ------------------------------------------------------------------------
    // ROOT VIEW
    // ------------------------------------------------------------------------
    @Override
    public boolean handleBack() {
        // Returns false without acting on the back press.
        return false;
    }

    @Override
    public boolean isReadyToOpenNav() {
        // Returns true in every state of this fragment.
        return true;
    }
}
