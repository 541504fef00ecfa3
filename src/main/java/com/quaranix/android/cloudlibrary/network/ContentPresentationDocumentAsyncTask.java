/*
 * Fetches one page of documents for a content presentation from the web service, using the session
 * token held by Globals and the library ID from Prefs. The constructor captures the presentation
 * ID, paging values and sort options, and doInBackground forwards them unchanged. The response is
 * returned only when checkResponse accepts it; otherwise the task returns null. An IOException
 * also triggers the network timeout handling with this task's web service mode, while any other
 * exception is only logged.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetContentPresentationDocumentsResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class ContentPresentationDocumentAsyncTask extends WebResponseAsyncTask<GetContentPresentationDocumentsResponse> {

   /**
    * Sort keys passed straight through as the sortBy argument; their mixed casing is sent exactly
    * as written here.
    */
   public final static String SORT_BY_TITLE = "TITLE";
    public final static String SORT_BY_AUTHOR = "AUTHOR";
    public final static String SORT_BY_NEWEST = "creationDate";
    public final static String SORT_BY_RATING = "rating";
    public final static String SORT_BY_PUBLICATIONDATE = "PUBLICATION_DATE";

    private String presentationId;
    /**
     * index and count are forwarded unchanged, with no range check, so zero or negative values
     * reach the service as given.
     */
    private int index;
    private int count;
    private String sortBy;
    private boolean invert;

    public ContentPresentationDocumentAsyncTask(final Context context, final String presentationId, final int index,
            final int count, final String sortBy, final boolean invert) {
        super(context);
        this.presentationId = presentationId;
        this.index = index;
        this.count = count;
        this.sortBy = sortBy;
        this.invert = invert;
    }

    @Override
    protected GetContentPresentationDocumentsResponse doInBackground() {
        GetContentPresentationDocumentsResponse response = null;

        try {
            response =
                    WebServiceClient.getContentPresentationDocuments(Globals.getInstance().getToken(),
                            Prefs.getLibraryId(), this.presentationId, this.index, this.count, this.sortBy, this.invert);

            if (checkResponse(response, false)) {
                return response;
            }
        } catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }
        // Reached both when checkResponse rejects the response and after a caught exception, so
        // callers get null for every kind of failure.
        return null;
    }

    @Override
    protected String getTag() {
        return "ContentPresentationDocumentAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
