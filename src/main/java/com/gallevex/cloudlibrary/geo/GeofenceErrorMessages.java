/*
 * Readable text for a failed geofencing request.
 */
package com.gallevex.cloudlibrary.geo;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * Holds only static lookups; the private constructor keeps it from being instantiated.
 */
public class GeofenceErrorMessages {

    private GeofenceErrorMessages() {
    }

    /**
     * An ApiException is mapped through its status code; other exceptions yield their own message,
     * and a null exception yields a fixed fallback.
     */
    public static String getErrorString(Context context, Exception e) {
        if (e instanceof ApiException) {
            return getErrorString(context, ((ApiException) e).getStatusCode());
        }
        return e != null ? e.getMessage() : "Unknown geofence error";
    }

    /**
     * Codes without their own text keep the number in the message, so the log still shows which
     * status came back.
     */
    public static String getErrorString(Context context, int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence service is not available now";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            default:
                return "Unknown geofence error: " + errorCode;
        }
    }
}
