package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.content.Context;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.HoldListAsyncTask;
import com.quaranix.android.cloudlibrary.ui.actions.DocumentViewHolder;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.CalendarUtil;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.utility.android.base.datacontract.response.GetDocumentsInHoldQueueResponse;
import com.utility.android.base.datacontract.shared.AvailabilityDate;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.HeldDocument;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import java.io.Serializable;

/**
 * Adapter to get documents in hold queue.
 *
 */
public class HoldListAdapter extends DocumentDataSource implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = -6915809129276900045L;

    private static final String TAG = "HoldListAdapter";

    private final transient View emptyView;

    /**
     * Page size (max number of books per call).
     */
    private static final int PAGE_SIZE = 100;

    /**
     * Constructor.
     * @param pContext The context
     * @param pEmptyView The view to set to the listview when there are no books to show
     */
    public HoldListAdapter(Context pContext, View pEmptyView) {
        super(pContext, PAGE_SIZE);
        //Our use case hopes you don't have more than one page's worth of holds.
        setNumOfPages(1);
        emptyView = pEmptyView;
    }

    /**
     * Launches async task
     */
    @Override
    public void makeCall(final int curPage, final IPageComplete pageComplete) {
        setCurrentLoadingPage(curPage);

        new HoldListAsyncTask(getContext()) {
            // Set when any held document adds a new recommendation seed, so the recommendations
            // list is rebuilt once after the loop.
            private boolean recommendationsChanged = false;
            @Override
            public void onPostExecute(GetDocumentsInHoldQueueResponse pResponse) {
                super.onPostExecute(pResponse);

                if (pResponse != null && pResponse.getError() == null) {
                    for (final HeldDocument heldDoc : pResponse.getResult()) {
                        add(heldDoc);

                        final Document document = heldDoc.getDocument();
                        // Held entries without a document are still listed, but they add no seed.
                        // A document's attributes must not be null.
                        if(document != null && BasePrefs.addDigitalRecommendationsSeedISBN(document.getAttributes().getISBN())) {
                            recommendationsChanged = true;
                        }
                    }
                    if(recommendationsChanged) {
                        BookMaintenance.updateRecommendationsList();
                    }

                }
                AndroidLog.i(TAG, "Finished Parsing");
                // Called whatever the response, so the list's loading state always ends.
                finishedParsing();
                pageComplete.onWebServiceComplete();
            }
        }.start();
    }

    /**
     * Fill in the content display values. This will set the guaranteed available by date
     * if the book has one.
     *
     * @param pItem Data object
     * @param pView View reference to populate
     * @param position Position of the item in the list
     */
    @Override
    public void setValues(final IPaginatedBusinessObject pItem,
                                   final View pView,
                                   final int position) {

        // Expects the row tag set up by the base data source; pItem must be a HeldDocument.
        final DocumentViewHolder holder = (DocumentViewHolder) pView.getTag();

        HeldDocument heldDocument = (HeldDocument) pItem;
        Document document = heldDocument.getDocument();

        // The base rows bind the wrapped Document, not the HeldDocument.
        super.setValues(document, pView, position);

        AvailabilityDate guaranteedDate = heldDocument.getGuaranteedAvailabilityDate();
        if (guaranteedDate == null) {
            holder.extraText.setVisibility(View.INVISIBLE);
        } else {
            // The date is passed as its millisecond value in decimal text. A null result means it
            // could not be formatted, and the footer is then cleared and hidden.
            String extraFooterText = CalendarUtil.getFormattedGuaranteedAvailability(Long.toString(guaranteedDate.getTime()));
            if (extraFooterText != null) {
                holder.extraText.setText(extraFooterText);
                holder.extraText.setVisibility(View.VISIBLE);
            } else {
                holder.extraText.setText("");
                holder.extraText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * @return the view to use when there aren't any items on the list actively holding a book.
     */
    @Override
    public View getEmptyView() {
        return emptyView;
    }


}
