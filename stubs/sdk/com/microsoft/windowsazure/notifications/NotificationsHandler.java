/*
 * Stand-in for the Azure notifications library (com.microsoft.windowsazure.notifications): the
 * app's handler for a received push message.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {
    public void onReceive(Context context, Bundle bundle) {
    }
}
