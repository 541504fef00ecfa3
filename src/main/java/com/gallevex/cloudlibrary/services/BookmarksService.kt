/*
 * Stores PDF and audiobook bookmarks as JSON text in the position field of one local row per card
 * and document. It also exchanges that text with the remote service. The singleton must be given
 * its DAOs through init before use, because the other methods force-unwrap them. Local edits go
 * through documentBookmarks, which fetches or creates the row, then bookmarksOf, which parses the
 * list, and saveBookmarks, which rewrites the whole list. Sync and upload compare or send the
 * row's server id and server time. A newer or conflicting server copy goes through takeRemote.
 */
package com.gallevex.cloudlibrary.services

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gallevex.cloudlibrary.api.model.MobAppDocServiceBookmarksModel
import com.gallevex.cloudlibrary.db.dao.DocumentBookmarksDao
import com.gallevex.cloudlibrary.db.dao.DocumentHighlightsDao
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao
import com.gallevex.cloudlibrary.db.model.DocumentBookmarks
import com.gallevex.cloudlibrary.model.AudioBookmark
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceRepository
import com.pspdfkit.bookmarks.Bookmark
import com.pspdfkit.reader.ExtendedPdfActivity

import java.util.Objects

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

/**
 * Bookmarks of the current card's documents: kept locally (one row per card and document holding
 * {"type", "bookmarks": [...]}) and synchronised with the bookmark service, in the same way
 * ReadingPositionService handles reading positions (reaktorId as library id, reaktor token as
 * patron id, the ISBN as document id).
 */
class BookmarksService {

    companion object {
        /**
         * Created eagerly when the companion loads, so every caller of getInstance shares this one
         * object and its DAO fields.
         */
        private val INSTANCE = BookmarksService()

        @JvmStatic
        fun getInstance(): BookmarksService {
            return INSTANCE
        }
    }

    /**
     * Because this is a fun interface, Kotlin callers can pass a lambda, as
     * syncBookmarksByCurrentUser does with an empty one.
     */
    fun interface UpdateBookmarksCallback {
        fun onComplete()
    }

    /**
     * Public because takeRemote needs it to send the PDF notice. It is null until init runs.
     */
    var applicationContext: Context? = null
    private var libraryCardDao: LibraryCardDao? = null
    private var libraryConfigurationDao: LibraryConfigurationDao? = null
    private var documentBookmarksDao: DocumentBookmarksDao? = null
    private var documentHighlightsDao: DocumentHighlightsDao? = null
    private var mobileAppDocServiceApiRepository: MobileAppDocServiceApiRepository? = null

    /**
     * Always fills the singleton, whatever instance it is called on. The context, card DAO,
     * bookmarks DAO and API repository must be non-null or requireNonNull throws. A null
     * configuration DAO is accepted, but then reaktorId is always null and both server methods
     * skip their work.
     */
    fun init(
        applicationContext: Context?,
        libraryCardDao: LibraryCardDao?,
        libraryConfigurationDao: LibraryConfigurationDao?,
        documentBookmarksDao: DocumentBookmarksDao?,
        documentHighlightsDao: DocumentHighlightsDao?,
        mobileAppDocServiceApiRepository: MobileAppDocServiceApiRepository
    ) {
        getInstance().applicationContext = Objects.requireNonNull(applicationContext)
        getInstance().libraryCardDao = Objects.requireNonNull(libraryCardDao)
        getInstance().libraryConfigurationDao = libraryConfigurationDao
        getInstance().documentBookmarksDao = Objects.requireNonNull(documentBookmarksDao)
        getInstance().documentHighlightsDao = documentHighlightsDao
        getInstance().mobileAppDocServiceApiRepository = Objects.requireNonNull(mobileAppDocServiceApiRepository)
    }

    /**
     * Null when the DAO is missing, when the library has no configuration, or when the
     * configuration has no reaktor id. The server methods treat null as "don't sync".
     */
    private fun reaktorId(libraryId: String?): String? =
        libraryConfigurationDao?.getLibraryConfiguration(libraryId)?.getReaktorId()

    /**
     * The row of the current card for the document, created (empty) on first use.
     */
    @Synchronized
    private fun documentBookmarks(documentId: String, positionType: String): DocumentBookmarks {
        // Synchronized on the singleton, so the lookup and the insert of a new row don't
        // interleave between threads.
        val libraryCard = libraryCardDao!!.currentLibraryCard
        // Throws NullPointerException when no card is current. The list, insert and delete methods
        // therefore fail without a card, while the two server methods check for a card first and
        // return.
        Objects.requireNonNull(libraryCard)
        var documentBookmarks = documentBookmarksDao!!.getDocumentBookmarks(libraryCard.id, documentId)
        if (documentBookmarks == null) {
            // A new row falls back to the plain library id when no reaktor id is known. Its
            // position is null, so its first list is empty.
            documentBookmarks = DocumentBookmarks(libraryCard.id, documentId, reaktorId(libraryCard.libraryId) ?: libraryCard.libraryId, DateTime())
            documentBookmarks.positionType = positionType
            documentBookmarksDao!!.insert(documentBookmarks)
        }
        return documentBookmarks
    }

