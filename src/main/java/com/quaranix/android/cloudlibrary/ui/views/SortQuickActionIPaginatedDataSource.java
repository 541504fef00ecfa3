/*
 * Adds a popup menu of five sort choices to the sorted data source, keeping one sort key per
 * presentation id. A click on a view that uses the title listener reads the view's tag as the
 * presentation id, marks that id's current sort in the popup and shows it. Picking an entry stores
 * the sort key in sorts, gets that id's adapter from the subclass through getHashMapAdapter, and
 * calls filterResultSet on the adapter's data source, which refreshes the adapter as results
 * arrive. currentQuickActionId links the click to the pick and is cleared once a sort is applied.
 * When hasMultipleDocumentRows is true, saving state writes each fully loaded per-id adapter with
 * its sort into the key's bundle, and restoring rebuilds them.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quaranix.android.cloudlibrary.ui.presentation.PresentationDocumentsAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.brilatec.android.mmm.R;
import com.utility.android.base.logging.AndroidLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

public abstract class SortQuickActionIPaginatedDataSource extends SortedIPaginatedDataSource implements Serializable
{
    private static final long serialVersionUID = 5234348721318537375L;

    protected static final String TAG = "SortQuickActionIPaginatedDataSource";

    /**
     * Action ids of the popup entries; the pick listener maps each one to a sort key string, and
     * updateSelectedSortView uses them to look the items up.
     */
    private static final int TITLE = 0;

    private static final int AUTHOR = 1;

    private static final int PUBLISHING_DATE = 2;

    private static final int RECENT_ADDITIONS = 3;

    private static final int RATING = 4;

    /**
     * Sort key per presentation id, one of "TITLE", "AUTHOR", "PUBLICATION_DATE", "creationDate"
     * or "rating" as stored by the pick listener or restored from a bundle.
     */
    protected HashMap<String, String> sorts;

    /**
     * Transient, so it is not serialized with the source; the constructor builds it through init.
     */
    protected transient QuickAction quickAction;

    /**
     * Presentation id taken from the tag of the last clicked view; the pick listener does nothing
     * while it is null or empty.
     */
    private String currentQuickActionId = null;

    /**
     * Constructor to initialize values
     */
    public SortQuickActionIPaginatedDataSource(final Context context, final int display)
    {
        super(context, display);

        // Runs after the superclass constructor because it needs getContext for the popup and its
        // string resources.
        init();

    }

    public void saveState(String key, Bundle outBundle)
    {
        // The superclass writes its values under key first, and this method then adds to that same
        // nested bundle rather than replacing it.
        super.saveState(key, outBundle);

        Bundle data = outBundle.getBundle(key);
        if (data == null)
        {
            data = new Bundle();
        }

        // Only sources with several document rows keep per-presentation adapters, so only they
        // write the map.
        if (hasMultipleDocumentRows())
        {
            saveHashMap(data);
        }

        // Stored again even when the bundle was reused, so a newly created bundle is also saved.
        outBundle.putBundle(key, data);

    }

    public void restoreState(String key, Bundle inBundle)
    {
        super.restoreState(key, inBundle);

        Bundle data = inBundle.getBundle(key);
        // With nothing saved under this key, the adapter map stays as it is.
        if (data == null)
            return;

        if (hasMultipleDocumentRows())
        {
            restoreHashMap(data);
        }
    }

    /**
     * Rebuilds one adapter for each id listed under "HASHMAP", passing the sort saved as id +
     * "_sort" to its constructor and restoring its state from the same bundle with the id as key.
     * Null ids are skipped, a missing list leaves the map unchanged, and an id already in the map
     * is replaced.
     */
    private void restoreHashMap(Bundle data)
    {
        String[] hashMaps = data.getStringArray("HASHMAP");
        if (hashMaps != null)
        {
            for (String presentationId : hashMaps)
            {
                if (presentationId != null)
                {
                    PresentationDocumentsAdapter presentationDocumentsAda = new PresentationDocumentsAdapter(getContext(), presentationId, data.getString(presentationId + "_sort"));

                    presentationDocumentsAda.restoreState(presentationId, data);

                    IPaginatedAdapter presentationAdapter = new IPaginatedAdapter(presentationDocumentsAda);
                    presentationHashMap.put(presentationId, presentationAdapter);
                    sorts.put(presentationId, data.getString(presentationId + "_sort"));
                }
            }
        }
    }

    /**
     * Saves only adapters whose first and last items are both not loading, so a page still being
     * fetched is left out. Example: items [book, book, loading] fail the last-item test and that
     * id is not added to "HASHMAP". The id list is written even when empty, and nothing is written
     * when the map is null.
     */
    private void saveHashMap(Bundle data)
    {
        if (presentationHashMap != null)
        {
            Set<String> hashKeys = new HashSet<String>();
            for (String presentationID : presentationHashMap.keySet())
            {
                IPaginatedAdapter presentationAdapter = presentationHashMap.get(presentationID);

                if (presentationAdapter != null && presentationAdapter.getDataSource() != null && presentationAdapter.getDataSource().getItems() != null && !presentationAdapter.getDataSource().getItems().isEmpty()
                    && presentationAdapter.getDataSource().getItems().get(0) != null && !presentationAdapter.getDataSource().getItems().get(0).isLoading())
                {
                    // The last item must also not be loading; with one item, the same item is
                    // checked twice.
                    if (presentationAdapter.getDataSource().getItems().get(presentationAdapter.getDataSource().getItems().size() - 1).isLoading() == false)
                    {
                        // The sort key is saved next to the adapter's own state so restoreHashMap
                        // can pass it to the new adapter's constructor.
                        data.putString(presentationID + "_sort", sorts.get(presentationID));

                        presentationAdapter.getDataSource().saveState(presentationID, data);
                        hashKeys.add(presentationID);
                    }
                }
            }
            data.putStringArray("HASHMAP", hashKeys.toArray(new String[hashKeys.size()]));
        }
    }

    /**
     * Builds the popup entries in a fixed order: title, author, publishing date, recent additions,
     * rating, with labels from string resources.
     */
    private void init()
    {
        sorts = new HashMap<String, String>();

        ActionItem sortByTitleItem = new ActionItem(TITLE, getContext().getString(R.string.Title));
        ActionItem sortByAuthorItem = new ActionItem(AUTHOR, getContext().getString(R.string.Author));
        ActionItem sortPublishingDateItem = new ActionItem(PUBLISHING_DATE, getContext().getString(R.string.PublishingDate));
        ActionItem sortRecentAdditionsItem = new ActionItem(RECENT_ADDITIONS, getContext().getString(R.string.RecentAdditions));
        ActionItem sortRatingsItem = new ActionItem(RATING, getContext().getString(R.string.Rating));

        quickAction = new QuickAction(getContext(), QuickAction.VERTICAL);

        quickAction.addActionItem(sortByTitleItem);
        quickAction.addActionItem(sortByAuthorItem);
        quickAction.addActionItem(sortPublishingDateItem);
        quickAction.addActionItem(sortRecentAdditionsItem);
        quickAction.addActionItem(sortRatingsItem);

        quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener()
        {
            public void onItemClick(QuickAction source, int pos, int actionId)
            {

                AndroidLog.i(TAG, "QuickAction onItemClick currentQuickActionId: " + currentQuickActionId + ", actionId: " + actionId);

                // A pick made without a recorded clicked view is ignored.
                if (currentQuickActionId != null && !currentQuickActionId.isEmpty())
                {
                    // An unknown action id leaves sorts unchanged, and the id's existing sort is
                    // then applied again below.
                    switch (actionId)
                    {
                        // These strings must match the ones compared in updateSelectedSortView and
                        // in the superclass's isInvert, which flips the direction flag for
                        // "rating", "PUBLICATION_DATE" and "creationDate".
                        case TITLE:
                            sorts.put(currentQuickActionId, "TITLE");
                            AndroidLog.d(TAG, "Sort by title selected");
                            break;
                        case AUTHOR:
                            sorts.put(currentQuickActionId, "AUTHOR");
                            AndroidLog.d(TAG, "Sort by author selected");
                            break;
                        case PUBLISHING_DATE:
                            sorts.put(currentQuickActionId, "PUBLICATION_DATE");
                            AndroidLog.d(TAG, "Sort by publication date selected");
                            break;
                        case RECENT_ADDITIONS:
                            sorts.put(currentQuickActionId, "creationDate");
                            AndroidLog.d(TAG, "Sort by recent selected");
                            break;
                        case RATING:
                            sorts.put(currentQuickActionId, "rating");
                            AndroidLog.d(TAG, "Sort by rating selected");
                            break;
                    }

                    // The subclass supplies the adapter for this id; its data source is cast to
                    // SortedIPaginatedDataSource, so it must be one.
                    final IPaginatedAdapter ipa = getHashMapAdapter(currentQuickActionId);

                    ((SortedIPaginatedDataSource) ipa.getDataSource()).filterResultSet(sorts.get(currentQuickActionId), new IPageComplete()
                    {
                        public void onWebServiceComplete()
                        {
                            // Runs on each completion callback from the reload, refreshing the
                            // adapter for this id.
                            ipa.notifyDataSetChanged();
                        }
                    });

                    // Cleared so that a later pick without a new click does nothing.
                    currentQuickActionId = null;

                }
            }

        });

    }

    /**
     * Fetches all five items before removeAllActionItems, then adds them back in the same order,
     * marking only the one that matches the id's stored sort as selected; with no sort stored for
     * the id, none is selected.
     */
    private void updateSelectedSortView()
    {
        String current = sorts.get(currentQuickActionId);

        ActionItem alphabeticalSort = quickAction.getActionItem(TITLE);
        ActionItem authorSort = quickAction.getActionItem(AUTHOR);
        ActionItem publicationDate = quickAction.getActionItem(PUBLISHING_DATE);
        ActionItem recentlyAddedSort = quickAction.getActionItem(RECENT_ADDITIONS);
        ActionItem ratingSort = quickAction.getActionItem(RATING);

        quickAction.removeAllActionItems();

        alphabeticalSort.setSelected("TITLE".equals(current));
        quickAction.addActionItem(alphabeticalSort);

        authorSort.setSelected("AUTHOR".equals(current));
        quickAction.addActionItem(authorSort);

        publicationDate.setSelected("PUBLICATION_DATE".equals(current));
        quickAction.addActionItem(publicationDate);

        recentlyAddedSort.setSelected("creationDate".equals(current));
        quickAction.addActionItem(recentlyAddedSort);

        ratingSort.setSelected("rating".equals(current));
        quickAction.addActionItem(ratingSort);

    }

    /**
     * Subclasses attach this listener to views whose tag holds the presentation id as a String.
     */
    public View.OnClickListener getTitleSortOnClickListener()
    {
        return titleFilterTVOnClickListener;
    }

    protected transient View.OnClickListener titleFilterTVOnClickListener = new View.OnClickListener()
    {

        public void onClick(View source)
        {
            // The cast requires a String tag; the id is kept for the pick listener that fires
            // later.
            currentQuickActionId = (String) source.getTag();

            AndroidLog.i(TAG, "titleFilterTVOnClickListener currentQuickActionId: " + currentQuickActionId);

            // Sets the selection marks before the popup is shown, so the popup displays the
            // current sort.
            updateSelectedSortView();

            quickAction.show(source);
        }
    };

    /**
     * Must return the adapter shown for the given presentation id; the pick listener uses its data
     * source without a null check.
     */
    public abstract IPaginatedAdapter getHashMapAdapter(String id);

}
