package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaranix.android.cloudlibrary.network.SubCategoriesAsyncTask;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter.CategoryNameAdapter;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.adapter.ExpandableCategories;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewInnerLevel;
import com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo.ExpandableListViewTopLevel;
import com.quaranix.android.cloudlibrary.ui.categories.helper.CatsHelper;
import com.quaranix.android.cloudlibrary.ui.presentation.IEmptyViewCallback;
import com.quaranix.android.cloudlibrary.ui.views.FilterableBaseChildDocument;
import com.quaranix.android.cloudlibrary.ui.views.SortedIPaginatedDataSource;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.uipaginatedlistlibrary.IExpandable.IExpandablePaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedExpandableListView;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.shared.SearchResult;
import com.utility.android.base.network.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

public class CategoriesTabItemF extends FilterableBaseChildDocument implements IEmptyViewCallback {

    /**
     * The caller must pass a non-null wsId. Several methods call wsId.equals directly and throw on
     * null.
     */
    public static CategoriesTabItemF getInstance(String wsId) {
        CategoriesTabItemF expandableListViewTabItem = new CategoriesTabItemF();
        Bundle args = new Bundle();
        args.putString("wsId", wsId);
        expandableListViewTabItem.setArguments(args);
        return expandableListViewTabItem;
    }

    private View emptyView;
    private TextView emptyViewTextView;

    private GridView _categoryNameGV;
    private CategoryNameAdapter _categoryNameAdapter;
    private IPaginatedAdapter _categoryNameIPA;

    private ExpandableCategories _expandableListViewAdapter;
    private IExpandablePaginatedAdapter _expandableListViewIPA;

    private static final String LIST_KEY = "EXPANDABLELISTVIEW";

    private String getListKey() {
        // The key contains wsId so that tabs for different categories do not overwrite each
        // other's saved state in the same bundle.
        return LIST_KEY + wsId;
    }

    private String getCatsTopListKey() {
        return getListKey() + "CATS_TOP_LIST";
    }

    private IPaginatedExpandableListView _expandableListView;

    protected static final String TAG = "ExpandableListViewTabItem";

    private String wsId;