    /**
     * Yields an empty array when the position is null or has no "bookmarks" key. For example,
     * {"type":"PDF"} gives []. Position text that is not valid JSON throws JSONException.
     */
    private fun bookmarksOf(documentBookmarks: DocumentBookmarks): JSONArray =
        documentBookmarks.position?.let { JSONObject(it).optJSONArray("bookmarks") } ?: JSONArray()

    private fun saveBookmarks(documentBookmarks: DocumentBookmarks, positionType: String, bookmarks: JSONArray) {
        documentBookmarks.positionType = positionType
        // The whole list is rewritten each time. The server fields are left as they are, so a
        // local edit reaches the server only through updateBookmarksByCurrentUser.
        documentBookmarks.position = JSONObject().put("type", positionType).put("bookmarks", bookmarks).toString()
        documentBookmarks.lastUpdated = DateTime()
        documentBookmarksDao!!.insert(documentBookmarks)
    }

    fun listPdfBookmarks(documentId: String): List<Bookmark> {
        val bookmarks = bookmarksOf(documentBookmarks(documentId, "PDF"))
        // A missing pageIndex throws JSONException. A missing or null name becomes a bookmark with
        // a null name.
        return (0 until bookmarks.length()).map {
            val bookmark = bookmarks.getJSONObject(it)
            Bookmark(if (bookmark.isNull("name")) null else bookmark.getString("name"), bookmark.getInt("pageIndex"))
        }
    }

    fun insertPdfBookmarks(documentId: String, bookmarks: List<Bookmark>) {
        val array = JSONArray()
        // org.json drops a key put with a null value, so a bookmark without a name is stored with
        // no "name" key and reads back as null.
        bookmarks.forEach { array.put(JSONObject().put("pageIndex", it.pageIndex).put("name", it.name)) }
        saveBookmarks(documentBookmarks(documentId, "PDF"), "PDF", array)
    }

    /**
     * Adds an audiobook bookmark; answers its id (the time it was made), or null if it was not
     * stored.
     */
    fun insertAudioBookmark(documentId: String, part: Int, chapter: Int, position: Int, note: String?): Long? {
        val documentBookmarks = documentBookmarks(documentId, "AUDIO")
        val bookmarks = bookmarksOf(documentBookmarks)
        // The id is the current time in milliseconds, so two bookmarks added in the same
        // millisecond get the same id.
        val id = System.currentTimeMillis()
        bookmarks.put(JSONObject().put("id", id).put("part", part).put("chapter", chapter).put("position", position).put("note", note))
        saveBookmarks(documentBookmarks, "AUDIO", bookmarks)
        return id
    }

    /**
     * The audiobook bookmarks of the document, in the order they were made.
     */
    fun listAudioBookmarks(documentId: String): List<AudioBookmark> {
        val bookmarks = bookmarksOf(documentBookmarks(documentId, "AUDIO"))
        // The stored id is not read back; each bookmark is rebuilt from part, chapter, position
        // and note only.
        return (0 until bookmarks.length()).map { audioBookmarkOf(bookmarks.getJSONObject(it)) }
    }

    /**
     * Removes the audiobook bookmarks equal to the given one (part, chapter, position and note).
     */
    fun deleteAudioBookmark(documentId: String, audioBookmark: AudioBookmark) {
        val documentBookmarks = documentBookmarks(documentId, "AUDIO")
        val bookmarks = bookmarksOf(documentBookmarks)
        // Every matching entry is dropped, so duplicates go together. The list is saved even when
        // nothing matched, which still refreshes lastUpdated.
        val kept = JSONArray()
        (0 until bookmarks.length()).map { bookmarks.getJSONObject(it) }
            .filter { audioBookmarkOf(it) != audioBookmark }
            .forEach { kept.put(it) }
        saveBookmarks(documentBookmarks, "AUDIO", kept)
    }

    /**
     * A missing part, chapter or position throws JSONException.
     */
    private fun audioBookmarkOf(bookmark: JSONObject): AudioBookmark =
        AudioBookmark(bookmark.getInt("part"), bookmark.getInt("chapter"), bookmark.getInt("position"),
            if (bookmark.isNull("note")) null else bookmark.getString("note"))

