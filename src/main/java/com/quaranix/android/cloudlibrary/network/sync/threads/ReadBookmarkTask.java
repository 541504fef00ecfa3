/*
 * Uploads one reading bookmark as document user properties on a minimum-priority thread. Five keys
 * are built from the bookmark's bookmark_start value, and errors are logged and dropped.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.shared.ReadingBookmark;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReadBookmarkTask extends Thread {
  public static final String TAG = "ReadBookmarkTask";
  private ReadingBookmark    bookmark;
  private String             documentId;

  public ReadBookmarkTask(ReadingBookmark bookmark, String documentId) {
    super();
    setPriority(Thread.MIN_PRIORITY);
    this.bookmark = bookmark;
    this.documentId = documentId;
  }

  @Override
  public void run() {
    super.run();
    try {
      // For example, a bookmark_start of 120 with bookmark_page 14 yields bookmark_120_progress =
      // 14. bookmark_120_timestamp comes from modified_time_sync, and both bookmark_120_context
      // and bookmark_120_name take bookmark_content.
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_timestamp", bookmark.get("modified_time_sync"));
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_progress", bookmark.get("bookmark_page"));
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_context", bookmark.get("bookmark_content"));
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_note", bookmark.get("bookmark_note"));
      // _name and _context both carry bookmark_content. No _page, _content or _endLocation key is
      // written here, unlike in DeleteReadingBookmarkTask.
      map.put("bookmark_" + bookmark.get("bookmark_start") + "_name", bookmark.get("bookmark_content"));
      JsonRpcClient.changeDocumentUserProperties(Globals.getInstance().getToken(), documentId, true, map);
    } catch (IOException ioEx) {
      AndroidLog.printStackTrace(TAG, ioEx);
    } catch (Exception ex) {
      AndroidLog.printStackTrace(TAG, ex);
    }
  }
}
