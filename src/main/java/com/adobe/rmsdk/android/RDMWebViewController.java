/*
 * Hosts an EPUB reader inside a WebView and bridges it to native code through a listener pointer.
 * The constructor installs a JavaScript interface and a WebView client and starts a local
 * EpubServer in the background. It then loads the reader skeleton page, and when that page
 * finishes loading the client asks ReadiumJSApi to open the package. Page resource requests are
 * served from the package, with HTML rewritten by HTMLUtil, and JavaScript callbacks are moved to
 * the handler's thread and forwarded to RDMWebViewListener. evaluateJS sends a script and, by
 * default, spins nested message loops through processEventsFor until the result returns through
 * setJSRetVal, while closeBook makes isValid false, which the callbacks and loops check.
 */
package com.adobe.rmsdk.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.readium.sdk.android.Container;
import org.readium.sdk.android.ManifestItem;
import org.readium.sdk.android.SpineItem;
import org.readium.sdk.android.launcher.model.OpenPageRequest;
import org.readium.sdk.android.launcher.model.ReadiumJSApi;
import org.readium.sdk.android.launcher.model.ViewerSettings;
import org.readium.sdk.android.launcher.util.EpubServer;
import org.readium.sdk.android.launcher.util.HTMLUtil;

public class RDMWebViewController {

    /**
     * Thrown by the delayed runnable in processEventsFor to break out of Looper.loop; having its
     * own type lets the catch tell this planned exit apart from real errors, which it logs.
     */
    static class RDMNullPointerException extends NullPointerException {
        public RDMNullPointerException() {
        }
    }

    /**
     * Static nesting depth of processEventsFor loops shared by every controller; raised before
     * each Looper.loop and lowered when that loop is broken.
     */
    private static int sTotalCounter;

    private static final String ASSET_PREFIX =
      "file:///android_asset/readium-shared-js/";
    private static final String READER_SKELETON =
            ASSET_PREFIX + "reader.html";

    private EpubInterface mEpubInterface = null;
    private EpubWebViewClient mEpubWebViewClient = null;
    private EpubWebChromeClient mWebChromeClient = null;
    private Handler mProcessEventsHandler;
    /**
     * Per-controller count of the same nesting, raised and lowered alongside sTotalCounter; it
     * appears in log messages.
     */
    private int myLooperCounter;
    /**
     * mCloseBookPending is set as soon as closeBook runs, and mIsClosed only once the WebView
     * teardown has run on the handler's thread; isValid is false while either is set.
     */
    private boolean mCloseBookPending = false;
    private boolean mIsClosed = false;

    public final static String NATIVELIB_NAME = "rmsdkjni";
    final private static String TAG = "RMSDK";


    private Container mContainer;
    private org.readium.sdk.android.Package mPackage;


    private WebView mWebview = null;
    private long mListenerNativePtr;
    private OpenPageRequest mOpenPageRequestData;
    private EpubServer mServer;
    private CountDownLatch mWaitForServer;
    private CountDownLatch mLatch;

    /**
     * Set when a loop finds the controller invalid; while it is set, each nested processEventsFor
     * level closes the book and rethrows so that enclosing levels unwind too, until the outermost
     * level clears it.
     */
    private static boolean mUnwindLooper = false;

    private static boolean mWebviewConfigured = false;

    private ViewerSettings mViewerSettings;

    private ReadiumJSApi mReadiumJSApi;

    /**
     * Starts at 0, so the first evaluateJS index is 1; negative indexes are reserved for calls
     * that need no result.
     */
    private final AtomicInteger mEvalJSIndex = new AtomicInteger(0);
    private boolean mEvalJSRetValRequired = true;

