/*
 * Creates a reader object for a book file through the asynchronous RMSDK_API.reader_create call
 * and hands it to a ReaderCreateCallback. In the callback, success yields five out-params: handle,
 * reader type, page count and natural size. Failure yields an error message in out-param 0. View
 * and reader construction run on the parent activity's UI thread. A further posted step sets page
 * count and size and registers the reader for async results before the caller receives it. The
 * callback gets a null reader when creation fails.
 */
package com.adobe.reader.reader;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.adobe.reader.reader.ui.RMSDKBookPageView;
import com.adobe.reader.reader.ui.RMSDKWebView;
import com.adobe.reader.rmsdk.RMSDKWrapperCallbackParam;
import com.adobe.reader.rmsdk.RMSDK_API;
import com.adobe.reader.rmsdk.Types;
import com.adobe.reader.rmsdk.async.AsyncResult;
import com.adobe.reader.rmsdk.async.AsyncResultHandler;
import com.adobe.reader.rmsdk.async.ReaderCreateCallback;

public class ReaderFactory {

    /**
     * Returns at once; the outcome arrives later through readerCreatedHandler, on the UI thread in
     * each path that reaches it. recType picks the view for RMSDK readers, and parentActivity
     * hosts the new views and supplies the UI thread.
     */
    public static void createAsyncReader(
            String bookfilePath,
            final Types.RECORD_TYPE recType,
            boolean isEncrypted,
            final Activity parentActivity,
            final ReaderCreateCallback readerCreatedHandler) {

        RMSDK_API.reader_create(
                bookfilePath,
                recType.getNumVal(),
                isEncrypted,
                new AsyncResultHandler() {
                    @Override
                    public void handleAsyncResult(final AsyncResult result) {
                        // The numeric return value is used directly as an index into
                        // RET_CODE.values(), so it must equal the constant's declaration index;
                        // for example 2 selects the third declared constant, and a value outside
                        // the array throws before any callback is made.
                        final Types.RET_CODE retCode =
                                Types.RET_CODE.values()[(int) result.getReturnValue().longVal];
                        if (retCode.equals(Types.RET_CODE.SUCCESS)) {
                            // Out-param order on success is fixed: 0 handle, 1 reader type index,
                            // 2 page count, 3 natural width, 4 natural height.
                            final long readerHandle = ((RMSDKWrapperCallbackParam) result.getOutParams().get(0)).longVal;
                            RMSDKWrapperCallbackParam readerTypeParam = (RMSDKWrapperCallbackParam) result.getOutParams().get(1);
                            final Types.READER_TYPE readerType = Types.READER_TYPE.values()[(int)readerTypeParam.longVal];
                            final RMSDKWrapperCallbackParam pageCountParam = (RMSDKWrapperCallbackParam) result.getOutParams().get(2);
                            final RMSDKWrapperCallbackParam naturalWidth = (RMSDKWrapperCallbackParam) result.getOutParams().get(3);
                            final RMSDKWrapperCallbackParam naturalHeight = (RMSDKWrapperCallbackParam) result.getOutParams().get(4);

                            // The views built here are Android widgets, so their construction runs
                            // on the activity's UI thread.
                            parentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ReaderBase reader = null;
                                    switch (readerType) {
                                        case READIUM:
                                            RMSDKWebView readiumWebView = new RMSDKWebView(parentActivity);
                                            // A Readium reader is created only when the native
                                            // side accepts the web view; otherwise reader stays
                                            // null and the failure branch below runs.
                                            if (RMSDK_API.reader_setWebView(readerHandle, readiumWebView) == Types.RET_CODE.SUCCESS.getNumVal()) {
                                                reader = new ReadiumReader(readerHandle, parentActivity, readiumWebView);
                                            }
                                            break;
                                        case RMSDK:
                                            // Record types other than PDF, EPUB and EPUB2 leave
                                            // reader null; the boolean given to RMSDKBookPageView
                                            // is true for PDF and false for EPUB.
                                            switch (recType) {
                                                case PDF:
                                                    RMSDKBookPageView pageViewPdf = new RMSDKBookPageView(parentActivity, true);
                                                    reader = new PdfReader(readerHandle, parentActivity, pageViewPdf);
                                                    break;
                                                case EPUB:
                                                case EPUB2:
                                                    RMSDKBookPageView pageViewEpub = new RMSDKBookPageView(parentActivity, false);
                                                    reader = new Epub2Reader(readerHandle, parentActivity, pageViewEpub);
                                                    break;
                                            }
                                            break;
                                    }
                                    // When no reader could be built, readerCreatedHandler is
                                    // called with a null reader and an error message.
                                    if(reader == null){
                                        readerCreatedHandler.handleReaderCreate(Types.RET_CODE.FAILED, null, "Unable to create reader for type " + readerType + " and record type " + recType);
                                        return;
                                    }

                                    final ReaderBase finalReader = reader;
                                    // Created on the UI thread, this Handler posts to that
                                    // thread's looper, so configuration runs after the current
                                    // runnable returns rather than inside it.
                                    Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Page count and natural size are set, and the reader
                                            // is registered as the async result listener, before
                                            // the caller receives it. An exception here is only
                                            // printed, and readerCreatedHandler is then never
                                            // called for this request.
                                            try {
                                                finalReader.getReaderNavigation().setPageCount((int) pageCountParam.longVal);
                                                finalReader.setNaturalSize((int) naturalWidth.longVal, (int) naturalHeight.longVal);
                                                RMSDK_API.reader_setAsyncResultListener(finalReader);
                                                readerCreatedHandler.handleReaderCreate(retCode, finalReader, "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });

                        } else {
                            // On failure the first out-param holds the error text instead of a
                            // handle; it is logged and then passed to the caller with a null
                            // reader on the UI thread.
                            final RMSDKWrapperCallbackParam errorParam = (RMSDKWrapperCallbackParam) result.getOutParams().get(0);
                            Log.e("cloudLibrary", "Error creating reader object ERR_CODE:" + retCode + " Message:" + errorParam.getStringVal());
                            parentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    readerCreatedHandler.handleReaderCreate(retCode, null, errorParam.getStringVal());
                                }
                            });
                        }
                    }
                });
    }
}
