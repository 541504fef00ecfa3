/*
 * Finds the article the reader is currently on. It turns the shared activity state (orientation,
 * double-page flag, displayed view index and blank-page count) into a page offset. It then scans
 * the activity's article list and stops at the first article whose page range contains that
 * offset.
 */
package app.pages;

import android.content.res.Configuration;
import android.view.View;

import com.evrorex.gallevex.models.GetDetailedArticles;
import com.evrorex.gallevex.pdf.PDFActivity;

import util.AppConstants;

public class ArticleNavListener implements View.OnClickListener
{
    public final PDFActivity activity;

    public ArticleNavListener(PDFActivity pdfActivity)
    {
        this.activity = pdfActivity;
    }

    @Override
    public void onClick(View view)
    {
        int offset;

        int appType = AppConstants.appType;

        // Portrait and double-page views hold one page each: index 3 with 1 blank page gives
        // 3+1-1=3. In single landscape each view holds two pages, so index 3 with 1 blank gives
        // 3*2-1=5.
        if(activity.orientation == Configuration.ORIENTATION_PORTRAIT || (activity.orientation == Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage))
            offset = activity.readerView.getDisplayedViewIndex() + 1 - activity.countBlankPages();
        else
            offset = activity.readerView.getDisplayedViewIndex()*2 - activity.countBlankPages();

        for(int i = 0; i < activity.articleList.size(); i++)
        {
            GetDetailedArticles.Articles currentArticle = activity.articleList.get(i);

            // Integer.parseInt throws NumberFormatException if the page number or total page count
            // isn't numeric.
            int pageNum = Integer.parseInt(currentArticle.getPgno());
            int pageCount = Integer.parseInt(currentArticle.getTotalPages());

            // Both ends of the range are included, so pgno 4 with 2 total pages matches offsets 4,
            // 5 and 6.
            if(offset >= pageNum && offset <= (pageNum + pageCount))
            {

                break;
            }
        }
    }
}
