/*
 * Turns a raw error string from network or app code into a message for the user, taken from string
 * resources. A JSON body with a non-empty message takes priority. Otherwise a few exact codes and
 * keywords map to fixed resources, and any other text is returned unchanged. Connection failures
 * are split by whether the device has an active network.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.ErrorResponse;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ErrorParser {

    private final Context context;
    private final Gson gson;
    public static final String IO_EXCEPTION = "io_exception";

    @Inject
    public ErrorParser(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public String parse(String error) {
        return parse(error, false);
    }

    /**
     * With addErrorCode the API code is appended after a space: message "Card expired" with code
     * 12 gives "Card expired 12".
     */
    public String parse(String error, boolean addErrorCode) {

        // Without a Context no resource can be read, so the result is an empty string rather than
        // a message.
        if (context == null) {
            return "";
        }

        if (error == null) {
            return context.getString(R.string.Error);
        }

        // Check if error message came from API
        if (error.contains("message")) {
            try {
                // Any text containing the substring "message" is tried as JSON. If Gson throws,
                // the generic error is returned; if the message is null or empty, the text falls
                // through to the switch below.
                ErrorResponse errorResponse = gson.fromJson(error, ErrorResponse.class);
                if (errorResponse != null) {
                    String message = errorResponse.getMessage();
                    if (message != null && !message.isEmpty()) {
                        return message + (addErrorCode ? " " + errorResponse.getCode() : "");
                    }
                }
            } catch (Exception e) {
                return context.getString(R.string.Error);
            }
        }

        switch (error) {
            case "500":
                return context.getString(R.string.internal_server_error);
            case "404":
                // The resource is formatted with the code itself as its argument.
                return context.getString(R.string.resource_not_found, error);
            case IO_EXCEPTION:
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A connected active network means the device is online, so the failure is put down
                // to the web service rather than the connection.
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    error = context.getString(R.string.ApplicationExperiencedWebServiceError);
                } else {
                    error = context.getString(R.string.no_internet_connection);
                }
                break;
            case "book_not_saved":
                return context.getString(R.string.error_please_try_later);
            default:
                // Keywords are matched as lower-case substrings, so "Wrong Library ID" anywhere in
                // the text also matches.
                String lowerCaseError = error.toLowerCase();
                if (lowerCaseError.contains("wrong library id")) {
                    return context.getString(R.string.invalid_library_id);
                } else if (lowerCaseError.contains("no_library_configuration")) {
                    return context.getString(R.string.no_library_configuration);
                } else {
                    return error;
                }
        }

        return error;
    }

}
