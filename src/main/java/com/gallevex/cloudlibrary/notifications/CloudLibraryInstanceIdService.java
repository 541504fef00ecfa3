/*
 * Reacts to a created or refreshed Firebase instance token by enqueuing RegistrationIntentService
 * work under that service's fixed job id, passing a plain intent that carries no patron id extra.
 */
package com.gallevex.cloudlibrary.notifications;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class CloudLibraryInstanceIdService extends FirebaseInstanceIdService {

    /**
     * Called when the InstanceID token is created or updated.
     */
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Re-register this device with the notification hub using the new token.
        RegistrationIntentService.enqueueWork(this, RegistrationIntentService.class, RegistrationIntentService.getJobId(), new Intent(this, RegistrationIntentService.class));
    }
}
