/*
 * Builds the event property map for a Facebook share click and reads the app type and
 * PDFActivity's static defaultIndex into locals. The activity is kept in a field.
 */
package app.pages;

import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;

import util.AppConstants;

import java.util.HashMap;

public class FacebookShareListener implements View.OnClickListener
{
    public final PDFActivity activity;

    public FacebookShareListener(PDFActivity pdfActivity)
    {
        this.activity = pdfActivity;
    }

    @Override
    public void onClick(View v)
    {
        HashMap<String, String> eventProperty=new HashMap<>();
        eventProperty.put("OS", "Android");
        eventProperty.put("Action", "MRP - Share Click - Facebook");
        eventProperty.put("Page", "Magazine Reader Page");

        int appType = AppConstants.appType;
        int defaultIndex = PDFActivity.defaultIndex;
    }
}