    RDMWebViewController(WebView webview, Container container, long native_listener) {

        Log.d(TAG, "RDMWebViewController contructor");

        mWebview = webview;
        // Must run first: it creates mEpubInterface and mEpubWebViewClient, which the next two
        // lines dereference, and leaves their controller unset.
        configureWebView(mWebview);

        mEpubInterface.setController(this);
        mEpubWebViewClient.setController(this);

        myLooperCounter = 0;

        // Lets scripts in the file:-loaded reader skeleton read other file: URLs, which
        // shouldInterceptRequest serves from the package.
        mWebview.getSettings().setAllowFileAccessFromFileURLs(true);

        mContainer = container;
        mListenerNativePtr = native_listener;

        mPackage = mContainer.getDefaultPackage();

        // The book opens at the first spine item; a package with an empty spine makes get(0) throw
        // here.
        SpineItem first = mPackage.getSpineItems().get(0);
        mOpenPageRequestData = OpenPageRequest.fromIdref(first.getIdRef());

        mServer = new EpubServer("localhost", 8080, mPackage, false);
        mWaitForServer = new CountDownLatch(1);
        // The latch is counted down just before startServer, so the wait below ends as soon as the
        // background task begins, or after 15 seconds if it has not begun.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // After a timeout the constructor has already nulled the field, so a task that
                // starts late skips the count-down.
                if (mWaitForServer != null) {
                    mWaitForServer.countDown();
                }
                mServer.startServer();
                return null;
            }
        }.execute();

        try {
            mWaitForServer.await(15000, TimeUnit.MILLISECONDS);
            mWaitForServer = null;
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        mViewerSettings = new ViewerSettings(false, 100, 20);

        // Handler() binds to the looper of the constructing thread, and runOnUiThread and
        // processEventsFor treat that thread as the UI thread.
        mProcessEventsHandler = new Handler();
        // Scripts from ReadiumJSApi are loaded as URLs on the handler's thread, and are dropped
        // once closing has begun.
        mReadiumJSApi = new ReadiumJSApi(new ReadiumJSApi.JSLoader() {
            @Override
            public void loadJS(final String js) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseBookPending || mIsClosed) {
                            return;
                        } else if (mWebview != null) {
                            mWebview.loadUrl(js);
                        }
                    }
                });
            }
        });

        // Loaded last so that the clients, settings and ReadiumJSApi all exist when onPageFinished
        // fires for this URL and calls openBook.
        mWebview.loadUrl(READER_SKELETON);
    }

    /**
     * Runs the task on the handler's thread, unless the book is closing or
     * closed.
     */
    private void runOnUiThread(Runnable task) {
        runOnUiThread(task, false);
    }

    /**
     * Runs the task inline when already on the handler's looper, otherwise posts it.
     * includeDestroyAction bypasses the closing check so closeBook can still queue its teardown.
     * The check is made only at post time, so queued tasks re-check isValid themselves.
     */
    private void runOnUiThread(Runnable task, boolean includeDestroyAction) {
        if ((!mCloseBookPending && !mIsClosed) || includeDestroyAction) {
            if (mProcessEventsHandler.getLooper() == Looper.myLooper()) {
                task.run();
            } else {
                mProcessEventsHandler.post(task);
            }
        }
    }

    /**
     * Makes isValid false and getNativeListener return 0 immediately, then tears down the WebView
     * on the handler's thread; processEventsFor may call it several times, and after the first
     * call mServer is already null.
     */
    public void closeBook() {
        if (mServer != null) {
            mServer.stopServer();
        }
        mServer = null;
        mCloseBookPending = true;
        mListenerNativePtr = 0;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebview != null) {
                    mWebview.setWebChromeClient(null);
                    mWebview.setWebViewClient(null);
                    // The blank page replaces the book before the reference is dropped, and
                    // mIsClosed is set only after the teardown.
                    mWebview.loadUrl("about:blank");
                    mWebview = null;
                }
                mIsClosed = true;
                mCloseBookPending = false;
            }
        }, true);
        return;
    }

    /**
     * Exposed to page scripts as "LauncherUI". The WebView calls its annotated methods on a
     * background thread, so most of them hand the work to the controller's handler before calling
     * the native listener. It holds the controller only weakly and does nothing once that
     * reference is cleared.
     */
    public static class EpubInterface {
        /**
         * Synchronized because setJSRetVal writes from the JavaScript thread while evaluateJS
         * polls getJSRetVal on the handler's thread.
         */
        private final Map<Integer,String> mJSReturnValues = Collections.synchronizedMap(new HashMap<Integer,String>());

        private WeakReference<RDMWebViewController> mRDMWebViewController = new WeakReference<>(null);

        public void setController(RDMWebViewController controller) {
            mRDMWebViewController = new WeakReference<>(controller);
        }

        @JavascriptInterface
        public void onPaginationChanged(final String currentPagesInfo) {
            Log.d(TAG, "onPaginationChanged: " + currentPagesInfo);
            final RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }
            rc.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // Re-checked because closing may have begun between posting and running.
                        if (rc.isValid()) {
                            RDMWebViewListener.onPageChanged(rc.getNativeListener(), currentPagesInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onSettingsApplied() {
            Log.d(TAG, "onSettingsApplied");
            final RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }
            rc.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RDMWebViewController rc = mRDMWebViewController.get();
                        if (rc.isValid()) {
                            RDMWebViewListener.onSettingsApplied(rc.getNativeListener());
                        }
                    }  catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onExternalLinkClicked(String url) {
            Log.d(TAG, "onExternalLinkClicked");
            RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }
            // Hands the URL to another app through an ACTION_VIEW intent, directly on the calling
            // thread and without an isValid check.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            rc.mWebview.getContext().startActivity(intent);
        }

        @JavascriptInterface
        public void onGenericHostCallback(final String msg) {
            Log.d(TAG, "onGenericHostCallback");
            final RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }
            rc.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (rc.isValid()) {
                            RDMWebViewListener.onGenericHostCallback(rc.getNativeListener(), msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        @JavascriptInterface
        public void onReaderInitialized() {
            Log.d(TAG, "onReaderInitialized");
            final RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }

            // Released before posting, so a thread waiting on mLatch wakes even if the controller
            // is already closing.
            try {
                if (rc.mLatch != null) {
                    rc.mLatch.countDown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            rc.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (rc.isValid()) {
                            RDMWebViewListener.onReaderInitialized(rc.getNativeListener());
                        }
                    }  catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
         }


        @JavascriptInterface
        public void onContentLoaded() {
            Log.d(TAG, "onContentLoaded");
        }

        @JavascriptInterface
        public void onPageLoaded() {
            Log.d(TAG, "onPageLoaded");
            final RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }
            rc.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (rc.isValid()) {
                            // A loaded page is reported to native code as a page change with an
                            // empty info string.
                            RDMWebViewListener.onPageChanged(rc.getNativeListener(),"");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void getBookmarkData(String data){
        }

        @JavascriptInterface
        public void onIsMediaOverlayAvailable(String available) {
            Log.d(TAG, "onIsMediaOverlayAvailable:" + available);
        }

        @JavascriptInterface
        public void onMediaOverlayStatusChanged(final String status) {
            Log.d(TAG, "onMediaOverlayStatusChanged:" + status);
            final RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }
            rc.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (rc.isValid()) {
                            RDMWebViewListener.onMediaOverlayStatusChanged(rc.getNativeListener(), status);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void setJSRetVal(int index, String jsRetVal) {
            // Negative indexes, such as the -1 that evaluateJS sends when no result is needed, are
            // never stored.
            if(index < 0) { return; }
            final RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }

            // A second value for the same index overwrites the first.
            mJSReturnValues.put(index, jsRetVal);
        }

        /**
         * Removes and returns the stored JavaScript result for the given index.
         * The return value may be null or empty.
         *
         * @param index index of the evaluateJS() call
         * @return the stored result, or null if none has arrived yet
         */
        public String getJSRetVal(int index) {
            if (index < 0) {
                Log.e(TAG, "EpubInterface.getJSRetVal(): " +
                        "negative index is reserved and should not be used with getJSRetVal.");
            }
            return mJSReturnValues.remove(index);
        }
    }

    /**
     * When the page shows a full-screen custom view whose focused child is a VideoView, attaches
     * itself as completion and error listener and starts playback; the other listener methods only
     * log.
     */
    public static class EpubWebChromeClient extends WebChromeClient implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            Log.d(TAG,"here in on ShowCustomView: " + view);
            super.onShowCustomView(view,callback);
            if (view instanceof FrameLayout) {
                FrameLayout frame = (FrameLayout) view;
                Log.d(TAG, "frame.getFocusedChild(): " + frame.getFocusedChild());
                if (frame.getFocusedChild() instanceof VideoView) {
                    VideoView video = (VideoView) frame.getFocusedChild();
                    video.setOnCompletionListener(this);
                    video.setOnErrorListener(this);
                    video.start();

                }
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.d(TAG,"Video completed");
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.d(TAG,"MediaPlayer onError: " + what  + ", " + extra);
            // Returning false makes MediaPlayer go on to call onCompletion after the error.
            return false;
        }
    }

    public static final class EpubWebViewClient extends WebViewClient {

        private final static String UTF_8 = "utf-8";
        private final static String HTTP = "http";

        private WeakReference<RDMWebViewController> mRDMWebViewController = new WeakReference<>(null);
        /**
         * Kept per client, so openBook runs at most once for this controller even if the skeleton
         * URL finishes loading again.
         */
        private boolean skeletonPageLoaded = false;

        public void setController(RDMWebViewController controller) {
            mRDMWebViewController = new WeakReference<>(controller);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(TAG,"onPageStarted: " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(TAG,"onPageFinished: " + url);

            RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }

            if (!skeletonPageLoaded && url.equals(READER_SKELETON)) {
                skeletonPageLoaded = true;
                Log.d(TAG, "openPageRequestData: " + rc.mOpenPageRequestData);
                rc.mReadiumJSApi.openBook(rc.mPackage, rc.mViewerSettings, rc.mOpenPageRequestData);

            }
       }

        @Override
        public void onLoadResource(WebView view, String url) {
            Log.d(TAG,"onLoadResource: " + url);
            RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return;
            }

        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)  {
            Log.d(TAG,"shouldOverrideUrlLoading: " + url);
            // false lets the WebView load every URL itself.
            return false;
        }

        /**
         * Routes by scheme. The "ade" scheme gets a fixed page even without a controller, and file
         * URLs are served from the package. http returns the default null, so the WebView fetches
         * it itself. Any other scheme, https included, is opened through URLConnection, with an
         * empty body on failure.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Log.d(TAG,"shouldInterceptRequest: " + url);
            Uri uri = Uri.parse(url);

            if (uri.getScheme().equals("ade")) {
                return new WebResourceResponse("text/html", UTF_8, new ByteArrayInputStream("<html><body>ADE</body></html>".getBytes()));
            }

            RDMWebViewController rc = mRDMWebViewController.get();
            if (rc == null) {
                return null;
            }

            if (uri.getScheme().equals("file")) {
                // Is it a resource we serve, or is it a external resource?
                String path = rc.cleanResourceUrl(url);

                // Percent-escapes are decoded after cleaning, so "chapter%201.xhtml" is looked up
                // as "chapter 1.xhtml"; if decoding throws, the undecoded path is kept.
                try {
                    path = URLDecoder.decode(path, "UTF-8");
                } catch (Exception exc) {
                    Log.e(TAG, url + " URLDecoder.decode() failed => " + path);
                }

                Log.d(TAG, url + " => " + path);

                InputStream input = rc.mPackage.getInputStream(path);

                // Stays null for paths that are not in the manifest.
                String mimeType = null;

                ManifestItem item = rc.mPackage.getManifestItem(path);
                if (item != null) {
                    mimeType = item.getMediaType();
                }

                // HTML items are read into a buffer sized by input.available() with a single read
                // call, rewritten by the three HTMLUtil passes in order, and re-wrapped as a new
                // stream.
                if (item != null && item.isHtml()) {
                    try{
                        int size = input.available();
                        byte[] buffer = new byte[size];
                        input.read(buffer);
                        input.close();

                        String htmlSource = new String(buffer);

                        htmlSource = HTMLUtil.htmlByReplacingMediaURLsInHTML(htmlSource, path, "PackageUUID");
                        htmlSource = HTMLUtil.updateScriptsForEpubReadingSystem(htmlSource);
                        htmlSource = HTMLUtil.updateScriptsForMathJax(htmlSource);


                        input = new ByteArrayInputStream( htmlSource.getBytes() );
                    } catch (IOException e) {
                        Log.e(TAG, "" + e.getMessage(), e);
                    }
                } else if (url.endsWith("static/annotations.css")) {
                    try {
                        input  = view.getContext().getAssets().open("readium-shared-js/static/annotations.css");
                    } catch (IOException e) {
                        Log.e(TAG, "" + e.getMessage(), e);
                    }
                }

                // input is the package stream, the rewritten HTML or the asset, depending on the
                // branch taken.
                return new WebResourceResponse(mimeType, UTF_8, input);
            }

            if (uri.getScheme().equals(HTTP)) {
                return super.shouldInterceptRequest(view, url);
            }

            try {
                URL filePath = new URL(url);
                URLConnection connection = filePath.openConnection();

                return new WebResourceResponse(null, UTF_8, connection.getInputStream());
            } catch (MalformedURLException e) {
                Log.e(TAG, ""+e.getMessage(), e);
            } catch (IOException e) {
                Log.e(TAG, ""+e.getMessage(), e);
            }

            // An empty body is returned instead of null, so the WebView does not load this URL
            // itself.
            return new WebResourceResponse(null, UTF_8, new ByteArrayInputStream("".getBytes()));
        }
    }

    /**
     * Creates a new interface and new clients for each controller, installs them and clears the
     * cache; the constructor sets their controller after this returns.
     */
    private void configureWebView(WebView webview) {

        mEpubInterface = new EpubInterface();
        mWebChromeClient = new EpubWebChromeClient();
        mEpubWebViewClient = new EpubWebViewClient();

        webview.getSettings().setJavaScriptEnabled(true);
        webview.addJavascriptInterface(mEpubInterface,"LauncherUI");
        webview.setWebChromeClient(mWebChromeClient);
        webview.setWebViewClient(mEpubWebViewClient);
        webview.clearCache(true);

        mEpubInterface.setController(null);
        mEpubWebViewClient.setController(null);

        mWebviewConfigured = true;
    }

    /**
     * Returns "" while closing, "NO_RETVAL" when results are turned off, and otherwise polls for
     * the result stored under this call's index.
     */
    public String evaluateJS(final String js) {
        if (mCloseBookPending || mIsClosed) {
            return "";
        }
        // -1 tells setJSRetVal not to store a result.
        final int index =
          mEvalJSRetValRequired ? mEvalJSIndex.incrementAndGet() : -1;

        final String methodName = "evaluateJS";
        final String className = "RDMWebViewController";

        if( mEvalJSRetValRequired && index < 0 ) {
            Log.e(TAG, className + "." + methodName + "(): " +
              "index is negative, this should never happen.");
        }

        mReadiumJSApi.evaluateJS(index, js);
        if (!mEvalJSRetValRequired) {
            return "NO_RETVAL";
        }

        // Bounded wait: process events until the script's result arrives.
        int loopLim = 1000;
        // loopLim starts at 1000, and the test --loopLim >= 0 passes 1000 times, so there are up
        // to 1001 polls, each spinning processEventsFor(5): at least about 5 s before the call
        // gives up and returns "".
        do {
            String retval = mEpubInterface.getJSRetVal(index);
            if (retval != null) { return retval; }
            processEventsFor(5);
            // Closing during the wait aborts the call with IllegalStateException; processEventsFor
            // may throw first.
            if (!isValid()) throw new IllegalStateException();
        } while( --loopLim >= 0 );
        return "";
    }

    public boolean getIfEvaluateJSReturnsResult() {
        return this.mEvalJSRetValRequired;
    }

    public long getNativeListener() {
        return this.mListenerNativePtr;
    }

    public boolean isValid()
    {
        return ((!mCloseBookPending) && (!mIsClosed));
    }

    /**
     * setIfEvaluateJSReturnsResult(): (default: true)
     * <p/>
     * When set, evaluateJS() invokes processEventsFor() to wait for the result
     * of its script; otherwise it returns "NO_RETVAL" right away.
     */
    public void setIfEvaluateJSReturnsResult(boolean required) {
        mEvalJSRetValRequired = required;
    }

    /**
     * Runs the current thread's message loop; a runnable posted after
     * {@code delay} milliseconds throws to break out of it.
     *
     * @param delay Milliseconds to process events before leaving the loop
     */
    public void processEventsFor(final int delay) {
        // Refuses to spin a message loop for a closed controller.
        if (!isValid()) {
            Log.e(TAG, "RDMWebViewController.processEventsFor(): invalid controller " + myLooperCounter);
            throw new IllegalStateException();
        }

        try {
            if (mProcessEventsHandler == null) {
                mProcessEventsHandler = new Handler();
            }
            // This runnable runs inside the loop below once the delay has passed and ends that
            // loop by throwing. The counters are raised before the loop, so sTotalCounter is above
            // zero and RDMNullPointerException is thrown; if the controller is invalid, it first
            // closes the book and sets mUnwindLooper. The later steps run only when sTotalCounter
            // is zero: they log and then reset both counters and the flag.
            mProcessEventsHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!RDMWebViewController.this.isValid()) {
                        RDMWebViewController.this.closeBook();
                        RDMWebViewController.mUnwindLooper = true;
                    }

                    if(RDMWebViewController.sTotalCounter > 0) {
                        throw new RDMNullPointerException();
                    }


                    Log.e(TAG, "RDMWebViewController.processEventsFor(): not exiting loop as reader is closed: " +
                      myLooperCounter + " sTotalCounter:" + sTotalCounter );
                    try {
                        throw new NullPointerException();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    myLooperCounter = 0;
                    sTotalCounter = 0;
                    RDMWebViewController.mUnwindLooper = false;
                }
            }, delay);
            // Raised before the loop starts so the runnable sees this level.
            myLooperCounter += 1;
            sTotalCounter += 1;
            // Blocks, dispatching this thread's messages, including callbacks posted by
            // EpubInterface, until a dispatched message throws.
            Looper.loop();
        }
        catch (Exception e) {
            // Any exception thrown by a dispatched message ends the loop and lands here, not only
            // the runnable's; exceptions of other types are logged.
            if (!(e instanceof RDMNullPointerException)) {
                Log.e(TAG, "Exception in processEventsFor(): ");
                e.printStackTrace();
            }

            // Both counters stay at zero or above.
            myLooperCounter = (myLooperCounter > 0) ? myLooperCounter -1 : 0;
            sTotalCounter = (sTotalCounter > 0) ? sTotalCounter - 1 : 0;
            // Example with two nested levels after closing: the inner runnable sets mUnwindLooper
            // and throws. The inner catch lowers sTotalCounter from 2 to 1, keeps the flag, closes
            // and rethrows, which ends the outer Looper.loop. The outer catch lowers it to 0,
            // clears the flag and throws IllegalStateException because the controller is invalid.
            if(sTotalCounter == 0) {
                mUnwindLooper = false;
            }
            if (mUnwindLooper) {
                closeBook();
                throw new RDMNullPointerException();
            } else if(!isValid()) {
                Log.e(TAG, "RDMWebViewController.processEventsFor(): Reader already closed. So throwing IllegalStateException  " + sTotalCounter);
                closeBook();
                throw new IllegalStateException();
           }

        }

    }

    /**
     * Turns a reader URL into a package path: the asset prefix is removed, then a leading
     * basePath, then any fragment. Example: ASSET_PREFIX + "OEBPS/ch1.xhtml#p2" with basePath
     * "OEBPS/" gives "ch1.xhtml".
     */
    private String cleanResourceUrl(String url) {
        url = url.replace(ASSET_PREFIX, "");
        if (url.startsWith(mPackage.getBasePath())) {
            url = url.replaceFirst(mPackage.getBasePath(),"");
        }

        int idx = url.indexOf('#');
        if (idx >= 0) {
            url = url.substring(0, idx);
        }
        return url;
    }

}
