/*
 * Uploads one reading highlight as document user properties on a minimum-priority thread. The
 * field named bookmark holds a ReadingHighlight, and errors are logged and dropped.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.shared.ReadingHighlight;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReadHighlightTask extends Thread {
  public static final String TAG = "ReadHighlightTask";
  private ReadingHighlight   bookmark;
  private String             documentId;

  public ReadHighlightTask(ReadingHighlight bookmark, String documentId) {
    super();
    setPriority(Thread.MIN_PRIORITY);
    this.bookmark = bookmark;
    this.documentId = documentId;
  }

  @Override
  public void run() {
    super.run();
    try {
      // Keys mirror ReadBookmarkTask but use the highlight_ prefix and add _endLocation. For
      // example, a bookmark_start of 75 gives highlight_75_timestamp from modified_time_sync and
      // highlight_75_progress from bookmark_page.
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("highlight_" + bookmark.get("bookmark_start") + "_timestamp", bookmark.get("modified_time_sync"));
      map.put("highlight_" + bookmark.get("bookmark_start") + "_progress", bookmark.get("bookmark_page"));
      map.put("highlight_" + bookmark.get("bookmark_start") + "_context", bookmark.get("bookmark_content"));
      map.put("highlight_" + bookmark.get("bookmark_start") + "_note", bookmark.get("bookmark_note"));
      map.put("highlight_" + bookmark.get("bookmark_start") + "_name", bookmark.get("bookmark_content"));
      // The end location comes from getEndLocation() rather than from a keyed get, and it is the
      // only highlight-specific value sent.
      map.put("highlight_" + bookmark.get("bookmark_start") + "_endLocation", bookmark.getEndLocation());
      JsonRpcClient.changeDocumentUserProperties(Globals.getInstance().getToken(), documentId, true, map);
    } catch (IOException ioEx) {
      AndroidLog.printStackTrace(TAG, ioEx);
    } catch (Exception ex) {
      AndroidLog.printStackTrace(TAG, ex);
    }
  }
}
