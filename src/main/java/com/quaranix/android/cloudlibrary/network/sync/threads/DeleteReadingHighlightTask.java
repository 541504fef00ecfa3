/*
 * Sends, on a normal-priority thread, a property update that sets every stored field of one
 * highlight to null. Keys use the highlight_ prefix but are still built from the bookmark's
 * bookmark_start value, and errors are logged and dropped.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.shared.ReadingBookmark;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DeleteReadingHighlightTask extends Thread {
  public static final String TAG = "DeleteReadingHighlightTask";
  private ReadingBookmark    bookmark;
  private String             documentId;

  public DeleteReadingHighlightTask(ReadingBookmark bookmark, String documentId) {
    super();
    this.bookmark = bookmark;
    this.documentId = documentId;
  }

  @Override
  public void run() {
    super.run();
    try {
      // Each of the eight keys gets a null value. For example, a bookmark_start of 75 yields
      // highlight_75_timestamp, highlight_75_page and so on through highlight_75_endLocation.
      Map<String, Object> map = new HashMap<String, Object>();
      // Covers the six keys ReadHighlightTask writes, plus _page and _content.
      map.put("highlight_" + bookmark.get("bookmark_start") + "_timestamp", null);
      map.put("highlight_" + bookmark.get("bookmark_start") + "_page", null);
      map.put("highlight_" + bookmark.get("bookmark_start") + "_progress", null);
      map.put("highlight_" + bookmark.get("bookmark_start") + "_content", null);
      map.put("highlight_" + bookmark.get("bookmark_start") + "_context", null);
      map.put("highlight_" + bookmark.get("bookmark_start") + "_note", null);
      map.put("highlight_" + bookmark.get("bookmark_start") + "_name", null);
      map.put("highlight_" + bookmark.get("bookmark_start") + "_endLocation", null);
      JsonRpcClient.changeDocumentUserProperties(Globals.getInstance().getToken(), documentId, true, map);
    } catch (IOException ioEx) {
      AndroidLog.printStackTrace(TAG, ioEx);
    } catch (Exception ex) {
      AndroidLog.printStackTrace(TAG, ex);
    }
  }
}
