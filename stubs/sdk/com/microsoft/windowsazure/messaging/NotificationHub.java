/*
 * Stand-in for the Azure Notification Hubs client (com.microsoft.windowsazure.messaging): a
 * sign-in-like service. register records the device token and tags for this hub in the app's
 * private preferences and returns the registration, whose id stays the same for the same hub and
 * token, and logs it. Nothing is sent over the network.
 */
package com.microsoft.windowsazure.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class NotificationHub {
    private final SharedPreferences store;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.store = context.getSharedPreferences("NotificationHub_" + notificationHubPath, Context.MODE_PRIVATE);
    }

    public Registration register(String pnsHandle, String... tags) throws Exception {
        if (pnsHandle == null || pnsHandle.isEmpty()) {
            throw new IllegalArgumentException("pnsHandle");
        }
        String key = "registration_" + pnsHandle;
        String id = store.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        String tagList = tags == null ? "" : String.join(",", tags);
        store.edit().putString(key, id).putString(key + "_tags", tagList).apply();
        Log.i("NotificationHub", "Registration " + id + " for tags [" + tagList + "]");
        return new Registration(id);
    }

    public static class Registration {
        private final String registrationId;

        Registration(String registrationId) {
            this.registrationId = registrationId;
        }

        public String getRegistrationId() {
            return registrationId;
        }
    }
}
