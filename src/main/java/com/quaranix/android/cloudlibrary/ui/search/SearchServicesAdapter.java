/*
 * Loads search-service results into the inherited document list, with SEARCH_PAGE_SIZE (10) as the
 * base-class page size, and keeps the search screen's title, result count and empty view in step
 * with them. makeCall starts a SearchServicesAsyncTask, which reports back through
 * onSearchServicesResponse or onSearchServicesError. Both paths call finishedParsing and then the
 * IPageComplete callback saved by the latest makeCall. After a page is added, a second task
 * fetches statuses for its documents, writes them into the same Document objects and broadcasts
 * SEARCH_RESULTS_CHANGED_NOTIFICATION so SearchFragment redraws its list.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.network.GetDocumentStatusesAsyncTask;
import com.quaranix.android.cloudlibrary.network.SearchServicesAsyncTask;
import com.quaranix.android.cloudlibrary.network.SearchServicesAsyncTaskInterface;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedList;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentStatusesResponse;
import com.utility.android.base.datacontract.shared.AvailabilityDate;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.DocumentState;
import com.utility.android.base.datacontract.shared.DocumentStates;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

@Instrumented
class SearchServicesAdapter extends DocumentDataSource implements SearchServicesAsyncTaskInterface {

    private static final String TAG = "SearchServicesAdapter";

    private static final int SEARCH_PAGE_SIZE = 10;
    /**
     * Action of the broadcast sent after statuses are merged; SearchFragment registers its
     * receiver for this action.
     */
    public static final String SEARCH_RESULTS_CHANGED_NOTIFICATION = "SEARCH_RESULTS_CHANGED_NOTIFICATION";

    private final transient TextView searchTitleTV;

    private final transient TextView searchResultsFoundTextView;

    private final transient View emptyView;

    /**
     * Callback from the most recent makeCall; both the response and error handlers notify it after
     * finishedParsing.
     */
    private IPageComplete onPageComplete;

    public SearchServicesAdapter(Context context, View emptyView, TextView searchTitleTV, TextView searchResultsFoundTextView) {

        super(context, SEARCH_PAGE_SIZE);

        this.emptyView = emptyView;
        this.searchTitleTV = searchTitleTV;
        this.searchResultsFoundTextView = searchResultsFoundTextView;
    }

    @Override
    public void makeCall(int page, IPageComplete onPageComplete) {
        AndroidLog.i(TAG, "Page To Load: " + page);
        setCurrentLoadingPage(page);
        this.onPageComplete = onPageComplete;
        // Clears the shared query, so it stays null until a response with results sets the
        // friendly name.
        Globals.getInstance().setSearchQuery(null);

        // Page 0 also blanks the title and count views and uses the task constructor without a
        // page number; later pages pass the page index.
        if (page == 0) {
            searchTitleTV.setText(null);
            searchResultsFoundTextView.setText(null);

            SearchServicesAsyncTask task = new SearchServicesAsyncTask(this);

            AsyncTaskInstrumentation.execute(task);
        } else {
            SearchServicesAsyncTask task = new SearchServicesAsyncTask(this, page);

            AsyncTaskInstrumentation.execute(task);
        }

    }

    @Override
    public View getEmptyView() {
        // Message and button follow the current connection: online shows the no-match text with
        // the full-catalog button, offline shows the offline text and hides the button. Without a
        // context the view is returned unchanged.
        Context context = getContext();
        if (context != null) {
            TextView resultsTextView = (TextView) emptyView.findViewById(R.id.search_results_text_view);
            Button fullCatalogButton = (Button) emptyView.findViewById(R.id.go_to_full_catalog_button);
            if (ConnectionManager.isOnline()) {
                resultsTextView.setText(context.getString(R.string.NoResultsMatchedSearch));
                fullCatalogButton.setVisibility(View.VISIBLE);
            } else {
                resultsTextView.setText(context.getString(R.string.NoResultsFoundOffline));
                fullCatalogButton.setVisibility(View.GONE);
            }
        }

        return emptyView;
    }

    @Override
    public void onSearchServicesResponse(int totalResults, int totalNumberOfPages,
                                         int currentPage, SearchServicesCriteria searchServicesCriteria, List<Document> documents) {

        // The page count is set only from the response that reports page 1.
        if (currentPage == 1) {
            setNumOfPages(totalNumberOfPages);
        }

        // Title, shared query and count change only when there are results; an empty result leaves
        // them as makeCall cleared them on page 0.
        if (totalResults > 0) {

            String searchString = searchServicesCriteria.getFriendlyName();
            searchTitleTV.setText(searchString);
            Globals.getInstance().setSearchQuery(searchString);

            // The shown count is capped at 10000 with a "+" suffix: 12000 results give itemsFound
            // 10000 and plus "+", while exactly 10000 gives 10000 with no suffix.
            int itemsFound = Math.min(totalResults, 10000);
            String plus = "";

            if (totalResults > 10000) {
                plus = "+";
            }

            String resultsFound = String.format(UtilityApplication.getAppContext().getString(R.string.SEARCH_RESULTS_FOUND), new Object[]{itemsFound, plus});
            searchResultsFoundTextView.setText(resultsFound);
            Globals.getInstance().setSearchResultsFoundText(resultsFound);
        }

        // The initial capacity comes from the total result count, but the list gathers only the
        // IDs of documents added from this response.
        List<String> documentIDs = new ArrayList<>(totalResults);

        for (Document result : documents) {
            add(result);
            documentIDs.add(result.getDocumentID());
        }

        /*
         * if we were able to parse documents from the search response, then make a
         * best-effort to retrieve and update the document status for each one.
         */
        if (!documentIDs.isEmpty()) {

            // onPostExecute reads getItems() when the status response arrives, so it updates the
            // Document objects still held in the list at that moment.
            GetDocumentStatusesAsyncTask getDocumentStatusesAsyncTask = new GetDocumentStatusesAsyncTask(
                    getContext(), documentIDs) {
                @Override
                public void onPostExecute(GetDocumentStatusesResponse response) {
                    super.onPostExecute(response);
                    if (response != null) {
                        // If there is no error there should be a
                        // result.
                        if (response.getError() == null) {
                            // Each returned ID is looked up by passing indexOf a Document that
                            // holds only that ID; this finds a row only if Document equality
                            // compares IDs. IDs that are not in the list are skipped.
                            IPaginatedList fullfullmentList = SearchServicesAdapter.this.getItems();
                            if (fullfullmentList != null
                                    && fullfullmentList.size() > 0) {
                                DocumentStates result = response
                                        .getResult();
                                if (result != null) {
                                    List<DocumentState> documents = result
                                            .getStates();
                                    for (DocumentState dState : documents) {
                                        String docId = dState
                                                .getDocumentID();

                                        Document tempDoc = new Document();
                                        tempDoc.setDocumentID(docId);
                                        int index = fullfullmentList
                                                .indexOf(tempDoc);
                                        if (index != -1) {
                                            if (index < fullfullmentList
                                                    .size()) {
                                                Document doc = (Document) (fullfullmentList
                                                        .get(index));
                                                if (doc != null) {
                                                    String status = dState
                                                            .getStatus();
                                                    doc.getAttributes()
                                                            .setBooksLibraryStatus(
                                                                    status);
                                                    AvailabilityDate availDate = dState
                                                            .getGuaranteedAvailabilityDate();
                                                    // The guaranteed availability is stored as the
                                                    // millisecond value of getTime() turned into a
                                                    // string; a missing date leaves the earlier value in
                                                    // place.
                                                    if (availDate != null) {
                                                        doc.getAttributes()
                                                                .setGuaranteedAvailability(
                                                                        Long.toString(availDate
                                                                                .getTime()));
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    // Sent whenever the result holds states, even if none of them
                                    // matched a listed document.
                                    final Intent intent = new Intent(SEARCH_RESULTS_CHANGED_NOTIFICATION);
                                    SearchServicesAdapter.this.getContext().sendBroadcast(intent);
                                }
                            }
                        }
                    }
                }

            };

            getDocumentStatusesAsyncTask.start();
        }

        // Called before the completion callback on both the success and error paths.
        finishedParsing();

        if (onPageComplete != null) {
            onPageComplete.onWebServiceComplete();
        }
    }

    @Override
    public void onSearchServicesError() {
        // The error dialog appears only when online; offline, no dialog is shown and getEmptyView
        // supplies the offline text.
        if (ConnectionManager.isOnline()) {
            Context context = getContext();
            if (context != null) {
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                new AlertDialog.Builder(context)
                        .setTitle(com.adobe.reader.R.string.Error)
                        .setMessage(com.adobe.reader.R.string.SomethingWentWrongTryLater)
                        .setPositiveButton(android.R.string.ok, onClickListener)
                        .show();
            }
        }

        finishedParsing();

        if (onPageComplete != null) {
            onPageComplete.onWebServiceComplete();
        }
    }
}
