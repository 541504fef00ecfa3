/*
 * Looks up a library by ID with an anonymous token and returns only the result part of the
 * response. Without a token the call is skipped and null is returned. getResult is read straight
 * off the response with no checkResponse, so a null response ends in the generic exception
 * handler. An IOException also runs the timeout handler with mode 113.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class LibraryDetailsAsyncTask extends WebResponseAsyncTask<GetLibraryByResponseResult> {

    private final String anonymousToken;
    private final String libraryId;

    public LibraryDetailsAsyncTask(final Context context, final String anonymousToken, final String libraryId) {
        super(context);

        this.anonymousToken = anonymousToken;
        this.libraryId = libraryId;
    }

    @Override
    protected GetLibraryByResponseResult doInBackground() {
        GetLibraryByResponseResult response = null;

        try {
            if (this.anonymousToken != null) {
                response = WebServiceClient.getLibraryById(this.anonymousToken, this.libraryId).getResult();
                return response;
            }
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
        return "LoginAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 113;
    }
}
