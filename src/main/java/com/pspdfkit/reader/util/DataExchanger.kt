package com.pspdfkit.reader.util

import com.pspdfkit.bookmarks.Bookmark
import java.io.File

/**
 * What the PDF reader exchanges with the app that starts it (set on PSPDFConfig before the reader
 * starts): where the file goes, its password, the reading position, bookmarks, strings and errors.
 */
interface DataExchanger {
    val pdfDownloadDirectory: File
    val pdfDownloadFile: File
    val isDownloaded: Boolean
    var pdfBookmarks: List<Bookmark>

    fun getPdfPassword(pdfAccessorId: String): String?
    fun setPdfPassword(pdfAccessorId: String, pdfPassword: String)
    fun downloadComplete(localFilePath: String)
    fun getAppResourceString(resId: String): String?
    fun updateLastPositionRemoteTimestamp(expectedLocalLastPositionJsonString: String, id: Long, lastModificationTimestamp: Long)
    fun onError(error: String)
    fun getLastReadingPosition(): Int
    fun setLastReadingPosition(lastPosition: Int)
    fun onPageChanged(pageIndex: Int, totalPages: Int)
    fun onBookmarksChanged(bookmarks: List<@JvmSuppressWildcards Bookmark>)
}
