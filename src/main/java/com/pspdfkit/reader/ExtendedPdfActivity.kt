/*
 * Extends the PDF viewer so that reading position and bookmarks stay in step with the
 * DataExchanger held by PSPDFConfig. When a document loads, the stored page is restored and the
 * document's bookmarks are replaced by the exchanger's list. Page changes, pauses and bookmark
 * edits push state back to the exchanger. Two local broadcasts, registered in onCreate and
 * unregistered in onDestroy, handle sync conflicts: one asks the user whether to jump to a remote
 * reading position, the other reloads bookmarks from the exchanger. The exchanger must be set
 * before a document loads or the activity pauses, because its getter throws otherwise.
 */
package com.pspdfkit.reader

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pspdfkit.bookmarks.Bookmark
import com.pspdfkit.bookmarks.BookmarkProvider
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.ui.PdfActivity
import org.json.JSONObject

class ExtendedPdfActivity : PdfActivity() {
    private var documentId: String? = null
    /**
     * Null until a load, page change or pause sets it; onDocumentLoaded and onPause force-unwrap
     * it right after assigning it.
     */
    private var lastReadPosition: Int? = null
    /**
     * Assigned only in onDocumentLoaded; onPause and onDestroy check isInitialized before touching
     * it.
     */
    private lateinit var loadedDocument: PdfDocument
    /**
     * One instance is kept so that the same listener can be removed, re-added and finally
     * detached.
     */
    private val customBookmarkListener = CustomBookmarkListener()
    


