/*
 * Handles the bookmark menu item. It stores bookmark_click as true, then either checks the
 * bookmark for the displayed PageView or shows a snackbar that this page can't be bookmarked.
 */
package app.pages;

import android.annotation.SuppressLint;
import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;
import com.evrorex.gallevex.pdf.PageView;
import com.evrorex.reader.R;

import util.PreferenceStore;

public class BookmarkMenuListener implements View.OnClickListener
{
    public final PDFActivity activity;

    public BookmarkMenuListener(PDFActivity pdfActivity)
    {
        activity = pdfActivity;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void onClick(View v)
    {
        PreferenceStore pref = PreferenceStore.getInstance(activity);
        pref.editor.putBoolean("bookmark_click", true);
        // commit blocks until the flag is written, which the lint suppression above allows.
        pref.editor.commit();

        if(activity.readerView.getDisplayedView() instanceof PageView)
            activity.checkBookmarkForPage();
        else
            activity.showSnackbar(activity.getResources().getString(R.string.this_page_cannot_be_bookmarked), activity.anchorView);
    }
}
