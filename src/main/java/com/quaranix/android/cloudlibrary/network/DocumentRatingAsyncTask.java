/*
 * Submits a star rating for a document: the Integer star count is turned into text, wrapped in a
 * StarsRequest and posted with the session token. The service response is returned as received,
 * without checkResponse; null means an exception was caught, and an IOException also runs the
 * timeout handler.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.request.StarsRequest;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class DocumentRatingAsyncTask extends WebResponseAsyncTask<GenericResponse> {
    private String documentId;
    /**
     * A null value makes toString throw in doInBackground; the generic handler logs it and the
     * task returns null.
     */
    private Integer stars;

    public DocumentRatingAsyncTask(final Context context, final String documentId, final Integer stars) {
        super(context);

        this.documentId = documentId;
        this.stars = stars;
    }

    @Override
    protected GenericResponse doInBackground() {
        GenericResponse response = null;

        try {
            // e.g. stars 4 is sent as the string "4"; no range check is made, so values such as 0
            // or 9 go out unchanged.
            final StarsRequest starsRequest = new StarsRequest(this.stars.toString());
            response =
                    WebServiceClient.postVoteForDocument(Globals.getInstance().getToken(), this.documentId,
                            starsRequest);

            return response;
        } catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }
        return null;
    }

    @Override
    protected String getTag() {
        return "DocumentRatingAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
