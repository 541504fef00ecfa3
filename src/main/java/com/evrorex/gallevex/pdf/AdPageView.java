/*
 * Ad page view that shows a pre-rendered page image with a tappable-link layer on top and a
 * progress bar with status text until the image arrives. reload only acts once the view is marked
 * rendered and no bitmap is ready or loading. It then fetches the page's links through PdfiumCore,
 * starts a two-second highlight of them, and decodes the cached image file on a background task.
 * The decoded bitmap passes from the worker thread to the UI thread through renderedBitmap, which
 * is locked on each access. cancelLoads and release undo that work, and static helpers let outside
 * code set the state flags.
 */
package com.evrorex.gallevex.pdf;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrorex.gallevex.models.Interactive;
import com.evrorex.pdfium.PdfDocument;
import com.evrorex.pdfium.PdfiumCore;
import com.evrorex.reader.R;

import app.pages.BitmapHolder;
import app.pages.OpaqueImageView;
import app.pages.PageRequest;
import app.pages.ThreadExecutor;
import utils.AppConstants;

import java.io.File;
import java.util.ArrayList;

public abstract class AdPageView extends ViewGroup {
    public final Context context;
    public PdfiumCore pdfium;
    public PDFActivity activity;

    public BitmapFactory.Options decodeOptions;
    public ImageView bitmapView;
    public LinearLayout container;
    public Point pageSize, viewSize;
    public BitmapLoadTask bitmapTask;
    public AsyncTask<String, String, Bitmap> loadTask;
    public AsyncTask<PageRequest, Void, PageRequest> linkTask;
    public float scale;
    public boolean rendered;
    public  boolean bitmapReady;
    public  boolean loadingStarted;
    /**
     * rootDir and pageName form the cache file path in BitmapLoadTask, and pageName also keys
     * getAdPageLinks.
     */
    public String rootDir = "";
    public String pageName = "";
    /**
     * Set when reload is called before the view is rendered.
     */
    public boolean pending=false;
    /**
     * Cleared by the link layer once it draws a MEDIA link containing "mgautoplay", and by
     * release.
     */
    public boolean autoPlay=true;
    public ProgressBar progressBar=null;
    public TextView statusText;
    public View linkLayer;
    /**
     * Vertical gap in pixels (45dp) that puts the status text below the progress bar.
     */
    public int barOffset=0;
    public Paint paint;
    public HighlightTimer hintTimer;
    public boolean highlighting;
    public Rect cropRect;
    public ImageView overlayView;
    /**
     * Shared by the load task's worker thread and the UI thread, so every read and write here is
     * inside synchronized(renderedBitmap).
     */
    public BitmapHolder renderedBitmap;
    public BitmapHolder overlayBitmap;
    public Point lastSize;
    /**
     * Cleared by each reload call.
     */
    public Boolean pendingLoad=true;
    public String pdfName;

    public ArrayList<PdfDocument.Link> links;

