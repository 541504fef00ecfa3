/*
 * Handles a bookmark tap. It records bookmark_click in preferences, then runs the activity's
 * bookmark check for the current page. If the displayed view is not a PageView, it shows a
 * snackbar saying the page can't be bookmarked.
 */
package app.pages;

import android.annotation.SuppressLint;
import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;
import com.evrorex.gallevex.pdf.PageView;
import com.evrorex.reader.R;

import util.PreferenceStore;

public class BookmarkClickListener implements View.OnClickListener
{
    public final PDFActivity activity;

    public BookmarkClickListener(PDFActivity pdfActivity)
    {
        this.activity = pdfActivity;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void onClick(View v)
    {
        PreferenceStore pref = PreferenceStore.getInstance(activity);
        pref.editor.putBoolean("bookmark_click", true);
        // commit writes synchronously on the UI thread, hence the ApplySharedPref suppression.
        pref.editor.commit();

        // Only PageView pages reach the bookmark check; other views get the message.
        if(activity.readerView.getDisplayedView() instanceof PageView)
            activity.checkBookmarkForPage();
        else
            activity.showSnackbar(activity.getResources().getString(R.string.this_page_cannot_be_bookmarked), activity.anchorView);
    }
}
