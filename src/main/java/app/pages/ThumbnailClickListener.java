/*
 * Jumps the reader to the page of a tapped thumbnail. It counts blank pages before the position,
 * sets pageRight when a PDF page is shown in landscape, and maps the position to a reader view
 * index for the current layout. It shows the extra buttons when an article starts at that page,
 * and in displayMode "1" updates the page number view. Index offsets add 1 when displayMode is "1"
 * and autoAdvance is on, and the page number update subtracts it again.
 */
package app.pages;

import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;

import com.evrorex.gallevex.pdf.PDFActivity;
import com.evrorex.gallevex.pdf.PDFPageView;
import com.evrorex.gallevex.pdf.ReaderView;

import util.AppConstants;

import java.util.HashMap;

public class ThumbnailClickListener implements AdapterView.OnItemClickListener
{
    public final PDFActivity activity;

    public ThumbnailClickListener(PDFActivity pdfActivity)
    {
        this.activity = pdfActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        HashMap<String, String> eventProperty=new HashMap<>();
        eventProperty.put("OS", "Android");
        eventProperty.put("Action", "MRP - Image Click");
        eventProperty.put("Page", "Magazine Reader Page");

        int appType = AppConstants.appType;

        // isLandscape is set true on every thumbnail tap, whatever the orientation.
        activity.isLandscape = true;
        // Zoom resets to the current page scale before the jump.
        ReaderView.currentScale = ReaderView.pageScale;

        int blankPageCount = 0;
        if(activity.adCount == 0) blankPageCount = 0;
        else
        {
            // The bound grows with each blank found, so the scan passes position non-blank items.
            // For items [page, blank, page, page] and position 2, it stops at index 3 with one
            // blank.
            for(int i = 0; i < position+blankPageCount;i++)
            {
                if(activity.pageItems.get(i).pageNumber.equals(""))
                {
                    blankPageCount = blankPageCount+1;
                    if(blankPageCount % 2 == 0);
                }
            }
        }

        // Only in landscape with a PDFPageView shown and a non-zero position. For example,
        // position 5 with 1 blank before index 4 gives pageRight 3.
        if(activity.orientation == Configuration.ORIENTATION_LANDSCAPE && activity.readerView.getDisplayedView() != null)
            if(activity.readerView.getDisplayedView() instanceof PDFPageView)
                if(position != 0)
                    activity.pageRight = position - 1 - activity.countBlankPagesBefore(position - 1);

        if(activity.orientation == Configuration.ORIENTATION_PORTRAIT || (activity.orientation == Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage))
        {

            // Each view holds one page, so the index is position plus blanks. Position 4 with 1
            // blank gives 5, or 6 with displayMode "1" and autoAdvance.
            activity.readerView.resetView();

            if(activity.displayMode.equals("1") && activity.autoAdvance)
                activity.readerView.setDisplayedViewIndex(position+blankPageCount+1);
            else
                activity.readerView.setDisplayedViewIndex(position+blankPageCount);
        }
        else
        {

            activity.readerView.resetView();
            // Single-page landscape puts two pages per view. Even position 4 with 1 blank gives
            // 4/2+1=3; odd position 5 gives 5/2+1+1=4.
            if(position % 2 == 0)
            {
                if(activity.displayMode.equals("1") && activity.autoAdvance)
                    activity.readerView.setDisplayedViewIndex(position/2+blankPageCount+1);
                else
                    activity.readerView.setDisplayedViewIndex(position/2+blankPageCount);
            }
            else
            {
                if(activity.displayMode.equals("1") && activity.autoAdvance)
                    activity.readerView.setDisplayedViewIndex(position/2+blankPageCount+1+1);
                else
                    activity.readerView.setDisplayedViewIndex(position/2+1+blankPageCount);
            }
        }

        // Page numbers are compared with the position as a string. The layout is shown on the
        // first match; before that, each non-matching article hides it if visible.
        for(int i = 0; i < activity.articles.size(); i++)
        {
            String pNo = activity.articles.get(i).getPgno();
            if(pNo.equals(String.valueOf(position)))
            {
                activity.extraButtonsLayout.setVisibility(View.VISIBLE);
                break;
            }
            else
            {
                if(activity.extraButtonsLayout != null)
                    if(activity.extraButtonsLayout.getVisibility() == View.VISIBLE)
                        activity.extraButtonsLayout.setVisibility(View.GONE);
            }

        }

        if(activity.displayMode.equals("1"))
        {
            int displayIndex;

            // Under autoAdvance, 1 is subtracted to undo the extra index step, so the page number
            // matches the tapped page.
            if(activity.autoAdvance)
                displayIndex = activity.readerView.getDisplayedViewIndex() - 1;
            else
                displayIndex = activity.readerView.getDisplayedViewIndex();

            activity.updatePageNumView(displayIndex);
        }


    }
}
