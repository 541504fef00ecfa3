/*
 * Switches the reader between single- and double-page layout when the toggle changes, updating the
 * activity's flags, file name and ReaderView's static scale. It then counts blank pages before the
 * current view and refreshes the current and neighbouring pages. Finally it moves the reader to an
 * index derived from activity.adIndex and that blank count. Orientation is set to landscape after
 * the scale changes.
 */
package app.pages;

import android.content.res.Configuration;
import android.widget.CompoundButton;

import com.evrorex.gallevex.pdf.PDFActivity;
import com.evrorex.gallevex.pdf.ReaderView;

public class DoublePageToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final PDFActivity activity;

    public DoublePageToggleListener(PDFActivity pdfActivity)
    {
        activity = pdfActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        int pageOffset = 0;

        if(isChecked)
        {
            activity.isDoublePage = true;
            // fileName changes only if the activity was already landscape; in portrait it keeps
            // its value.
            if(activity.orientation == Configuration.ORIENTATION_LANDSCAPE)
            activity.fileName = "3";
            ReaderView.pageScale=2.1f;
        }
        else
        {
            activity.isDoublePage = false;
            if(activity.orientation == Configuration.ORIENTATION_LANDSCAPE)
            activity.fileName = "2";
            ReaderView.pageScale=1.0f;
        }
        int defaultIndex = PDFActivity.defaultIndex;
        // currentScale restarts at the new page scale: 2.1 for double pages, 1.0 for single.
        ReaderView.currentScale = ReaderView.pageScale;
        activity.orientation = Configuration.ORIENTATION_LANDSCAPE;


        int blankPageCount = 0;
        // With no ads there are no blank pages to count.
        if(activity.adCount == 0) blankPageCount = 0;
        else
        {
            int startIndex;
            int endIndex;

            if(activity.isDoublePage)
            {
                startIndex = 0;
                // Double-page mode scans items up to index*2-1; at index 0 this is -1 and the loop
                // doesn't run.
                endIndex = activity.readerView.getDisplayedViewIndex()*2 - 1;
            }
            else
            {
                startIndex = 0;
                endIndex = activity.readerView.getDisplayedViewIndex();
            }

            for(int i = startIndex; i < endIndex; i++)
            {
                // Indexes past the end of pageItems are skipped rather than read.
                if(activity.pageItems.size() > i)
                {
                    // An empty page number marks a blank page.
                    if(activity.pageItems.get(i).pageNumber.equals(""))
                    {
                        blankPageCount = blankPageCount + 1;
                    }
                }
            }
        }

        // At index 0 only the current page is refreshed; otherwise the previous one is refreshed
        // too. The next page is refreshed in both cases.
        if(activity.readerView.getDisplayedViewIndex() == 0)
        {
            activity.readerView.refreshPage(activity.pageAdapter, activity.readerView.getDisplayedViewIndex());
        }
        else
        {
            activity.readerView.refreshPage(activity.pageAdapter, activity.readerView.getDisplayedViewIndex());
            activity.pageAdapter.notifyDataSetChanged();
            activity.readerView.refreshPage(activity.pageAdapter, activity.readerView.getDisplayedViewIndex()-1);
        }

        activity.pageAdapter.notifyDataSetChanged();

        activity.readerView.refreshPage(activity.pageAdapter, activity.readerView.getDisplayedViewIndex()+1);
        activity.pageAdapter.notifyDataSetChanged();

        if(activity.isDoublePage)
        {
            // Example: adIndex 5 with 1 blank gives 5*2-1-1=8; results below 0 are clamped to 0.
            pageOffset = (activity.adIndex*2) - 1 - blankPageCount;

            if(pageOffset < 0)
                pageOffset = 0;
        }
        else
        {
            // Halves the non-blank count, rounding up, then adds the blanks back. adIndex 6 with 1
            // blank gives 5, which is odd, so 5/2+1=3 and then 4. adIndex 5 gives 4, which is
            // even, so 2 and then 3.
            pageOffset = activity.adIndex - blankPageCount;
            int isldd = pageOffset%2;

            if(isldd!=0)
                pageOffset = pageOffset/2 + 1;
            else
                pageOffset = pageOffset/2;

            pageOffset = pageOffset + blankPageCount;
        }

        activity.readerView.setDisplayedViewIndex(pageOffset);
    }
}
