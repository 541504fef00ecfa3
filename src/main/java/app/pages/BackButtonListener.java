/*
 * Handles the reader's back button by checking stored preferences. It either sets first_time and
 * stays on the page, or sets an activity result and leaves through onBackPressed. When neither
 * condition holds, the click does nothing.
 */
package app.pages;

import android.content.Intent;
import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;

import util.PreferenceStore;

public class BackButtonListener implements View.OnClickListener
{
    public final PDFActivity activity;

    public BackButtonListener(PDFActivity pdfActivity)
    {
        activity = pdfActivity;
    }

    @Override
    public void onClick(View v)
    {
        // When app_count exceeds 10, auto-advance is off and first_time is unset, this click only
        // sets first_time and the reader stays open. A later click then reaches the exit check.
        if(PreferenceStore.getInstance(activity).prefs.getInt("app_count",0)>10 && !activity.autoAdvance && !PreferenceStore.getInstance(activity).prefs.getBoolean("first_time",false))
        {
            PreferenceStore pref=PreferenceStore.getInstance(activity);
            pref.editor.putBoolean("first_time",true);
            // commit writes synchronously, so the flag is stored before the next click reads it.
            pref.editor.commit();
        }
        else if((System.currentTimeMillis()-PreferenceStore.getInstance(activity).prefs.getLong("rate_us_time",0))<=1296000000l || activity.autoAdvance || !PreferenceStore.getInstance(activity).prefs.getBoolean("rate_dialog",false))
        {
            // A reader opened with openMode "bookmark" while bookmarkMode is off returns code 104
            // with an empty intent, not the result intent.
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
