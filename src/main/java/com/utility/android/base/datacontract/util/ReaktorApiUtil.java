/*
 * Turns a Reaktor error into text for the user: a null or empty message becomes a generic text
 * with the error code, one known message becomes a log-out hint, and any other message is returned
 * unchanged.
 */
package com.utility.android.base.datacontract.util;

import com.utility.android.base.datacontract.shared.ReaktorError;

public final class ReaktorApiUtil {


    private ReaktorApiUtil() {
    }

    public static String getTranslatedMessage(ReaktorError reaktorError) {
        String msg = reaktorError.getMsg();
        if (msg == null || msg.length() == 0) {
            return "Unknown Reaktor Error (" + reaktorError.getReaktorErrorCode() + ")";
        }

        // Lowercased so the match below ignores case; the returned text keeps its original case.
        String lowerMsg = msg.toLowerCase();


        // Matches any casing, e.g. "Catalog Search Is Not Allowed" gives the same hint.
        if (lowerMsg.equals("catalog search is not allowed")) {
            return "Your library no longer allows global catalog search.  Please log out and log back in again.";
        }


        return msg;
    }



}