    /**
     * The dialog appears only when both position strings are present; a missing id or modification
     * time defaults to 0.
     */
    private val onReadingPositionConflictBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val receivedlocalPositionJsonString = it.getStringExtra(PDF_READING_POSITION_ON_CONFLICT_LOCAL_POSITION_KEY)
                val receivedRemotePositionJsonString = it.getStringExtra(PDF_READING_POSITION_ON_CONFLICT_REMOTE_POSITION_KEY)
                val receivedRemoteId = it.getLongExtra(PDF_READING_POSITION_ON_CONFLICT_REMOTE_ID_KEY, 0)
                val receivedRemoteModificationTime = it.getLongExtra(PDF_READING_POSITION_ON_CONFLICT_REMOTE_MODIFICATION_KEY, 0)
                if(receivedlocalPositionJsonString != null && receivedRemotePositionJsonString != null) {
                    showOnConflictLastReadingPosition(receivedlocalPositionJsonString, receivedRemotePositionJsonString, receivedRemoteId, receivedRemoteModificationTime)
                }
            }            
        }
    }

    /**
     * Any intent on this action, whatever its extras, replaces the document's bookmarks with the
     * exchanger's list.
     */
    private val onBookmarksConflictBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                updateLocalBookmarks()
            }
        }
    }

    companion object {
        @JvmField
        var PDF_READING_POSITION_ON_CONFLICT_NOTIFICATION = "PDF_READING_POSITION_ON_CONFLICT_NOTIFICATION"
        @JvmField
        var PDF_READING_POSITION_ON_CONFLICT_LOCAL_POSITION_KEY = "PDF_READING_POSITION_ON_CONFLICT_LOCAL_POSITION_KEY"
        @JvmField
        var PDF_READING_POSITION_ON_CONFLICT_REMOTE_POSITION_KEY = "PDF_READING_POSITION_ON_CONFLICT_REMOTE_POSITION_KEY"
        @JvmField
        var PDF_READING_POSITION_ON_CONFLICT_REMOTE_ID_KEY = "PDF_READING_POSITION_ON_CONFLICT_REMOTE_ID_KEY"
        @JvmField
        var PDF_READING_POSITION_ON_CONFLICT_REMOTE_MODIFICATION_KEY = "PDF_READING_POSITION_ON_CONFLICT_REMOTE_MODIFICATION_KEY"
        @JvmField
        var PDF_BOOKMARKS_ON_CONFLICT_NOTIFICATION = "PDF_BOOKMARKS_ON_CONFLICT_NOTIFICATION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while this activity is shown, but only when the launching intent
        // sets DISABLE_DEVICE_LOCK to true.
        if (intent.getBooleanExtra("DISABLE_DEVICE_LOCK", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        LocalBroadcastManager.getInstance(this@ExtendedPdfActivity).registerReceiver(
            onReadingPositionConflictBroadcastReceiver, IntentFilter(PDF_READING_POSITION_ON_CONFLICT_NOTIFICATION)
        )

        LocalBroadcastManager.getInstance(this@ExtendedPdfActivity).registerReceiver(
            onBookmarksConflictBroadcastReceiver, IntentFilter(PDF_BOOKMARKS_ON_CONFLICT_NOTIFICATION)
        )
        
    }

    override fun onPause() {
        // Reads pageIndex directly, so the saved value matches the visible page even if no
        // page-change callback ran.
        lastReadPosition = pageIndex
        PSPDFConfig.getInstance().dataExchanger.setLastReadingPosition(lastReadPosition!!)
        // The document may not have finished loading yet
        if (::loadedDocument.isInitialized) {
            // Copies the current bookmarks to the exchanger, so edits made since loading are
            // restored by the next onDocumentLoaded.
            val bookmarks: List<Bookmark> = loadedDocument.bookmarkProvider.bookmarks
            PSPDFConfig.getInstance().dataExchanger.pdfBookmarks  = bookmarks
        }
        super.onPause()
    }

    override fun onDocumentLoaded(document: PdfDocument) {
        // This method is called when the PDF is loaded and ready to be displayed.
        // set the pageIndex to the current Position here.
        loadedDocument = document
        // Example: a file named issue42.pdf gives issue42; every occurrence of .pdf is removed,
        // not just a trailing one.
        documentId = loadedDocument.documentSource.fileUri.lastPathSegment.toString().replace(".pdf", "")
        checkForLastReadPosition()
        setPageIndex(lastReadPosition!!)
        // Called directly so that the exchanger is still told about the page when the stored
        // position is the first page.
        if(pageIndex == 0) {
            onPageChanged(document, pageIndex)
        }

        val bookmarks: List<Bookmark> = loadedDocument.bookmarkProvider.bookmarks
        val pdfBookmarks = PSPDFConfig.getInstance().dataExchanger.pdfBookmarks

        // Clearing first and then adding makes the exchanger's list win. Example: if the document
        // holds A and B and the exchanger holds B and C, the result is B and C.
        if(!bookmarks.isNullOrEmpty()) {
            for(bookmark in bookmarks) {
                loadedDocument.bookmarkProvider.removeBookmark(bookmark)
            }
        }

        if(!pdfBookmarks.isNullOrEmpty()) {
            for(bookmark in pdfBookmarks) {
                loadedDocument.bookmarkProvider.addBookmark(bookmark)
            }
        }
        // Removing before adding keeps exactly one registration across repeated loads. On the
        // first load, registration comes after the swap, so the swap itself is not reported back.
        loadedDocument.bookmarkProvider.removeBookmarkListener(customBookmarkListener)
        loadedDocument.bookmarkProvider.addBookmarkListener(customBookmarkListener)
    }

    private fun updateLocalBookmarks() {
        // Replaces the document's bookmarks with the ones held by the data exchanger.
        // Before onDocumentLoaded there is nothing to update; that load applies the exchanger's list.
        if (!::loadedDocument.isInitialized) return

        val bookmarks: List<Bookmark> = loadedDocument.bookmarkProvider.bookmarks
        // Runs only after onDocumentLoaded, as checked above.
        val pdfBookmarks = PSPDFConfig.getInstance().dataExchanger.pdfBookmarks

        if(!bookmarks.isNullOrEmpty()) {
            for(bookmark in bookmarks) {
                loadedDocument.bookmarkProvider.removeBookmark(bookmark)
            }
        }

        if(!pdfBookmarks.isNullOrEmpty()) {
            for(bookmark in pdfBookmarks) {
                loadedDocument.bookmarkProvider.addBookmark(bookmark)
            }
        }
    }

    override fun onPageChanged(document: PdfDocument, pageIndex: Int) {
        // This method is called when the page is changed.
        // You can use this to update your UI or perform any other actions.
        lastReadPosition = pageIndex
        Log.i("EPA_onPageChanged", "page changed to: ${lastReadPosition} page")
        // Passes the zero-based index with the total, so page 4 of a 10-page document arrives as
        // (4, 10).
        PSPDFConfig.getInstance().dataExchanger.onPageChanged(pageIndex, document.pageCount)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::loadedDocument.isInitialized) {
            loadedDocument.bookmarkProvider.removeBookmarkListener(customBookmarkListener)
        }
        LocalBroadcastManager.getInstance(this@ExtendedPdfActivity).unregisterReceiver(onReadingPositionConflictBroadcastReceiver)
        LocalBroadcastManager.getInstance(this@ExtendedPdfActivity).unregisterReceiver(onBookmarksConflictBroadcastReceiver)
    }

    private fun checkForLastReadPosition() {
        //get from data exchanger
        lastReadPosition = PSPDFConfig.getInstance().dataExchanger.getLastReadingPosition()
    }

    /**
     * The dialog cannot be dismissed without a choice. Both buttons call
     * updateLastPositionRemoteTimestamp with the remote id and time, passing the remote JSON for
     * Yes and the local JSON for No; only Yes moves the view.
     */
    private fun showOnConflictLastReadingPosition(localPositionJsonString: String, remotePositionJsonString: String, remoteId: Long, remoteModificationTime: Long) {
        val builder = AlertDialog.Builder(this@ExtendedPdfActivity)
        val dataExchanger = PSPDFConfig.getInstance().dataExchanger
        val title = dataExchanger.getAppResourceString("Reading_Position_Conflict_Title")
        val message = dataExchanger.getAppResourceString("Reading_Position_Conflict_Message")
        val positiveButton = dataExchanger.getAppResourceString("Yes")
        val negativeButton = dataExchanger.getAppResourceString("No")
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(positiveButton) { dialog, which ->
            dataExchanger.updateLastPositionRemoteTimestamp(remotePositionJsonString, remoteId, remoteModificationTime)
            try {
                // Expects a shape like {"position":{"pageIndex":5}}, which jumps to index 5. A
                // missing key or malformed text is caught and printed, and the page stays
                // unchanged after the timestamp update has already run.
                val remotePositionJson = JSONObject(remotePositionJsonString).getJSONObject("position")
                val remotePosition = remotePositionJson.getInt("pageIndex")
                setPageIndex(remotePosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        builder.setNegativeButton(negativeButton) { dialog, which ->
            dataExchanger.updateLastPositionRemoteTimestamp(localPositionJsonString, remoteId, remoteModificationTime)
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Forwards every bookmark-list change to the exchanger; as a nested class without inner, it
     * holds no reference to the activity.
     */
    class CustomBookmarkListener : BookmarkProvider.BookmarkListener {
        override fun onBookmarksChanged(bookmarks: List<Bookmark>) {
            PSPDFConfig.getInstance().dataExchanger.onBookmarksChanged(bookmarks)
        }
    }
}
