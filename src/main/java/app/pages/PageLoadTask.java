/*
 * Loads a page image into an AdPageView off the UI thread. onPreExecute sets the view's blank flag
 * to false and creates its bitmap view if needed. doInBackground uses the two arguments, a
 * directory and a file name, to choose portrait or landscape files, fetch the page size and decode
 * the image, publishing progress so a loading spinner appears. onPostExecute installs the bitmap
 * and page size, or falls back to the view size, then clears the view's loadTask reference.
 */
package app.pages;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.evrorex.gallevex.pdf.AdPageView;
import com.evrorex.gallevex.pdf.PDFActivity;
import com.evrorex.reader.R;

import java.io.File;

public class PageLoadTask extends AsyncTask<String, String, Bitmap>
{
    public final AdPageView pageView;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask makes the background write
     * visible on the UI thread.
     */
    public PointF pageSize;

    public PageLoadTask(AdPageView adPageView)
    {
        pageView = adPageView;
    }

    @Override
    public void onPostExecute(Bitmap bitmap)
    {
        super.onPostExecute(bitmap);
        if(bitmap != null)
        {
            AdPageView.setPageSize(pageView, pageSize);
            pageView.bitmapView.setImageBitmap(bitmap);
            // The blank flag is set true here after an image is shown, and false in onPreExecute.
            AdPageView.setBlank(pageView, true);

            // If the view is marked pending, it reloads now that the bitmap is set.
            if(pageView.pending)
                pageView.reload();
        }
        else
            AdPageView.setPageSize(pageView, new PointF(pageView.viewSize.x, pageView.viewSize.y));

        // Cleared on both outcomes, success or null bitmap.
        pageView.loadTask = null;

    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();

        AdPageView.setBlank(pageView, false);

        // The bitmap view is created once and reused by later loads.
        if (pageView.bitmapView == null)
        {
            pageView.bitmapView = new OpaqueImageView(pageView.context);
            pageView.bitmapView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            pageView.addView(pageView.bitmapView);
        }

    }

    @Override
    public void onProgressUpdate(String... values)
    {
        super.onProgressUpdate(values);

        // In portrait or double-page landscape any progress call shows the spinner, otherwise
        // only a first value of "1" does.
        if(pageView.activity.orientation == Configuration.ORIENTATION_PORTRAIT || (pageView.activity.orientation == Configuration.ORIENTATION_LANDSCAPE && pageView.activity.isDoublePage))
        {
            pageView.progressBar.setVisibility(View.VISIBLE);
            pageView.progressBar.setProgress(100);
            pageView.statusText.setText("             "+pageView.context.getString(R.string.com_facebook_loading) + "             ");
        }
        else
            if(values.length > 0)
            {
                if(values[0].equals("1"))
                {
                    pageView.progressBar.setVisibility(View.VISIBLE);
                    pageView.progressBar.setProgress(100);
                    pageView.statusText.setText("             "+pageView.context.getString(R.string.com_facebook_loading) + "             ");
                }
            }
    }

    @Override
    public Bitmap doInBackground(String... strings)
    {
        Bitmap bitmap = null;
        PDFActivity activity = pageView.activity;

        if(activity.orientation == Configuration.ORIENTATION_PORTRAIT || (activity.orientation == Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage))
        {
            // Decoding needs both the image file and its ".pdf" sibling. With only the .pdf,
            // progress is shown and null is returned; with neither, null is returned at once.
            if(new File(strings[0]+"/"+strings[1]).exists() && new File(strings[0]+"/"+strings[1]+".pdf").exists())
            {
                // Called with no values; in this layout onProgressUpdate shows the spinner
                // regardless.
                publishProgress();
                // The size cached by pdfium is preferred; otherwise loadPageSize is called with
                // true here, while the landscape path passes false.
                if(pageView.pdfium.getAdPageSize(strings[1]) == null)
                    pageSize = activity.loadPageSize(-1, strings[1], true);
                else
                    pageSize = pageView.pdfium.getAdPageSize(strings[1]);

                // Sample size 2 decodes at half width and height; 3 is used for every other
                // pdfName.
                if(pageView.pdfName.equalsIgnoreCase("1"))
                    pageView.decodeOptions.inSampleSize = 2;
                else
                    pageView.decodeOptions.inSampleSize = 3;

                bitmap = BitmapFactory.decodeFile(strings[0]+"/"+strings[1], pageView.decodeOptions);
            }
            else
                if(new File(strings[0]+"/"+strings[1]+".pdf").exists())
                    publishProgress();
                else
                    return null;
        }
        else
        {
            // Single-page landscape reads the "_land" image and its "_land.pdf". If either is
            // missing, no progress is published and null is returned.
            if(new File(strings[0]+"/"+strings[1]+"_land").exists() && new File(strings[0]+"/"+strings[1]+"_land.pdf").exists())
            {
                // "1" is the value onProgressUpdate requires to show the spinner in this layout.
                publishProgress("1");

                if(pageView.pdfium.getLAdPageSize(strings[1]) == null)
                    pageSize = activity.loadPageSize(-1, strings[1], false);
                else
                    pageSize = pageView.pdfium.getLAdPageSize(strings[1]);

                if(pageView.pdfName.equalsIgnoreCase("1"))
                    pageView.decodeOptions.inSampleSize = 2;
                else
                    pageView.decodeOptions.inSampleSize = 3;

                bitmap = BitmapFactory.decodeFile(strings[0]+"/"+strings[1]+"_land", pageView.decodeOptions);
            }
        }

        return bitmap;
    }
}
