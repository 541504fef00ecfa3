/*
 * Handles a generic share click by recording event properties (OS, action, page) in a local map
 * and reading the app type. The constructor's activity is not stored.
 */
package app.pages;

import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;

import util.AppConstants;

import java.util.HashMap;

public class ShareClickListener implements View.OnClickListener
{
    public ShareClickListener(PDFActivity pdfActivity)
    {
    }

    @Override
    public void onClick(View v)
    {
        HashMap<String, String> eventProperty=new HashMap<>();
        eventProperty.put("OS", "Android");
        eventProperty.put("Action", "MRP - Share Click");
        eventProperty.put("Page", "Magazine Reader Page");
        int appType = AppConstants.appType;

    }
}
