/*
 * Sends, on a normal-priority thread, a property update that sets every stored field of one
 * reading bookmark to null. All keys are built from the bookmark's bookmark_start value, and
 * errors are logged and dropped.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.shared.ReadingBookmark;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DeleteReadingBookmarkTask extends Thread {
  public static final String TAG = "ReadBookmarkTask";
  private ReadingBookmark    bookmark;
  private String             documentId;

  public DeleteReadingBookmarkTask(ReadingBookmark bookmark, String documentId) {
    super();
    this.bookmark = bookmark;
    this.documentId = documentId;
  }

  @Override
  public void run() {
    super.run();
    try {
      // HashMap accepts null values, so each key is sent with a null value. For example, a
      // bookmark_start of 120 yields bookmark_120_timestamp, bookmark_120_page and so on through
      // bookmark_120_endLocation, eight keys in all.
      Map<String, Object> map = new HashMap<String, Object>();
      // Covers the five keys ReadBookmarkTask writes, plus _page, _content and _endLocation.
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_timestamp", null);
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_page", null);
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_progress", null);
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_content", null);
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_context", null);
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_note", null);
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_name", null);
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_endLocation", null);
      JsonRpcClient.changeDocumentUserProperties(Globals.getInstance().getToken(), documentId, true, map);
    } catch (IOException ioEx) {
      AndroidLog.printStackTrace(TAG, ioEx);
    } catch (Exception ex) {
      AndroidLog.printStackTrace(TAG, ex);
    }
  }
}