    /**
     * Takes the server's copy when it is newer than the one last seen; a document the server does
     * not know yet gets the local copy.
     */
    fun syncBookmarksByCurrentUser(documentId: String, positionType: String) {
        // With no card or no reaktor id this returns quietly, unlike the local list methods, which
        // throw.
        val libraryCard = libraryCardDao!!.currentLibraryCard ?: return
        val reaktorId = reaktorId(libraryCard.libraryId) ?: return
        // Fetched before the request, so both callbacks work on the same row object.
        val documentBookmarks = documentBookmarks(documentId, positionType)
        mobileAppDocServiceApiRepository?.getBookmarks(reaktorId, libraryCard.reaktorToken, documentId,
            object : MobileAppDocServiceRepository.GetBookmarksCallback {
                override fun onSuccess(model: MobAppDocServiceBookmarksModel?) {
                    // A null model or a missing server time leaves the row untouched.
                    val remoteTime = model?.lastModificationTime ?: return
                    // For example, a local server time of 1000 and a remote time of 1500 means the
                    // remote copy is taken. A remote time of 1000 keeps the local copy. With no
                    // local server time, any remote time wins. Unsent local edits are overwritten
                    // in that case.
                    if (documentBookmarks.serverLastUpdated == null || documentBookmarks.serverLastUpdated.millis < remoteTime) {
                        takeRemote(documentBookmarks, positionType, model)
                    }
                }

                override fun onNotFound() {
                    // Only a row that already has content is uploaded. A freshly created empty row
                    // stays local-only.
                    if (documentBookmarks.position != null) {
                        updateBookmarksByCurrentUser(documentId, positionType) {}
                    }
                }

                // Other outcomes leave the row unchanged.
                override fun onResponseCode(responseCode: Int) {}
                override fun onErrorMessage(message: String?) {}
                override fun onMigrationNotComplete() {}
            })
    }

    /**
     * Sends the local copy to the server; on a conflict the server's copy replaces it. The
     * callback runs when the exchange is over, whatever its outcome.
     */
    fun updateBookmarksByCurrentUser(documentId: String, positionType: String, callback: UpdateBookmarksCallback) {
        // Completes at once, without any request, when there is no card or no reaktor id.
        val libraryCard = libraryCardDao!!.currentLibraryCard
        val reaktorId = reaktorId(libraryCard?.libraryId)
        if (libraryCard == null || reaktorId == null) {
            callback.onComplete()
            return
        }
        val documentBookmarks = documentBookmarks(documentId, positionType)
        val model = MobAppDocServiceBookmarksModel()
        // The server id and time come from the last exchange. A row never sent before has null for
        // both.
        model.id = documentBookmarks.serverId
        model.patronId = libraryCard.reaktorToken
        model.libraryId = reaktorId
        model.documentId = documentId
        model.lastModificationTime = documentBookmarks.serverLastUpdated?.millis
        model.bookmark = documentBookmarks.position
        mobileAppDocServiceApiRepository?.updateBookmarks(model, object : MobileAppDocServiceRepository.UpdateBookmarksCallback {
            override fun onSuccess(model: MobAppDocServiceBookmarksModel?) {
                if (model != null) {
                    // Only the id and time are refreshed. The position stays as sent, because the
                    // server accepted it.
                    documentBookmarks.serverId = model.id
                    documentBookmarks.serverLastUpdated = model.lastModificationTime?.let { DateTime(it) }
                    documentBookmarksDao!!.insert(documentBookmarks)
                }
                callback.onComplete()
            }

            override fun onConflict(model: MobAppDocServiceBookmarksModel?) {
                if (model != null) {
                    // On conflict the server copy replaces local changes. A null model leaves the
                    // row as it was.
                    takeRemote(documentBookmarks, positionType, model)
                }
                callback.onComplete()
            }

            // Each remaining outcome just completes, without touching the row.
            override fun onResponseCode(responseCode: Int) = callback.onComplete()
            override fun onErrorMessage(message: String?) = callback.onComplete()
            override fun onMigrationNotComplete() = callback.onComplete()
        })
    }

    /**
     * Copies the server's id, time and bookmark text as they are. A null bookmark text resets the
     * list to empty. lastUpdated becomes the current time.
     */
    private fun takeRemote(documentBookmarks: DocumentBookmarks, positionType: String, model: MobAppDocServiceBookmarksModel) {
        documentBookmarks.serverId = model.id
        documentBookmarks.serverLastUpdated = model.lastModificationTime?.let { DateTime(it) }
        documentBookmarks.position = model.bookmark
        documentBookmarks.positionType = positionType
        documentBookmarks.lastUpdated = DateTime()
        documentBookmarksDao!!.insert(documentBookmarks)
        // Only PDF rows send the notice. The non-null assertion on applicationContext requires
        // init to have run.
        if (positionType == "PDF") {
            // The open PDF reader reloads its bookmarks from the exchanger on this notice.
            LocalBroadcastManager.getInstance(applicationContext!!)
                .sendBroadcast(Intent(ExtendedPdfActivity.PDF_BOOKMARKS_ON_CONFLICT_NOTIFICATION))
        }
    }
}
