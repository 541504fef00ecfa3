/*
 * Fetches the company record without a user token and, when checkResponse accepts it, sorts its
 * list of natures in place with NatureComparator before returning it. Otherwise it returns null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.share.NatureComparator;
import com.utility.android.base.datacontract.response.GetCompanyResponse;
import com.utility.android.base.logging.AndroidLog;

import java.util.Collections;

public class CompanyAsyncTask extends WebResponseAsyncTask<GetCompanyResponse> {

    public CompanyAsyncTask(Context context) {
        super(context);
    }

    @Override
    protected String getTag() {
        return "CompanyAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 113;
    }

    @Override
    protected GetCompanyResponse doInBackground() {
        try {
            GetCompanyResponse getCompanyResponse = JsonRpcClient.getCompany();

            if (checkResponse(getCompanyResponse, true)) {
                // The sort modifies the response's own list, so callers receive it already
                // ordered.
                Collections.sort(getCompanyResponse.getCompany().getNatures(),
                                 new NatureComparator());
                return getCompanyResponse;
            }
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
            // Unlike the other tasks here, every exception type is passed to the network-failure
            // handling, not only IOException.
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        }

        return null;
    }
}
