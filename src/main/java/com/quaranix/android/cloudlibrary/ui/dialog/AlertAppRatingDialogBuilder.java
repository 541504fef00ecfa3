/*
 * Prepares an app-rating prompt with three choices, all wired up in the constructor so the caller
 * only has to show it. The positive and negative choices both turn off future rating prompts
 * through Prefs. The neutral choice just closes the dialog, so the prompt can appear again later.
 * The positive choice also tries to open the app's store listing through a market link.
 */
package com.quaranix.android.cloudlibrary.ui.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.logging.AndroidLog;

public class AlertAppRatingDialogBuilder extends AlertDialog.Builder {

    private static final String TAG = "AlertAppRatingDialogBuilder";

    public AlertAppRatingDialogBuilder(final Context context) {
        super(context);

        // Rate now clears the preference and dismisses the dialog before launching the store, so
        // the prompt stays off even if nothing can open the link.
        final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                AndroidLog.i(TAG, "User clicked ratings positive button");
                Prefs.setAskForRating(false);
                dialog.dismiss();
                final Uri uri = Uri.parse("market://details?id=com.brilatec.android.mmm");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException. It is logged, and the tap otherwise has no further
                // effect.
                try {
                    context.startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    AndroidLog.i(TAG, "No activity available to open the market link");
                }
            }
        };

        // Remind me later leaves the ask-for-rating preference unchanged.
        final DialogInterface.OnClickListener neutralListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                AndroidLog.i(TAG, "User clicked ratings neutral button");
                dialog.dismiss();
            }
        };

        // No thanks turns the preference off like rate now, but opens nothing.
        final DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                AndroidLog.i(TAG, "User clicked ratings negative button");
                Prefs.setAskForRating(false);
                dialog.dismiss();
            }
        };

        setTitle(R.string.RateCloudLibrary);
        setMessage(R.string.AppRatingMessage);
        setPositiveButton(R.string.AppRatingRateNow, positiveListener);
        setNeutralButton(R.string.AppRatingRemindMeLater, neutralListener);
        setNegativeButton(R.string.NoThanks, negativeListener);
    }
}
