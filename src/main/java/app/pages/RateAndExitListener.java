/*
 * Handles an exit tap by checking stored preferences: it either sets first_time and stays, or
 * closes the reader. Before closing it saves isConfigChanged as false and the current orientation
 * to the activity's private preferences. It then sets result 104 or 150 and calls onBackPressed.
 */
package app.pages;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;

import util.PreferenceStore;

public class RateAndExitListener implements View.OnClickListener
{
    public final PDFActivity activity;

    public RateAndExitListener(PDFActivity pdfActivity)
    {
        activity = pdfActivity;
    }

    @Override
    public void onClick(View v)
    {
        // This branch only sets the flag; the reader stays open until a later tap passes the exit
        // check.
        if (PreferenceStore.getInstance(activity).prefs.getInt("app_count", 0) > 10 && !activity.autoAdvance && !PreferenceStore.getInstance(activity).prefs.getBoolean("first_time", false))
        {
            PreferenceStore pref = PreferenceStore.getInstance(activity);
            pref.editor.putBoolean("first_time", true);
            pref.editor.commit();
        }
        else if ((System.currentTimeMillis() - PreferenceStore.getInstance(activity).prefs.getLong("rate_us_time",0)) <= 1296000000L || activity.autoAdvance || !PreferenceStore.getInstance(activity).prefs.getBoolean("rate_dialog", false))
        {

            SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
            editor.putBoolean("isConfigChanged", false);
            // The key joins magazineId2 and issueId3, so each magazine issue keeps its own saved
            // orientation.
            editor.putInt("currentOrientation"+activity.magazineId2+activity.issueId3, activity.orientation);
            // commit stores the values synchronously before onBackPressed runs.
            editor.commit();

            // Bookmark-opened readers outside bookmark mode return 104 with an empty intent.
            if(activity.openMode.equalsIgnoreCase("bookmark") && !activity.bookmarkMode)
            {
                Intent intent = activity.createResultIntent();
                activity.setResult(104, new Intent());
                activity.onBackPressed();
                return;
            }

            Intent intent = activity.createResultIntent();

            activity.setResult(150, intent);
            activity.onBackPressed();
        }

    }
}