    boolean blockListeners = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            wsId = b.getString("wsId");
        }

        // Listen for Mutations
        UtilityApplication.getAppContext().registerReceiver(
                categoryDataChangedBroadcastReceiver,
                new IntentFilter("CATEGORY_DATA_HAS_CHANGED_NOTIFICATION"));
    }

    private final BroadcastReceiver categoryDataChangedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "MY CATEGORY" tab reacts to category changes; other tabs ignore the
            // broadcast.
            if (wsId.equals("MY CATEGORY")) {
                refresh();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.expandablelist, container, false);

        _categoryNameGV = (GridView) root.findViewById(R.id.categories_title_list);

        // The "MY CATEGORY" tab hides the category name grid.
        if (wsId.equals("MY CATEGORY")) {
            _categoryNameGV.setVisibility(View.GONE);
        }

        _expandableListView = root.findViewById(R.id.expandable_list);
        // remove indicators of the expandableListView when collapsed or expanded
        _expandableListView.setChildIndicator(null);
        _expandableListView.setGroupIndicator(null);

        // View state is saved manually in onSaveInstanceState
        _expandableListView.setSaveEnabled(false);

        // View state is saved manually in onSaveInstanceState
        _categoryNameGV.setSaveEnabled(false);

        // Inflated without attaching; onViewCreated adds it to the list's parent as the empty
        // view.
        emptyView = inflater.inflate(R.layout.empty_results_view, _expandableListView, false);
        emptyViewTextView = emptyView.findViewById(R.id.empty_results_view_textview);

        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only save once the expandable list has been set up
        if (_expandableListViewAdapter != null) {
            // saves the state of the expandable listView in the outState bundle in the activity
            this._expandableListView.saveMe(getListKey(), outState);
            // saves the state of the expandable listView Data in the outState bundle in the activity
            this._expandableListViewAdapter.saveState(getListKey(), outState);
        }

        if (getCatsTopList() != null) {
            getCatsTopList().saveState(getCatsTopListKey(), outState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The grid must be set up first: the expandable adapter receives this fragment and can
        // call INotifyDataSetChanged, which uses _categoryNameIPA.
        setUpCategoryNameGrid(savedInstanceState);
        setUpExpandableCategories(savedInstanceState);

        ((ViewGroup)_expandableListView.getParent()).addView(emptyView);
        _expandableListView.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, including right after a first load or a restore.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Guarded because unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            UtilityApplication.getAppContext().unregisterReceiver(
                    categoryDataChangedBroadcastReceiver);
        }
        catch (IllegalArgumentException e) {
            // Thrown if the receiver was not registered
        }
    }

    private void setUpExpandableCategories(Bundle savedInstanceState) {
        _expandableListViewAdapter = new ExpandableCategories(getActivity(), wsId,
                getParent().getDocumentImageItemClickListener(),
                // expand/collapse Listener
                new GroupControlOnClickListener(),
                // adds favorites Listener
                new FavoriteOnClickListener(), this);
        // add the LoadingRing object as a signal to show the loadingRing
        this._expandableListViewAdapter.addTemporaryLoadingObject();
        // add the expandableListAdapter to the IExpandablePaginatedAdapter
        this._expandableListViewIPA = new IExpandablePaginatedAdapter(this._expandableListViewAdapter);

        // Initiates the expandableListView & adapter
        if (!IPaginatedDataSource.hasRestorableState(getListKey(), savedInstanceState)) {
            // On a fresh start the adapter is attached first and then page 0 is requested.
            this._expandableListView.setAdapter(this._expandableListViewIPA);
            this._expandableListViewAdapter.makeCall(0, _iPageComplete);
        } else {
            // On a restore the data is restored before the adapter is attached, and the list view
            // state is restored last, so expanded groups and scroll position refer to rows that
            // already exist.
            this._expandableListViewAdapter.restoreState(getListKey(), savedInstanceState);
            this._expandableListView.setAdapter(this._expandableListViewIPA);
            this._expandableListView.restoreMe(getListKey(), savedInstanceState);
        }
    }

    private void setUpCategoryNameGrid(Bundle savedInstanceState) {
        _categoryNameAdapter = new CategoryNameAdapter(getActivity(), wsId);
        _categoryNameIPA = new IPaginatedAdapter(_categoryNameAdapter);

        _categoryNameGV.setOnItemClickListener(new CategoryGridItemClickListener());

        // load the cats
        if (!IPaginatedDataSource.hasRestorableState(getCatsTopListKey(), savedInstanceState)) {
            _categoryNameGV.setAdapter(_categoryNameIPA);
            // Page 0 of the category names is loaded only when the bundle holds no saved state for
            // this tab.
            _categoryNameAdapter.makeCall(0, _iPageCompleteDisplayNameCats);
        } else {
            _categoryNameAdapter.restoreState(getCatsTopListKey(), savedInstanceState);
            _categoryNameGV.setAdapter(_categoryNameIPA);
        }
    }

    /**
     * category name call back
     */
    private final IPageComplete _iPageCompleteDisplayNameCats = new IPageComplete() {
        @Override
        public void onWebServiceComplete() {
            // Skips the refresh when the fragment cannot take UI updates, for example once it is
            // detached.
            if (!FragmentHelper.isFragmentTooBusyForUpdate(CategoriesTabItemF.this)) {
                _categoryNameIPA.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void INotifyDataSetChanged() {
        // Both lists are notified. The expandable adapter is handed the list view so it can resync
        // expanded groups.
        this._categoryNameIPA.notifyDataSetChanged();
        this._expandableListViewIPA.notifyDataSetChanged(_expandableListView);

        //Reset scroll position to top
        this._expandableListView.clearFocus();
        // Posted so the scroll reset runs after the list has processed the data change; an
        // immediate setSelection would be lost in the relayout.
        this._expandableListView.post(new Runnable() {
            @Override
            public void run() {
                _expandableListView.setSelection(0);
            }
        });
    }

    @Override
    protected SortedIPaginatedDataSource getSortableDocumentDataSource() {
        return _expandableListViewAdapter;
    }

    public String getWSId() {
        return wsId;
    }

    @Override
    protected CategoryNameAdapter getCatsTopList() {
        return _categoryNameAdapter;
    }
    // ------------------------------------------------------------//
    // callBackFunctions

    @Override
    public View getEmptyView() {
        // When the fragment is busy, the view is returned with its previous text.
        if (!FragmentHelper.isFragmentTooBusyForUpdate(this)) {
            String res = ConnectionManager.isOffline() ? getString(R.string.NoResultsFoundOffline)
                    : getString(R.string.NoResultsFound);
            emptyViewTextView.setText(res);
        }
        return emptyView;
    }

    class CategoryGridItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ExpandableListViewTopLevel categoryName =
                    (ExpandableListViewTopLevel) CategoriesTabItemF.this._categoryNameIPA.getItem(
                            position);

            //Unselected - remove the matching group from the list
            if (CatsHelper.getInstance().toggleCategoryFilter(wsId, categoryName)) {
                for (int i = 0; i < _expandableListViewIPA.getDataSource().getItems().size(); i++) {
                    // Null items, such as loading placeholders, are skipped.
                    if ( _expandableListViewIPA.getDataSource().getItems().get(i) == null ) { continue; }
                    // Only the first group whose wsId matches, ignoring case, is removed.
                    if (_expandableListViewIPA.getDataSource().getItems().get(i).getGroupWSId()
                            .equalsIgnoreCase(categoryName.getGroupWSId())) {
                        _expandableListViewIPA.getDataSource().getItems().remove(i);
                        break;
                    }
                }
            }
            //Selected - add the group to the top of the list
            else {
                int position_ = 0;
                // Inserts the same object that the grid holds, so both lists share one instance.
                _expandableListViewIPA.getDataSource().getItems().add(position_, categoryName);
            }

            INotifyDataSetChanged();
        }
    }

    /**
     * Listener of Image "Up/Down"
     */
    public class GroupControlOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The tag must be the group position as an Integer; a missing tag throws.
            final int groupPosition = (Integer) v.getTag();

            // This get throws if the position is out of range, before the null check below is
            // reached.
            final ExpandableListViewTopLevel category = (ExpandableListViewTopLevel)
                    CategoriesTabItemF.this._expandableListViewIPA.getDataSource().getItems()
                            .get(groupPosition);

            // -----------------------------------------------------------//
            // Only act on a group that is present in the data source
            if (CategoriesTabItemF.this._expandableListViewIPA.getDataSource().getItems().get(groupPosition)
                    != null) {

                // -----------------------------------------------------------//
                // if the item is expanded , collapsed it
                if (CategoriesTabItemF.this._expandableListView.isGroupExpanded(groupPosition)) {
                    _expandableListView.collapseGroup(groupPosition);
                    category.setExpanded(false);
                }
                // If the item is collapsed and already been loaded from
                // server ,
                // expand it
                else if (((category.getChildren() != null) && (!category.getChildren().isEmpty()))) {
                    _expandableListView.expandGroup(groupPosition);
                    category.setExpanded(true);
                }
                // -----------------------------------------------------------//
                // else if the item is collapsed and not loaded from server
                else if (category.isHasMoreToLoad()) {

                    // Call the asyncTask with the IPaginatedBusinesss's group
                    // wsId
                    SubCategoriesAsyncTask asyncTask = new SubCategoriesAsyncTask(getActivity(),
                            category.getGroupWSId(), 1, 0, -1) {

                        /**
                         * build the inner levels from the results, attach them
                         * as children of the top node and expand the group
                         */

                        @Override
                        public void onPostExecute(List<SearchResult> result) {
                            super.onPostExecute(result);

                            // if the webService retrieve SearchResults
                            if ((result != null)
                                    && !FragmentHelper.isFragmentTooBusyForUpdate(CategoriesTabItemF.this)) {

                                /**
                                 * Bind the Results (innerNodes) and append to
                                 * Children business object
                                 */
                                ArrayList<IPaginatedBusinessObject> subElement =
                                        new ArrayList<IPaginatedBusinessObject>();

                                for (SearchResult subCat : result) {
                                    ExpandableListViewInnerLevel inner = new ExpandableListViewInnerLevel();
                                    inner.setWsId(subCat.getID());
                                    inner.setName(subCat.getName());
                                    inner.setNumericId(subCat.getId());
                                    inner.setSize(subCat.getSize());
                                    inner.setI18nKey(subCat.getI18nKey());
                                    subElement.add(inner);
                                }

                                if ((_expandableListViewIPA.getDataSource() != null) && (_expandableListView != null)) {
                                    // The children go to the group that made the request; its
                                    // current position is looked up, since the list may have changed
                                    // while the request was running.
                                    category.setChildren(subElement);
                                    int currentPosition = CategoriesTabItemF.this._expandableListViewIPA
                                            .getDataSource().getItems().indexOf(category);
                                    if (currentPosition >= 0) {
                                        category.setExpanded(true);
                                        _expandableListView.expandGroup(currentPosition);
                                    }
                                }
                            }
                        }
                    };
                    asyncTask.start();
                }
            }
        }
    }

    private boolean groupHasFavourite(ExpandableListViewTopLevel group) {
        if (CatsHelper.getInstance().isChecked(group.getGroupWSId())) {
            return true;
        }
        for (Object child : group.getChildren()) {
            if (CatsHelper.getInstance().isChecked(((ExpandableListViewInnerLevel) child).getWsId())) {
                return true;
            }
        }
        return false;
    }

    public class FavoriteOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // get the group and child position from tags
            // -1 represents an invalid position in arraylists
            final int groupPosition = (Integer) v.getTag(R.string.expandable_group_position);
            final int childPosition = (Integer) v.getTag(R.string.expandable_child_position);

            final ExpandableListViewTopLevel categories = (ExpandableListViewTopLevel)
                    CategoriesTabItemF.this._expandableListViewIPA.getDataSource().getItems()
                            .get(groupPosition);

            boolean addto = false;

            ExpandableListViewInnerLevel innerLevel;

            if (childPosition == -1) {
                // A temporary inner level is built to represent the top group as a favourite, with
                // this tab's wsId as its parent.
                innerLevel = new ExpandableListViewInnerLevel();
                // If the WS is not in the favorite List -> add it
                addto = !CatsHelper.getInstance().isChecked(categories.getGroupWSId());

                // -1 is the case of the favorite top node is checked
                innerLevel.setWsId(categories.getGroupWSId());
                innerLevel.setName(categories.getDisplayName());
                innerLevel.setNumericId(categories.getId());
                innerLevel.setParent(wsId);
            } else {
                innerLevel = (ExpandableListViewInnerLevel)
                        categories.getChildren().get(childPosition);
                // If the WS is not in the favorite List -> add it
                addto = !CatsHelper.getInstance().isChecked(innerLevel.getWsId());
                // This changes the shared child object itself, so the "Group: " prefix is added
                // only when the name does not already carry it.
                if (!innerLevel.getName().startsWith(categories.getName() + ": ")) {
                    innerLevel.setName(categories.getName() + ": " + innerLevel.getName());
                }
            }

            ImageButton button = (ImageButton) v;
            if (addto) {
                // Change the View
                button.setImageResource(R.drawable.ic_action_important);

                // add The Category to the Favorite Object
                CatsHelper.getInstance().addCategory(innerLevel);

                // The category is added to the "MY CATEGORY" filter only if it is not already
                // there, so no duplicate is created.
                if (!CatsHelper.getInstance().categoryFilterContains("MY CATEGORY",
                        innerLevel.getWsId())) {
                    CatsHelper.getInstance().addCategoryFilter("MY CATEGORY", innerLevel);
                }
            } else {
                // Change the View to not checked
                button.setImageResource(R.drawable.ic_action_not_important);

                // remove from favorite
                CatsHelper.getInstance().removeCategory(innerLevel);

                // remove the category from the my categories filter
                CatsHelper.getInstance().removeCategoryFilter("MY CATEGORY",
                        innerLevel.getWsId());

                // If the WS in my Category
                if (wsId.equals("MY CATEGORY")) {
                    // A group that still holds a favourite stays in the list
                    if (childPosition != -1 && groupHasFavourite(categories)) {
                        return;
                    }
                    // search for the Category Name in the paginatedAdapte top Data
                    for (int i = 0; i < _categoryNameIPA.getDataSource().getItems().size(); i++) {
                        if (((ExpandableListViewTopLevel)_categoryNameIPA.getDataSource().getItems().get(i)).getGroupWSId()
                                .equals(categories.getGroupWSId())) {
                            // remove from the Top Hit
                            _categoryNameIPA.getDataSource().getItems().remove(i);
                            break;
                        }
                    }

                    // The whole group is removed, as no favourite is left in it.
                    _expandableListViewIPA.getDataSource().getItems().remove(groupPosition);
                    INotifyDataSetChanged();
                }
            }

        }
    }
}
