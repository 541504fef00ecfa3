/*
 * Shows one My Books tab, which lists holds, reading history or books of interest, chosen by a
 * ListFragmentType stored in the arguments as an int. getAdapter creates the matching data source
 * on first use and tags it with the type's ordinal, and the refresh receiver compares broadcast
 * tab numbers with that tag. The receiver is registered in onResume and removed in onPause. The
 * books-of-interest tab adds a clear button: confirm, fetch the current list, remove those
 * documents as favorites, then broadcast a refresh. Each data change is passed to the parent
 * MyBooksFragment and updates the clear button.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.network.GetBooksOfInterestDocumentsAsyncTask;
import com.quaranix.android.cloudlibrary.network.RemoveFavoritesAsyncTask;
import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.cloudlibrary.ui.views.FilterableSortableBaseChildDocument;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedListView;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.datacontract.response.GetBooksOfInterestDocumentsResponse;
import com.utility.android.base.datacontract.shared.Document;

import java.util.ArrayList;
import java.util.List;

public class MyBooksListFragment extends FilterableSortableBaseChildDocument {
    private static final String TAG = "MyBooksListFragment";

    /**
     * Constants used for bundle values
     */
    public enum ListFragmentType {

        /**
         * The int values equal the ordinals (0 to 3), so code that sends ordinal() and code that
         * compares getValue() agree.
         */
        NONE(0),
        HOLD(1),
        HISTORY(2),
        BOOKS_OF_INTEREST(3);

        private final int value;

        ListFragmentType(final int value) {
            this.value = value;
        }

        /**
         * Return a type based on its integer value. This is used to read values
         * from bundle.
         * @param value Integer value for the type
         * @return {@link ListFragmentType}
         */
        public static ListFragmentType forValue(final int value) {
            for (final ListFragmentType type : ListFragmentType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            // Unknown values map to NONE; for example forValue(7) returns NONE, for which
            // getAdapter and getRawAdapter return null.
            return NONE;
        }

        /**
         * Gets the integer value for this type. Used to store in bundles.
         * @return the integer value
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Read from the arguments in onCreate and replaced from the saved state in onCreateView when
     * one exists.
     */
    private ListFragmentType type;

    private TextView emptyViewTextView;
    private View emptyView;

    private GetBooksOfInterestAdapter booksOfInterestAdapter;
    private HoldListAdapter holdListAdapter;
    private ReadingHistoryAdapter readingHistoryAdapter;

    private Button clearButton;

    /**
     * Broadcast Receiver for the intent "my-books-refresh-tab".
     * <p> Will only refresh the tab if the sortable data source exists
     * and its current position equals the tab that wants to be refreshed
     * </p>
     */
    private final BroadcastReceiver refreshTabMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context pContext, Intent pIntent) {
            // A missing extra gives 0, the NONE ordinal, which no adapter created here carries.
            final int tabToRefresh = pIntent.getIntExtra("my-books-refresh-tab-key", 0);
            if(getSortableDocumentDataSource() != null
                    && getSortableDocumentDataSource().getCurPosition() == tabToRefresh) {
                // For example, a broadcast carrying 3 refreshes only the tab whose data source
                // position is 3, the books-of-interest tab.
                refresh(true);
            }
        }
    };

    /**
     * Factory method to create a new ChildFragment displaying contents.
     * @param pType Type of view to display.
     * @return {@link MyBooksListFragment}
     */
    public static MyBooksListFragment getInstance(final ListFragmentType pType) {
        final MyBooksListFragment fragment = new MyBooksListFragment();
        final Bundle bundle = new Bundle();
        // Stored as the int value, not the enum, and read back through forValue in onCreate.
        bundle.putInt("type", pType.getValue());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        final Bundle bundle = getArguments();
        type = ListFragmentType.forValue(bundle.getInt("type"));
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // Saved under the same "type" key that onCreateView reads back.
        pOutState.putInt("type", type.getValue());
    }


    @Override
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer, final Bundle pSavedInstanceState) {
        if (pSavedInstanceState != null) {
            type = ListFragmentType.forValue(pSavedInstanceState.getInt("type"));
        }

        // Only the books-of-interest layout is expected to hold the clearButton used by
        // setupBooksOfInterestButton.
        int layoutId = R.layout.presentation_show_all;
        if(type == ListFragmentType.BOOKS_OF_INTEREST) {
            layoutId = R.layout.presentation_show_all_books_of_interest;
        }
        final View list = pInflater.inflate(layoutId, pContainer, false);

        LV = (IPaginatedListView) list.findViewById(R.id.presentation_showall_lv);
        LV.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);

        // Inflated against LV without being attached. getAdapter passes this view to each new
        // adapter, so it must exist before getAdapter first runs.
        emptyView = pInflater.inflate(R.layout.empty_listview_no_filter, LV, false);
        emptyViewTextView = (TextView) emptyView.findViewById(R.id.empty_listview_no_filter_textview);


        // The refresh receiver is registered in onResume and removed in onPause.
        if (type == ListFragmentType.HOLD || type == ListFragmentType.HISTORY
                || type == ListFragmentType.BOOKS_OF_INTEREST) {
            // The outer check has no effect beyond this one; only the books-of-interest tab sets
            // up a button.
            if(type == ListFragmentType.BOOKS_OF_INTEREST) {
                setupBooksOfInterestButton(list);
            }
        }

        return list;
    }

    /**
     * Wires the clear button to a confirm dialog, then a fetch of the current list, then a removal
     * of those documents as favorites.
     */
    private void setupBooksOfInterestButton(final View pList) {

        clearButton = (Button) pList.findViewById(R.id.clearButton);
        clearButton.setText(getString(R.string.ClearBooksOfInterest));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabled for the whole sequence. It is enabled again on every way out: OK then
                // removal finished, fetch failed, Cancel, or dialog dismissed.
                clearButton.setEnabled(false);
                final AlertDialog.Builder mConfirmDialog = new AlertDialog.Builder(getActivity());
                mConfirmDialog.setMessage(R.string.ConfirmClearBooksOfInterest);
                mConfirmDialog.create();
                mConfirmDialog.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // The current list is fetched first because the removal needs the document
                        // IDs.
                        new GetBooksOfInterestDocumentsAsyncTask(getActivity()) {

                            @Override
                            public void onPostExecute(GetBooksOfInterestDocumentsResponse pResponse) {
                                super.onPostExecute(pResponse);

                                if (pResponse != null && pResponse.getError() == null) {

                                    // If the result is null the list stays empty and the removal
                                    // still runs with no IDs.
                                    List<String> docIds = new ArrayList<>();
                                    List<Document> documents = pResponse.getResult();
                                    if(documents != null) {
                                        for (final Document document : documents) {
                                            docIds.add(document.getDocumentID());
                                        }
                                    }

                                    // This is the count fetched before the removal, not after.
                                    int boifSize = 0;
                                    if(documents != null) {
                                        boifSize = documents.size();
                                    }

                                    final Intent notifyBoifCount = new Intent("books-of_interest-count-updated-notification");
                                    notifyBoifCount.putExtra("books-of_interest-count-updated-key", boifSize);
                                    UtilityApplication.getAppContext().sendBroadcast(notifyBoifCount);

                                    new RemoveFavoritesAsyncTask(getActivity(), docIds) {
                                        @Override
                                        public void onPostExecute(GenericResponse pResponse) {
                                            super.onPostExecute(pResponse);
                                            if (pResponse != null && pResponse.getError() == null) {

                                                final Intent refreshTabIntent = new Intent("my-books-refresh-tab");
                                                final ListFragmentType listFragmentType =
                                                        ListFragmentType.BOOKS_OF_INTEREST;
                                                // Sends ordinal 3, which matches the position set on
                                                // the books-of-interest adapter, so this fragment's
                                                // own receiver also calls refresh(true).
                                                refreshTabIntent.putExtra("my-books-refresh-tab-key", listFragmentType.ordinal());
                                                UtilityApplication.getAppContext().sendBroadcast(refreshTabIntent);
                                                refresh();
                                            }
                                            // Enabled here whether or not the removal succeeded.
                                            clearButton.setEnabled(true);
                                        }
                                    }.start();
                                } else {
                                    clearButton.setEnabled(true);
                                }
                            }
                        }.start();
                    }
                });
                mConfirmDialog.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        clearButton.setEnabled(true);
                    }
                });
                mConfirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        clearButton.setEnabled(true);
                    }
                });
                mConfirmDialog.show();
            }
        });
    }

    /**
     * The cast requires this fragment to be a child of a MyBooksFragment.
     */
    private MyBooksFragment getMyParent() {
        return (MyBooksFragment) getParentFragment();
    }

    @Override
    protected DocumentDataSource getRawAdapter() {
        // Returns the adapter as it is, without creating it, so it is null before getAdapter runs
        // or for NONE.
        if (type == ListFragmentType.HOLD) {
            return holdListAdapter;
        } else if(type == ListFragmentType.HISTORY) {
            return readingHistoryAdapter;
        } else if (type == ListFragmentType.BOOKS_OF_INTEREST) {
            return booksOfInterestAdapter;
        }
        return null;
    }

    @Override
    protected DocumentDataSource getAdapter() {
        if (type == ListFragmentType.HOLD) {
            if (holdListAdapter == null) {
                holdListAdapter = new HoldListAdapter(getActivity(), emptyView);
                // The position is the type's ordinal: HOLD 1, HISTORY 2, BOOKS_OF_INTEREST 3. With
                // five pager titles these equal the tab indexes MyBooksPagerAdapter gives those
                // tabs.
                holdListAdapter.setCurPosition(type.ordinal());
            }
            return holdListAdapter;
        } else if(type == ListFragmentType.HISTORY) {
            if (readingHistoryAdapter == null) {
                readingHistoryAdapter = new ReadingHistoryAdapter(getActivity(), emptyView);
                readingHistoryAdapter.setCurPosition(type.ordinal());
            }
            return readingHistoryAdapter;
        } else if (type == ListFragmentType.BOOKS_OF_INTEREST) {
            if (booksOfInterestAdapter == null) {
                booksOfInterestAdapter = new GetBooksOfInterestAdapter(getActivity(), emptyView);
                booksOfInterestAdapter.setCurPosition(type.ordinal());
            }
            return booksOfInterestAdapter;
        }
        return null;
    }

    @Override
    protected BaseDocumentFragment.DocumentItemClickListener getDocumentItemClickListener() {
        // Item clicks go to the listener owned by the parent's parent fragment.
        return getMyParent().getParent().getDocumentItemClickListener();
    }


    @Override
    protected View getEmptyView() {
        // The text is set only when the helper reports the fragment can take an update; the view
        // is returned either way.
        if (!FragmentHelper.isFragmentTooBusyForUpdate(this)) {
            String emptyViewText = getString(R.string.NoBooks);
            emptyViewTextView.setText(emptyViewText);
        }
        return emptyView;
    }

    @Override
    public void INotifyDataSetChanged() {
        // The item count may have changed, so the parent tab is notified and the clear button is
        // shown or hidden again.
        super.INotifyDataSetChanged();
        // notify the parent
        getMyParent().notifyTabDataSetChanged();

        setClearButtonVisibility();

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; the exception is caught and ignored.
            UtilityApplication.getAppContext().unregisterReceiver(refreshTabMessageReceiver);
        } catch(IllegalArgumentException e) {
            // no-op: the receiver may not be registered
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This check is the same as in onCreateView, so a NONE tab never registers a receiver.
        if (type == ListFragmentType.HOLD || type == ListFragmentType.HISTORY
                || type == ListFragmentType.BOOKS_OF_INTEREST) {
            // register a receiver that will notify the fragment to do a refresh
            UtilityApplication.getAppContext().registerReceiver(refreshTabMessageReceiver, new IntentFilter("my-books-refresh-tab"));
        }

        // Uses the adapter's current items, which may be from before the refresh below.
        setClearButtonVisibility();

        // Refresh slightly delayed so the main thread can finish resuming the fragment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 50);
    }

    private void setClearButtonVisibility() {
        // Only the books-of-interest tab sets clearButton, so other tabs skip this method.
        if(clearButton != null) {
            boolean hasBoif = false;
            if(booksOfInterestAdapter != null) {
                hasBoif = booksOfInterestAdapter.hasBooksOfInterest();
            }
            if(hasBoif) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                clearButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void refreshAdapter() {
        // Forces a refresh from outside the fragment, the same refresh the broadcast receiver
        // starts.
        refresh(true);
    }

    @Override
    protected String getIPAHashKey() {
        // Returns the same constant key for every tab type.
        return "NONEED";
    }

    @Override
    protected void initExtraListViewSetUp() {

    }

}
