/*
 * Sends a user-settings change request, stored beforehand through the setter, to the JSON-RPC
 * client together with the current global token, and returns the server's response. The setter has
 * to be called before the background work runs. On any exception the task returns null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.request.ChangeUserSettingsEulaAgreementVersionRequest;
import com.utility.android.base.datacontract.response.ChangeUserSettingsEulaAgreementVersionResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class ChangeUserSettingsWithValidationAsyncTask extends
                                                                                    WebResponseAsyncTask<ChangeUserSettingsEulaAgreementVersionResponse> {

    /**
     * Only assigned through the setter, so it stays null unless the setter is called before the
     * task runs; in that case null is passed to the client.
     */
    private ChangeUserSettingsEulaAgreementVersionRequest changeUserSettingsEulaAgreementVersionRequest;

    public ChangeUserSettingsWithValidationAsyncTask(Context context) {
        super(context);
    }

    @Override
    protected String getTag() {
        return "ChangeUserSettingsWithValidationAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }

    @Override
    protected ChangeUserSettingsEulaAgreementVersionResponse doInBackground() {
        try {
            return JsonRpcClient.changeUserSettingsEulaAgreementVersion(Globals.getInstance().getToken(), changeUserSettingsEulaAgreementVersionRequest);
        } catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            // Only an IOException is reported to the network-failure handling, along with this
            // task's service mode; any other exception is just logged. Both paths fall through to
            // the null return.
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }

        return null;
    }

    /**
     * Must be called before the task executes, because the background call reads the field only at
     * that moment.
     */
    public void setChangeUserSettingsEulaAgreementVersionRequest(ChangeUserSettingsEulaAgreementVersionRequest request) {
        changeUserSettingsEulaAgreementVersionRequest = request;
    }
}