    /**
     * Needs overlayView to be non-null. The bitmap is recycled first, then detached from the view.
     */
    public final void recycleOverlay() {
        Drawable d = overlayView.getDrawable();
        if ((d != null) && (d instanceof BitmapDrawable)) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            if (bitmap != null)
                bitmap.recycle();
        }
        overlayView.setImageBitmap(null);
    }

    // Transparent layer above the page that highlights the ad's links.
    public final void addLinkLayer() {

        // Guard so that repeat calls create only one layer.
        if (linkLayer == null) {


            linkLayer = new View(context) {
                @Override
                public void onDraw(Canvas canvas) {
                    super.onDraw(canvas);
                    // True when the orientation is neither portrait nor landscape in double-page
                    // mode. Here rectangles are shifted right by pageSize.x; in the other branch
                    // link bounds are drawn unshifted.
                    if (activity.orientation != 1 && (activity.orientation != 2 || !activity.isDoublePage)) {
                        // While highlighting the links are filled with semi-transparent blue;
                        // otherwise the fill is transparent, so the layer draws nothing visible.
                        if (highlighting)
                            paint.setColor(0x802572FF);
                        else
                            paint.setColor(Color.TRANSPARENT);

                        if (links != null) {
                            if (links.size() > 0) {
                                for (PdfDocument.Link link : links) {

                                    if(link!=null&&link.getBounds()!=null&&link.getUri()!=null){
                                        RectF r = link.getBounds();

                                        canvas.drawRect(
                                                pageSize.x + r.left,
                                                r.top,
                                                pageSize.x + r.right,
                                                r.bottom, paint);
                                        // Any link URI starting with "MEDIA" and containing
                                        // "mgautoplay" turns autoPlay off on the first draw that
                                        // reaches it, and it stays off.
                                        if (autoPlay) {
                                            String docUrl = link.getUri();
                                            if (docUrl.startsWith("MEDIA")) {
                                                if (docUrl.contains("mgautoplay")) {
                                                    autoPlay = false;
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    } else {
                        if (highlighting)
                            paint.setColor(0x802572FF);
                        else
                            paint.setColor(Color.TRANSPARENT);

                        if (links != null) {
                            if (links.size() > 0) {
                                for (PdfDocument.Link link : links) {
                                    if(link!=null&&link.getBounds()!=null&&link.getUri()!=null){
                                        RectF r = link.getBounds();

                                        canvas.drawRect(
                                                r.left,
                                                r.top,
                                                r.right,
                                                r.bottom, paint);

                                        if (autoPlay) {
                                            String docUrl = link.getUri();
                                            if (docUrl.startsWith("MEDIA")) {
                                                if (docUrl.contains("mgautoplay")) {
                                                    autoPlay = false;
                                                }

                                            }
                                        }


                                    }


                                }
                            }
                        }
                    }


                }
            };
            // Added before container, so the progress views, and later bitmapView, draw above it
            // until bringToFront is called in the highlight timer and after the bitmap is set.
            addView(linkLayer);
        }
    }

    /**
     * context must be a PDFActivity because it is cast here. The view is built with its link layer
     * first and the progress container on top of it.
     */
    public AdPageView(Context context,PdfiumCore pdfium, String name,Interactive interactive) {
        super(context);
        this.context = context;
        this.viewSize = new Point();
        activity = (PDFActivity) context;
        this.pdfName=name;
        this.pdfium=pdfium;
        renderedBitmap = new BitmapHolder();
        overlayBitmap = new BitmapHolder();
        this.decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        decodeOptions.inDither = true;
        container = new LinearLayout(context);
        LinearLayout.LayoutParams cParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(cParam);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        // dpToPx converts 45dp to pixels for the current screen density.
        barOffset=(int)AppConstants.dpToPx(45, context);

        paint = new Paint();
        if (progressBar == null) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.circular_progressbar_reader_5));
            container.addView(progressBar);
        }
        if (statusText == null) {
            statusText = new TextView(context);
            statusText.setText(context.getString(R.string.waitingtodownload));
            statusText.setTextSize(15);
            statusText.setTextColor(Color.WHITE);
            statusText.setSingleLine(true);
            statusText.setGravity(Gravity.CENTER);
            container.addView(statusText);
        }

        addLinkLayer();

        addView(container);


        // Black fills the page area until the bitmap arrives, which matches isOpaque returning
        // true.
        setBackgroundColor(Color.BLACK);
    }



    /**
     * Cancels the bitmap and link tasks, drops and recycles the overlay, and empties the links. It
     * does not touch renderedBitmap, bitmapReady or loadingStarted.
     */
    public final void cancelLoads() {
        if (bitmapTask != null) {
            bitmapTask.cancel(true);
            bitmapTask = null;
        }
        if (linkTask != null) {
            linkTask.cancel(true);
            linkTask = null;
        }
        if (overlayView != null) {
            // Lock before clearing, because a background task may read the holder.
            synchronized(overlayBitmap) {
                overlayBitmap.bitmap = null;
            }
            recycleOverlay();
        }
        if (links != null) {
            links.clear();
            links = null;
        }
    }

    public abstract void onShown();

    public ProgressBar getLeftProgressBar(){
        return progressBar;
    }

    public TextView gettxtProgressLft(){
        return statusText;
    }

    /**
     * Full teardown. It runs cancelLoads, stops autoplay, the load task and the highlight timer,
     * and recycles and clears the page bitmap.
     */
    public void release() {
        cancelLoads();
        autoPlay=false;
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        if (hintTimer != null) {
            hintTimer.cancel();
        }
        if (bitmapView != null) {
            // recycleBitmap dereferences bitmapView, so it is only called once that view exists.
            recycleBitmap();
        }
        synchronized(renderedBitmap) {
            renderedBitmap.bitmap = null;
        }
    }

    // Loads the page's links and bitmap once the view has been rendered.
    public void reload() {
        // Before rendering, a reload only records itself as pending. The real load runs once
        // rendered is true and no bitmap is ready or loading, unless the activity is cancelled.
        if (!rendered ) {
            pending = true;
            if (pendingLoad) {
                pendingLoad = false;
            }
        }
        else if (!bitmapReady && !loadingStarted && !activity.cancelled && rendered) {
            // Clears earlier tasks and links before new links replace them.
            cancelLoads();
            // The boolean passed to getAdPageLinks follows the same orientation test the link
            // layer uses to choose its drawing offset.
            if(activity.orientation!=1&&(activity.orientation!=2||!activity.isDoublePage)) {
                 links=new ArrayList<>(pdfium.getAdPageLinks(pageName,false));
                if(links.size()>0) {
                    // A HighlightTimer starts on creation, so the links flash for 2000 ms only
                    // when the page has at least one link.
                    hintTimer = new HighlightTimer(2000, 2000);

                }

            }
            else{
                links=new ArrayList<>(pdfium.getAdPageLinks(pageName,true));
                if(links.size()>0) {
                    hintTimer = new HighlightTimer(2000, 2000);
                }
            }

            bitmapTask = new BitmapLoadTask();
            // rootDir and pageName arrive in doInBackground as its first and second arguments.
            bitmapTask.executeOnExecutor(new ThreadExecutor(),rootDir, pageName);

            activity.onAdPageLoadStarted();
        }
        else if(pendingLoad){
            pendingLoad = false;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = right - left;
        final int height = bottom - top;

        if (container != null) {
            container.layout(0, 0, width, height);
        }

        if (linkLayer != null) {
            linkLayer.layout(0, 0, width, height);
        }
        // The bar and text are measured in onMeasure, so their measured sizes are current here.
        if (statusText != null) {
            int sWidth = statusText.getMeasuredWidth();
            int sHeight = statusText.getMeasuredHeight();
            int pWidth = progressBar.getMeasuredWidth();
            int pHeight = progressBar.getMeasuredHeight();

            // In single or double-page portrait modes the bar and text are centred; otherwise the
            // bar is centred and the text sits toward the left half, at width / 4.
            if (activity.orientation==Configuration.ORIENTATION_PORTRAIT||(activity.orientation==Configuration.ORIENTATION_LANDSCAPE&&activity.isDoublePage)) {
                progressBar.layout((width - pWidth) / 2, (height - pHeight) / 2, (width + pWidth)/2,(height + pHeight)/2);
                statusText.layout((width - sWidth) / 2, (height - sHeight) / 2 + barOffset, (width + sWidth) / 2, (height + sHeight) / 2 + barOffset);
            }
            else{
                progressBar.layout((width - pWidth) / 2, height / 2 - pHeight / 2, (width + pWidth)/2,(height + pHeight)/2);
                statusText.layout(width / 4 - sWidth / 2, height / 2 - sHeight / 2 + barOffset, width / 4 + sWidth / 2, height / 2 + sHeight / 2 + barOffset);
            }
        }
        if (bitmapView != null) {
            bitmapView.layout(0, 0, width, height);
        }
        // The overlay keeps its crop only while the view size matches lastSize. Any size change
        // drops lastSize and cropRect and recycles the overlay bitmap.
        if (lastSize != null) {
            if ((lastSize.x == width) && (lastSize.y == height)) {
                overlayView.layout(cropRect.left, cropRect.top,
                        cropRect.right, cropRect.bottom);
            }
            else {
                lastSize = null;
                cropRect = null;
                if (overlayView != null) {
                    synchronized(overlayBitmap) {
                        overlayBitmap.bitmap = null;
                    }
                    recycleOverlay();
                }
            }
        }
    }

    @Override
    public boolean isOpaque() {
        return true;
    }

    @Override
    public void onMeasure(int hSpec, int vSpec) {
        // Until setPageSize runs, pageSize is the same Point object as viewSize.
        if (pageSize == null)
            pageSize = viewSize;

        // Only an UNSPECIFIED parent spec uses pageSize; any other spec takes the parent's size.
        setMeasuredDimension(
                (MeasureSpec.getMode(hSpec) == MeasureSpec.UNSPECIFIED)
                        ? pageSize.x : MeasureSpec.getSize(hSpec),
                (MeasureSpec.getMode(vSpec) == MeasureSpec.UNSPECIFIED)
                        ? pageSize.y : MeasureSpec.getSize(vSpec));

        if (statusText != null) {
            // Half the shorter side of viewSize, e.g. 540 for 1080 x 1920. The width is passed as
            // a raw size whose mode bits are zero, i.e. UNSPECIFIED.
            int size = Math.min(viewSize.x, viewSize.y)/2;
            statusText.measure(
                    size,
                    MeasureSpec.AT_MOST | size);
            progressBar.measure(
                    size,
                    MeasureSpec.EXACTLY | size);
        }
    }

    /**
     * Needs bitmapView to be non-null. It recycles the shown bitmap, then clears the view.
     */
    public final void recycleBitmap() {
        Drawable d = bitmapView.getDrawable();
        if ((d != null) && (d instanceof BitmapDrawable)) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            if (bitmap != null)
                bitmap.recycle();
        }
        bitmapView.setImageBitmap(null);
    }

    private void setPageSize(PointF pageSize) {
        // Fit-inside scale. For a 1080 x 1920 view and a 595 x 842 page, the scale is min(1.815,
        // 2.280) = 1.815, giving roughly 1080 x 1528 after truncation to int. The new size is then
        // laid out.
        scale = Math.min(viewSize.x / pageSize.x, viewSize.y / pageSize.y);
        this.pageSize = new Point((int)(pageSize.x * scale),
                (int)(pageSize.y * scale));

        requestLayout();
    }

    /**
     * Decodes the cached page image off the UI thread. The bitmap passes back through
     * renderedBitmap, not through the task result.
     */
    public class BitmapLoadTask extends AsyncTask<String, String, Bitmap> {

        @Override
        public void onPreExecute() {
            // Stays true after the task ends, so reload will not start another load until
            // setLoadingStarted resets it.
            loadingStarted = true;
            if (bitmapView == null) {
                // Created lazily on the first load and added last, so it draws above the progress
                // container.
                bitmapView = new OpaqueImageView(context);
                bitmapView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                addView(bitmapView);
            }

            synchronized(renderedBitmap) {
                renderedBitmap.bitmap = null;
            }
            // Starts the on-screen timing in subclasses as the load begins.
            onShown();
        }

        @Override
        public Bitmap doInBackground(String... rootDir) {
            String file = "";
            // With rootDir "/ads" and page "p3", portrait or double-page mode reads "/ads/p3/p3"
            // and other modes read "/ads/p3/p3_land".
            if(activity.orientation==Configuration.ORIENTATION_PORTRAIT||(activity.orientation==Configuration.ORIENTATION_LANDSCAPE&&activity.isDoublePage)) {
                file = rootDir[0] + "/" + rootDir[1] + "/" + rootDir[1];

            }
            else{
                file = rootDir[0] + "/" + rootDir[1] + "/" + rootDir[1]+"_land";
            }
            File cacheFile = new File(file);
            // A missing file leaves renderedBitmap null, so onPostExecute shows nothing and
            // bitmapReady stays false.
            if(cacheFile.exists()) {
                Bitmap bitmap = null;

                try {
                    // decodeFile can also return null for a file it cannot decode, which has the
                    // same effect as a missing file.
                    bitmap = BitmapFactory.decodeFile(file);

                    synchronized (renderedBitmap) {
                        renderedBitmap.bitmap = bitmap;
                    }
                }
                catch (OutOfMemoryError e)
                {
                    e.printStackTrace();
                    synchronized (renderedBitmap) {
                        renderedBitmap.bitmap = null;
                    }
                    System.gc();
                }


            }

            return null;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            Bitmap bitmap = null;
            synchronized(renderedBitmap) {
                bitmap = renderedBitmap.bitmap;
            }
            // Only a successful decode replaces the shown image; the previous bitmap is recycled
            // first.
            if (bitmap != null) {
                recycleBitmap();
                bitmapReady = true;
                Bitmap current;
                synchronized(renderedBitmap) {
                    current = renderedBitmap.bitmap;
                }
                bitmapView.setImageBitmap(current);
                // Keeps the link layer above the newly set image so highlights stay visible.
                linkLayer.bringToFront();
            }
            bitmapTask = null;
        }
    }

    // Highlights the links for a short time after the page loads.
    public class HighlightTimer extends CountDownTimer {
        /**
         * start() is called before the highlight flag is set and the layer is redrawn. onFinish
         * runs after 2000 ms and clears the highlight.
         */
        public HighlightTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            start();
            highlighting = true;
            getLinkLayer(AdPageView.this).invalidate();
            getLinkLayer(AdPageView.this).bringToFront();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            highlighting = false;
            linkLayer.invalidate();
        }
    }

    public static View getLinkLayer(AdPageView pdfPageView) {
        return pdfPageView.linkLayer;
    }
    public static void applyPageSize(AdPageView view, PointF pageSize) {
        view.setPageSize(pageSize);
    }
    /**
     * Each static setter assigns the field on the given view and returns the new value.
     */
    public static boolean setRendered(AdPageView view, boolean rendered) {

       return  view.rendered=rendered;
    }
    public static boolean setHighlighting(AdPageView view, boolean highlighting) {
        return view.highlighting=highlighting;

    }
    public static boolean setAutoPlay(AdPageView view, boolean autoPlay) {
        return view.autoPlay=autoPlay;

    }
    public static boolean setLoadingStarted(AdPageView view, boolean loadingStarted) {

        return view.loadingStarted=loadingStarted;
    }
    public static boolean setBitmapReady(AdPageView view,boolean bitmapReady){
        return view.bitmapReady=bitmapReady;
    }
}
