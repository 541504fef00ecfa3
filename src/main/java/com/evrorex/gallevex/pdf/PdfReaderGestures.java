/*
 * Reacts to page changes and gestures on behalf of the PDFActivity passed in, reading and writing
 * many of that activity's fields directly. onDisplayedIndexChanged turns the shown view index into
 * a page index. It then either records a missing page in pageDelta while a PageDownloadTask runs,
 * or starts a BookmarkSyncTask for a page whose file is absent. onViewSettled, onViewDetached and
 * onViewShown release, cancel, resume or re-render page, ad and web views by their concrete type
 * as they move in and out of view. onSingleTapConfirmed turns taps into page turns, link handling
 * through pdfium link bounds, or toolbar toggling, all against the inherited zoom and baseZoom.
 */
package com.evrorex.gallevex.pdf;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrorex.gallevex.models.Interactive;
import com.evrorex.gallevex.models.PageLink;
import com.evrorex.pdfium.PdfDocument;
import com.evrorex.reader.R;

import app.pages.BitmapHolder;
import app.pages.BitmapRenderTask;
import app.pages.OpaqueImageView;
import app.pages.PageRequest;
import app.pages.ThreadExecutor;

import java.io.File;
import java.util.HashMap;

public class PdfReaderGestures extends ReaderView {
    /**
     * Page index of the last tapped PageView, set in onSingleTapConfirmed and clamped to the last
     * pageItems entry; the local pageIndex in onDisplayedIndexChanged shadows it.
     */
    public int pageIndex;
    public final PDFActivity activity;
    public PdfReaderGestures(PDFActivity activity,Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onViewChildChanged(int index, View childView) {

    }

    /**
     * Refreshes the reader, shows the new page number and stores the index as adIndex before
     * working out which page file the new view needs.
     */
    @Override
    public void onDisplayedIndexChanged(int index) {
        activity.readerView.refresh();
        activity.updatePageNumView(index);
        activity.adIndex = index;
        int i = activity.readerView.getDisplayedViewIndex();
        // mPageDelta is the view index minus the blank pages before it; for example, view 5 with 2
        // blanks before it maps to page 3, whose file is pdfDir/3.pdf.
        int mPageDelta = activity.readerView.getDisplayedViewIndex();
        mPageDelta -= activity.countBlankPagesBefore(activity.readerView.getDisplayedViewIndex());
        // Creates the task lazily so getStatus below never sees null; a task created here has not
        // been executed, so it is not RUNNING and the else branch is taken.
        if (activity.downloadTask == null)
            activity.downloadTask = activity.new PageDownloadTask();
        // While a download is running, no new task starts; a page whose file is missing is only
        // written to activity.pageDelta.
        if (activity.downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            // In landscape the page comes from the shown PDFPageView, or else from pageRight,
            // which is reset to 0 so it is used once; pageRight 0 leaves pageIndex at -1 and
            // nothing is recorded.
            if (activity.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int pageIndex = -1;
                if (activity.readerView.getDisplayedView() != null && activity.readerView.getDisplayedView() instanceof PDFPageView) {
                    PDFPageView pageView = (PDFPageView) activity.readerView.getDisplayedView();
                    pageIndex = pageView.getPage();
                } else {
                    if (activity.pageRight != 0) {
                        pageIndex = activity.pageRight;
                        activity.pageRight = 0;
                    }
                }

                if (pageIndex != -1) {
                    File exists = new File(activity.pdfDir + '/' + pageIndex + ".pdf");
                    if (!exists.exists())
                        activity.pageDelta = pageIndex;
                }
            } else {
                // Portrait only considers indices that exist in pageItems.
                if (mPageDelta < activity.pageItems.size()) {
                    File exists = new File(activity.pdfDir + '/' + mPageDelta + ".pdf");
                    if (!exists.exists())
                        activity.pageDelta = mPageDelta;
                }
            }
        } else {
            // With no download running, a BookmarkSyncTask is started on the thread pool for an
            // in-range page whose file is absent. It gets the page index and the raw view index i
            // as strings; running is set before execute.
            File exists = new File(activity.pdfDir + '/' + mPageDelta + ".pdf");
            if (mPageDelta < activity.pageItems.size() && !exists.exists()) {
                activity.bookmarkSyncTask = activity.new BookmarkSyncTask();
                activity.bookmarkSyncTask.running = true;
                activity.bookmarkSyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mPageDelta + "", i + "");
            }
        }
        if (activity.readerView.getDisplayedView() instanceof SubscribeViewLayout)
            activity.hideToolbar();
        // getDisplayedView can return null here; the resulting exception is caught and logged, so
        // setting the spread's top to 0 never aborts the rest of the method.
        try {
            if (activity.orientation == Configuration.ORIENTATION_LANDSCAPE)
                if (activity.isDoublePage)
                    activity.readerView.getDisplayedView().setTop(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (activity.autoAdvance)
            if (index == 7) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Page", "Preview purchase options");
                map.put("OS", "Android");
            }

        activity.updatePageControls();
    }

    /**
     * A PageView or AdPageView that has settled is released; ad and web views also send their ad
     * track first.
     */
    @Override
    public void onViewSettled(View view) {
        if (view instanceof PageView) {
            PageView pageView = (PageView) view;
            pageView.release();
        } else if (view instanceof AdPageView) {
            // Assumes every AdPageView reaching this branch is an AdPDFPageView; the cast throws
            // otherwise.
            activity.sendAdTrack(((AdPDFPageView) view).buildTrack());
            AdPageView pageView = (AdPageView) view;
            pageView.release();
        } else if (view instanceof WebPageView) {
            WebPageView pageView = (WebPageView) view;
            activity.sendAdTrack(pageView.buildTrack());
            // After tracking, the web view is given source "0" and a null second argument.
            pageView.load("0",null);
        }
    }

    /**
     * Frees per-view work when a view leaves the reader: pending render or link tasks are
     * cancelled and nulled so they cannot be reused, and crop and overlay state is cleared.
     */
    @Override
    public void onViewDetached(View view) {
        if (view instanceof PageView) {
            PageView pageView = (PageView) view;
            if (pageView.loadTask != null) {
                pageView.loadTask.cancel(true);
                pageView.loadTask = null;
            }
            pageView.cropRect = null;
            pageView.overlayView = null;
            if (pageView.overlayBitmap != null) {
                // The bitmap is cleared while holding the holder's lock, so it does not interleave
                // with other code that locks the same holder.
                synchronized (pageView.bitmapHolder) {
                    pageView.bitmapHolder.setBitmap(null);
                }
                pageView.recycleOverlay();
            }
        } else if (view instanceof AdPageView) {
            AdPageView pageView = (AdPageView) view;
            if (pageView.linkTask != null) {
                pageView.linkTask.cancel(true);
                pageView.linkTask = null;
            }
            pageView.lastSize = null;
            pageView.cropRect = null;
            if (pageView.overlayView != null) {
                synchronized (pageView.overlayBitmap) {
                    pageView.overlayBitmap.setBitmap(null);
                }
                pageView.recycleOverlay();
            }
        } else if (view instanceof WebPageView) {
             // A web view is paused only if it was resumed and reached progress 100.
             WebPageView pageView = (WebPageView) view;
            if (pageView.resumed && pageView.progress == 100)
                pageView.webView.onPause();
        }
    }

    @Override
    public void onViewShown(View v) {
        // In autoAdvance mode the shown view can be a FrameLayout wrapper, so its first child is
        // unwrapped and used as the page.
        if (activity.autoAdvance) {
            if (v instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) v;
                v = frameLayout.getChildAt(0);
            }
        }
        if (v instanceof PageView) {
            // A double-page landscape spread shown at zoom exactly 1 is snapped to baseZoom first.
            if (activity.orientation == Configuration.ORIENTATION_LANDSCAPE)
                if (activity.isDoublePage && zoom == 1f)
                    zoom = baseZoom;

            // A zoomed page is marked unrendered and the method returns, skipping the control
            // updates. Double-page landscape allows a 0.05 margin: with baseZoom 1.2, a zoom of
            // 1.22 is below 1.25 and is treated as unzoomed.
            if (zoom != baseZoom &&
                    !(activity.orientation == Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage && zoom < baseZoom + 0.05)) {
                ((PageView) v).setRendered(false);
                return;
            } else {
                ((PageView) v).onShown();
                if (activity.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (activity.isDoublePage)
                        ((PageView) v).setRendered(false);
                }
                activity.button.setVisibility(View.GONE);
                // Re-enables the share, clipping and bookmark controls that the web page branch
                // disables; bookmarkToggle is shown only in landscape.
                if (activity.galleryVisible) {
                    activity.innerShareLayout.setVisibility(View.VISIBLE);
                    activity.clippingIcon.setVisibility(View.VISIBLE);
                    activity.bookmarkLayout.setClickable(true);
                    activity.bookmarkLayout.setEnabled(true);
                    activity.bookmarkLayoutInner.setClickable(true);
                    activity.bookmarkLayoutInner.setEnabled(true);
                    if (activity.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        activity.bookmarkToggle.setVisibility(View.VISIBLE);
                    else
                        activity.bookmarkToggle.setVisibility(View.GONE);
                }
            }
        } else if (v instanceof WebPageView) {
            // Web content is always shown at zoom 1; the current index is re-applied after the
            // reset.
            if (zoom != 1f) {
                int pageIndex = activity.readerView.getDisplayedViewIndex();
                zoom = 1f;
                activity.readerView.setDisplayedViewIndex(pageIndex);
            }
            WebPageView webView = (WebPageView) v;
            webView.webView.onResume();
            // Content is loaded only on the first show; loaded is set first, so later shows only
            // resume the WebView.
            if (!webView.loaded) {
                webView.loadCounter = 0;
                webView.loaded = true;
                // Source "0" gets a local placeholder page whose CSS table layout centres a
                // "Please wait" message in the viewport.
                if (webView.source.equals("0")) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("<html>");
                    stringBuilder.append("<head>");
                    stringBuilder.append("<style>");
                    stringBuilder.append("html { display:table;text-align:center; width:100%; height:100%; border:0px solid red;}");
                    stringBuilder.append("body { display:table-row; vertical-align:middle;font-size:2em; text-align:center }");
                    stringBuilder.append("html, body { }");
                    stringBuilder.append("</style>");
                    stringBuilder.append("</head>");
                    stringBuilder.append("<body>");
                    stringBuilder.append("<div style=\'display:table-cell; vertical-align:middle; text-align:center;\'>Please wait while loading...</div>");
                    stringBuilder.append("</body>");
                    stringBuilder.append("</html>");
                    webView.webView.loadData(stringBuilder.toString(), "text/html", "utf-8");
                } else {
                    // Other sources first clear the WebView with about:blank, then load the URL
                    // with each '#' escaped as %23; for example, "a#b" becomes "a%23b".
                    webView.webView.loadUrl("about:blank");
                    webView.url = webView.url.replace("#", "%23");
                    webView.webView.loadUrl(webView.url);
                }
                ((PDFActivity) webView.context).onWebPageLoading();
                // startTime is recorded in epoch seconds, and only for real sources.
                if (!webView.source.equalsIgnoreCase("0"))
                    webView.startTime = (System.currentTimeMillis() / 1000L);
            }
            // While the gallery is visible, the share, clipping and bookmark controls are disabled
            // for web pages; in both cases the extra buttons and the button end up hidden.
            if (activity.galleryVisible) {
                activity.button.setBackgroundResource(R.drawable.hide);
                activity.innerShareLayout.setVisibility(View.GONE);
                activity.clippingIcon.setVisibility(View.GONE);
                activity.bookmarkLayout.setClickable(false);
                activity.bookmarkLayout.setEnabled(false);
                activity.bookmarkLayoutInner.setClickable(false);
                activity.bookmarkLayoutInner.setEnabled(false);
                activity.bookmarkToggle.setVisibility(View.GONE);
            } else {
                activity.button.setBackgroundResource(R.drawable.show);
            }
            activity.extraButtonsLayout.setVisibility(View.GONE);
            activity.button.setVisibility(View.GONE);
        } else if (v instanceof AdPDFPageView) {
            AdPDFPageView pageView = (AdPDFPageView) v;
            // At base zoom, with the same double-page landscape 0.05 margin, the ad page is simply
            // reloaded.
            if (zoom == baseZoom ||
                    (activity.orientation == Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage && zoom < baseZoom + 0.05)) {
                pageView.reload();
            } else {
                // When zoomed, only the visible part of the ad page is rendered. bounds is the
                // view's layout rectangle, and a patch is made only when its size differs from
                // pageSize.
                Rect bounds = new Rect(pageView.getLeft(), pageView.getTop(), pageView.getRight(), pageView.getBottom());
                if (bounds.width() != pageView.pageSize.x || bounds.height() != pageView.pageSize.y) {
                    Point viewSize = new Point(bounds.width(), bounds.height());
                    Rect patchArea = new Rect(0, 0, pageView.viewSize.x, pageView.viewSize.y);

                    // The viewport rectangle is clipped to bounds, then made view-local. For
                    // example, bounds (-200,-100,1800,2900) and viewSize 1080x1920 give
                    // (0,0,1080,1920), offset to (200,100,1280,2020).
                    if (patchArea.intersect(bounds)) {
                        // Offset patch area to be relative to the page view top left
                        patchArea.offset(-bounds.left, -bounds.top);

                        // Rendering is redone only when the patch or view size has changed since
                        // the last render. The old task is cancelled and its holder cleared under
                        // lock, and a fresh holder is created for the new task.
                        if (!patchArea.equals(pageView.cropRect) || !viewSize.equals(pageView.lastSize)) {
                            if (pageView.linkTask != null) {
                                pageView.linkTask.cancel(true);
                                pageView.linkTask = null;
                            }
                            synchronized (pageView.overlayBitmap) {
                                pageView.overlayBitmap.setBitmap(null);
                            }
                            pageView.overlayBitmap = new BitmapHolder();
                            // The overlay image view is created and added only once per page view;
                            // later renders reuse it.
                            if (pageView.overlayView == null) {
                                pageView.overlayView = new OpaqueImageView(pageView.context);
                                pageView.overlayView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                pageView.addView(pageView.overlayView);
                            }
                            pageView.linkTask = new BitmapRenderTask(pageView);
                            // The task is built either way but runs only while the activity is not
                            // cancelled and the page has been rendered; the return then skips
                            // gallery sync and control updates.
                            if (!pageView.activity.cancelled && pageView.rendered) {
                                pageView.linkTask.executeOnExecutor(new ThreadExecutor(), new PageRequest(viewSize, patchArea, pageView.overlayBitmap, true));
                            }
                        }
                    }
                }
                return;
            }
        }
        // Reached for unzoomed PageViews, web views and any other view type.
        if (activity.galleryVisible)
            activity.syncGalleryPosition();
        activity.updatePageControls();
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        super.onScaleBegin(detector);
        // Returning true tells the ScaleGestureDetector to keep tracking this scale gesture.
        return true;
    }
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // While the gallery is visible, the parent gets null events and zero distances instead of
        // the real ones; the scroll is always consumed.
        if (activity.galleryVisible) {
            super.onScroll(null, null, 0, 0);
        } else {
            super.onScroll(e1, e2, distanceX, distanceY);
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // With the gallery visible, any tap just hides the toolbar.
        if (activity.galleryVisible)
            activity.hideToolbar();
        else {
            // At base zoom, taps are compared with fractions of activity.currentPage; for example,
            // with currentPage 1000, x below 300 moves back and x above 700 moves forward.
            if (zoom == baseZoom && e.getX() < activity.currentPage * 0.3) {
                activity.readerView.moveToPrevious();
            } else if (zoom == baseZoom && e.getX() > activity.currentPage * 0.7) {
                activity.readerView.moveToNext();
            } else {
                // The instanceof test is for AdPageView but the cast is to AdPDFPageView, so every
                // ad view here must be the latter.
                if (activity.readerView.getDisplayedView() instanceof AdPageView) {
                    AdPDFPageView pageView = (AdPDFPageView) activity.readerView.getDisplayedView();
                    if (pageView == null)
                        return true;
                    float x_coordinate = e.getX();
                    float y_coordinate = e.getY();
                    // Converts the tap to unzoomed page coordinates; for example, x 600 with left
                    // 100 at zoom 2 gives 250.
                    x_coordinate = (x_coordinate - pageView.getLeft()) / zoom;
                    y_coordinate = (y_coordinate - pageView.getTop()) / zoom;
                    PDFActivity pdfActivity = (PDFActivity) pageView.context2;
                    String uri = null;
                    PageLink pageLink = null;
                    // Portrait and double-page landscape query ad links with true, single-page
                    // landscape with false; the first link whose bounds contain the point wins and
                    // increments count.
                    if (pdfActivity.orientation == Configuration.ORIENTATION_PORTRAIT || (pdfActivity.orientation == Configuration.ORIENTATION_LANDSCAPE && pdfActivity.isDoublePage)) {
                        if (pageView.pdfiumCore.getAdPageLinks(pageView.adLink, true) != null && pageView.pdfiumCore.getAdPageLinks(pageView.adLink, true).size() > 0) {
                            for (PdfDocument.Link link : pageView.pdfiumCore.getAdPageLinks(pageView.adLink, true)) {
                                if (link != null && link.getBounds() != null && link.getUri() != null && link.getBounds().contains(x_coordinate, y_coordinate)) {
                                    pageView.count++;
                                    uri = link.getUri().toString();
                                    pageLink = new PageLink(uri, pageView.interactive);
                                    break;
                                }

                            }
                        }
                    } else {
                        if (pageView.pdfiumCore.getAdPageLinks(pageView.adLink, false) != null && pageView.pdfiumCore.getAdPageLinks(pageView.adLink, false).size() > 0) {
                            for (PdfDocument.Link link : pageView.pdfiumCore.getAdPageLinks(pageView.adLink, false)) {
                                if (link != null && link.getBounds() != null && link.getUri() != null && link.getBounds().contains(x_coordinate, y_coordinate)) {
                                    pageView.count++;
                                    uri = link.getUri().toString();
                                    pageLink = new PageLink(uri, pageView.interactive);
                                    break;
                                }

                            }
                        }
                    }
                    // A hit with a non-empty URL is handed to handleLink with the campaign id.
                    // Analytics are then chosen by URL: mgevent URLs as interactive events, .pdf,
                    // market and youtube.com URLs as WebLink events in bookmarkStore, anything
                    // else as non-mgevent interactive events.
                    if (pageLink != null) {
                        String url = pageLink.getUrl();
                        Interactive interactive = pageLink.getInteractive();
                        if (url != null && !url.isEmpty()) {
                            PDFActivity.handleLink(activity, url, interactive.getCampid(), true);

                            if (url.startsWith("mgevent")) {
                               PDFActivity.sendInteractiveAnalytics(activity, url, true, interactive);
                            } else if (url.endsWith(".pdf") || url.startsWith("market") || url.contains("youtube.com")) {
                                activity.bookmarkStore.addAnalyticsEvent(activity.magazineId2, activity.issueId, activity.editionId, "1", "0", "" + activity.currentPage2, activity.errorMessage, "Android", "" + (System.currentTimeMillis() / 1000L), activity.fileType, "WebLink", url);
                            } else {
                                PDFActivity.sendInteractiveAnalytics(activity, url, false, interactive);
                            }
                        } else {
                            // No usable link means the tap toggles the toolbar instead.
                            if (!activity.galleryVisible) {
                                activity.showToolbar();
                            } else {
                                activity.hideToolbar();
                            }
                        }
                    } else {
                        if (!activity.galleryVisible) {
                            activity.showToolbar();
                        } else {
                            activity.hideToolbar();
                        }
                    }
                } else if (activity.readerView.getDisplayedView() instanceof PageView) {
                    PDFPageView pageView = (PDFPageView) activity.readerView.getDisplayedView();
                    // Portrait and double-page landscape use the view index directly. Otherwise
                    // view 0 is page 0 and view n is 2n-1 minus all blank pages; for example, view
                    // 3 with 1 blank gives 4.
                    if (activity.orientation == Configuration.ORIENTATION_PORTRAIT || (activity.orientation == Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage))
                        pageIndex = activity.readerView.getDisplayedViewIndex();
                    else {
                        if (activity.readerView.getDisplayedViewIndex() == 0)
                            pageIndex = activity.readerView.getDisplayedViewIndex() * 2;
                        else
                            pageIndex = (activity.readerView.getDisplayedViewIndex() * 2 - 1) - activity.countBlankPages();
                    }
                    // Clamped so the pageItems lookup stays in range; an empty pageItems still
                    // fails the get.
                    if (pageIndex >= activity.pageItems.size())
                        pageIndex = activity.pageItems.size() - 1;
                    // For pdf items, currentPage2 becomes the parsed pageNumber; a non-numeric
                    // value would throw NumberFormatException.
                    if (activity.pageItems.get(pageIndex).type.equals("pdf")) {
                        activity.currentPage2 = Integer.parseInt(activity.pageItems.get(pageIndex).pageNumber);
                    }
                    if (pageView == null)
                        return true;
                    float x_coordinate = e.getX();
                    float y_coordinate = e.getY();
                    // Same conversion to unzoomed page coordinates as the ad branch.
                    x_coordinate = (x_coordinate - pageView.getLeft()) / zoom;
                    y_coordinate = (y_coordinate - pageView.getTop()) / zoom;
                    PDFActivity pdfActivity = (PDFActivity) pageView.context;
                    String[] links = null;
                    // In portrait or double-page landscape, links of pageView.page are searched,
                    // and the hit URL is paired with that page number.
                    if (pdfActivity.orientation == Configuration.ORIENTATION_PORTRAIT || (pdfActivity.orientation == Configuration.ORIENTATION_LANDSCAPE && pdfActivity.isDoublePage)) {
                        if (pageView.pdfiumCore.getPageLinks(pageView.page) != null && pageView.pdfiumCore.getPageLinks(pageView.page).size() > 0) {
                            for (PdfDocument.Link link : pageView.pdfiumCore.getPageLinks(pageView.page)) {
                                if (link != null && link.getBounds() != null && link.getUri() != null && link.getBounds().contains(x_coordinate, y_coordinate)) {
                                    String magUrl = link.getUri().toString();
                                    links = new String[]{magUrl, String.valueOf(pageView.page)};
                                    break;
                                }

                            }
                        }
                    } else {
                        // Single-page landscape splits the view in half. On view page 0 only the
                        // right half is searched, as page 0; elsewhere the left half maps to page
                        // and the right half to page+1.
                        if (pageView.page == 0) {
                            if (x_coordinate > pageView.getWidth() / 2f) {
                                // Right-half taps are shifted left by half the width; for example,
                                // width 2000 and x 1500 give x 500 on that page.
                                x_coordinate = x_coordinate - pageView.getWidth() / 2f;
                                if (pageView.pdfiumCore.getLandscapePageLinks(pageView.page) != null && pageView.pdfiumCore.getLandscapePageLinks(pageView.page).size() > 0) {
                                    for (PdfDocument.Link link : pageView.pdfiumCore.getLandscapePageLinks(pageView.page)) {
                                        if (link != null && link.getBounds() != null && link.getUri() != null && link.getBounds().contains(x_coordinate, y_coordinate)) {
                                            String magUrl = link.getUri().toString();
                                            links = new String[]{magUrl, "0"};
                                            break;
                                        }

                                    }
                                }
                            }
                        } else {
                            if (x_coordinate > pageView.getWidth() / 2f) {
                                x_coordinate = x_coordinate - pageView.getWidth() / 2f;
                                if (pageView.pdfiumCore.getLandscapePageLinks(pageView.page + 1) != null && pageView.pdfiumCore.getLandscapePageLinks(pageView.page + 1).size() > 0) {
                                    for (PdfDocument.Link link : pageView.pdfiumCore.getLandscapePageLinks(pageView.page + 1)) {
                                        if (link != null && link.getBounds() != null && link.getUri() != null && link.getBounds().contains(x_coordinate, y_coordinate)) {
                                            String magUrl = link.getUri().toString();
                                            links = new String[]{magUrl, String.valueOf(pageView.page + 1)};
                                            break;
                                        }

                                    }
                                }
                            } else {
                                if (pageView.pdfiumCore.getLandscapePageLinks(pageView.page) != null && pageView.pdfiumCore.getLandscapePageLinks(pageView.page).size() > 0) {
                                    for (PdfDocument.Link link : pageView.pdfiumCore.getLandscapePageLinks(pageView.page)) {
                                        if (link != null && link.getBounds() != null && link.getUri() != null && link.getBounds().contains(x_coordinate, y_coordinate)) {
                                            String magUrl = link.getUri().toString();
                                            links = new String[]{magUrl, String.valueOf(pageView.page)};
                                            break;
                                        }

                                    }
                                }
                            }
                        }
                    }
                    // links[0] is the URL and links[1] the page number string, passed to
                    // handleLink with false.
                    if (links != null && links.length > 0) {
                        PDFActivity.handleLink(activity, links[0], links[1], false);
                    } else {
                        // A tap that hits no link toggles the toolbar.
                        if (!activity.galleryVisible) {
                            activity.showToolbar();
                        } else {
                            activity.hideToolbar();
                        }
                    }
                }
            }
        }
        return true;
    }
}
