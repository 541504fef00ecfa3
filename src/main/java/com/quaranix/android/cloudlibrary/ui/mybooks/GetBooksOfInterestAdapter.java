/*
 * Loads the user's books of interest into a document data source that is held to one page of up to
 * 10 items. makeCall starts a network task; on a successful response each returned document is
 * added to the list, its ISBN is offered as a recommendations seed, the recommendations list is
 * rebuilt once if any seed was new, and the result count is broadcast. The completion callbacks
 * run on every outcome, so the list also stops loading after a null or error response.
 * hasBooksOfInterest reads the items gathered so far.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.GetBooksOfInterestDocumentsAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetBooksOfInterestDocumentsResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.shared.BasePrefs;

import java.io.Serializable;
import java.util.List;

class GetBooksOfInterestAdapter extends DocumentDataSource implements Serializable {

    private final transient View emptyView;

    /**
     * Passed to the superclass as the page size.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Constructor.
     *
     * @param pContext The context
     * @param pEmptyView The view to show when there are no books of interest
     */
    public GetBooksOfInterestAdapter(final Context pContext, final View pEmptyView) {
        super(pContext, PAGE_SIZE);
        // use case is not to load any book from besides BOIF
        setNumOfPages(1);
        emptyView = pEmptyView;
    }


    /**
     * Launches async task
     */
    @Override
    public void makeCall(final int curPage, final IPageComplete pageComplete) {
        setCurrentLoadingPage(curPage);

        new GetBooksOfInterestDocumentsAsyncTask(getContext()) {
            // Set when addDigitalRecommendationsSeedISBN returns true for any document in this
            // response.
            private boolean recommendationsChanged = false;
            @Override
            public void onPostExecute(GetBooksOfInterestDocumentsResponse pResponse) {
                super.onPostExecute(pResponse);

                if (pResponse != null && pResponse.getError() == null) {

                    // A successful response may hold a null result; it adds nothing.
                    if (pResponse.getResult() != null) {
                        for (final Document document : pResponse.getResult()) {
                            add(document);

                            if(BasePrefs.addDigitalRecommendationsSeedISBN(document.getAttributes().getISBN())) {
                                recommendationsChanged = true;
                            }
                        }
                    }
                    // Runs at most once per response, however many new seeds were added.
                    if(recommendationsChanged) {
                        BookMaintenance.updateRecommendationsList();
                    }

                    List<Document> documents = pResponse.getResult();

                    // A null result is reported as a count of 0.
                    int boifSize = 0;
                    if(documents != null) {
                        boifSize = documents.size();
                    }

                    // MyBooksListFragment broadcasts this same action and key after fetching
                    // before a clear.
                    final Intent notifyBoifCount = new Intent("books-of_interest-count-updated-notification");
                    notifyBoifCount.putExtra("books-of_interest-count-updated-key", boifSize);
                    UtilityApplication.getAppContext().sendBroadcast(notifyBoifCount);

                }
                // Reached whether or not the response succeeded, so the paginated list is always
                // told that loading has ended.
                finishedParsing();
                pageComplete.onWebServiceComplete();
            }
        }.start();
    }

    public boolean hasBooksOfInterest() {
        // True once at least one document has been added; MyBooksListFragment uses it to decide
        // whether the clear button is shown.
        return getItems().size() > 0;
    }


    /**
     * @return the empty view to use when there aren't any books of interest on the list.
     */
    @Override
    public View getEmptyView() {
        return emptyView;
    }

}
