/*
 * Renders a region of a page off the UI thread and shows it in the page view's overlay if the
 * request is still current. doInBackground passes the request's origin and bounds to the
 * activity's renderPage and stores the bitmap in the request's BitmapHolder. onPostExecute
 * compares that holder with the view's overlayBitmap, so results from superseded requests are
 * dropped.
 */
package app.pages;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.evrorex.gallevex.pdf.AdPageView;

/**
 * Background task that renders a given request to a bitmap and notifies
 * the pageView on task completion.
 */
public class BitmapRenderTask extends AsyncTask<PageRequest, Void, PageRequest> {

	public final AdPageView pageView;
	
	public BitmapRenderTask(AdPageView _pageView) {
		this.pageView = _pageView;
	}
	
	@Override
	public PageRequest doInBackground(PageRequest ... params) {
		Bitmap bitmap = pageView.activity.renderPage(-1, params[0].origin.x, params[0].origin.y, params[0].bounds.left, 
				params[0].bounds.top, params[0].bounds.width(), params[0].bounds.height(), pageView.pageName);
		
        // Writing under the holder's lock pairs with the synchronized read in onPostExecute.
        synchronized(params[0].bitmapHolder) {
        	params[0].bitmapHolder.bitmap = bitmap;
        }
        
        return params[0];
	}
	
	@Override
	public void onPostExecute(PageRequest result) {
		// This is an identity check: a newer request installs a different holder, so an older
		// result leaves the view untouched.
		if(pageView.overlayBitmap == result.bitmapHolder) {
	        // set parameters of render to pageView
	        pageView.lastSize = result.origin;
	        pageView.cropRect = result.bounds;
	        
	        synchronized(result.bitmapHolder) {
		    	// A null render keeps the previous overlay image, though lastSize, cropRect and
		    	// the layout still update.
		    	if(result.bitmapHolder.bitmap != null) {
		    		pageView.overlayView.setImageBitmap(result.bitmapHolder.bitmap);
		    	}
	        }
	        
	        pageView.overlayView.layout(pageView.cropRect.left, pageView.cropRect.top, 
	        		pageView.cropRect.right, pageView.cropRect.bottom);

		}
	}
}
