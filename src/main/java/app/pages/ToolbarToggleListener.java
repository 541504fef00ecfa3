/*
 * Toggles the reader toolbar. When galleryVisible is false it shows the toolbar and sets the
 * "show" background; otherwise it hides the toolbar with the "hide" background. The flag is only
 * read here.
 */
package app.pages;

import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;
import com.evrorex.reader.R;

public class ToolbarToggleListener implements View.OnClickListener
{
    public final PDFActivity activity;

    public ToolbarToggleListener(PDFActivity pdfActivity)
    {
        activity = pdfActivity;
    }

    @Override
    public void onClick(View v)
    {
        if (!activity.galleryVisible)
        {
            activity.button.setBackgroundResource(R.drawable.show);
            activity.showToolbar();
        }
        else
        {
            activity.button.setBackgroundResource(R.drawable.hide);
            activity.hideToolbar();
        }
    }
}
