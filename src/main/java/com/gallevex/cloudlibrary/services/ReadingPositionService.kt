/*
 * Keeps one reading position per library card and document in a local DAO and pushes it to a
 * remote document service through the repository. Each operation first resolves the current
 * library card, its library configuration and the reaktorId from that configuration, and creates
 * the local ReadingPosition row if it is missing. EPUB/PDF updates are written locally at once,
 * while the remote push is debounced on a Handler. Audio updates are written locally at once and
 * pushed from a background task at most once per 30 seconds, gated by two volatile fields. Server
 * replies come back through callback classes built with the local row, and sometimes with this
 * service, which can write server data back through updateLastPositionRemoteTimestamp. init must
 * run before any other call, or the requireNonNull checks throw NullPointerException.
 */
package com.gallevex.cloudlibrary.services

import android.content.Context
import android.os.AsyncTask
import android.os.Handler

import com.gallevex.cloudlibrary.api.model.LastPositionModel
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao
import com.gallevex.cloudlibrary.db.dao.ReadingPositionDao
import com.gallevex.cloudlibrary.db.model.ReadingPosition
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository
import com.rentaria.d2.extensions.D2PDFLocParser

import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime
import org.json.JSONObject

class ReadingPositionService {
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton, so
     * delayed EPUB/PDF pushes run on that thread, and that thread must have a Looper.
     */
    private var updateEpubPdfLastPositionHandler = Handler()
    /**
     * Time in milliseconds when the last audio push finished waiting; 0 means the next audio
     * update may push at once. It is volatile because the background task writes it and callers
     * read it.
     */
    @Volatile
    private var updateAudioLastPositionLastCalled: Long = 0
    /**
     * True while an audio push task is running, so that overlapping calls do not start a second
     * one.
     */
    @Volatile
    private var updateAudioLastPositionLastInProgress: Boolean = false

    init {
        updateAudioLastPositionLastCalled = 0
        updateAudioLastPositionLastInProgress = false
    }

    companion object {
        /**
         * Created eagerly when the companion object initializes, so the Handler above is built on
         * that thread.
         */
        private val INSTANCE = ReadingPositionService()

        @JvmStatic
        fun getInstance(): ReadingPositionService {
            return INSTANCE
        }
    }

    var applicationContext: Context? = null
    private var libraryCardDao: LibraryCardDao? = null
    private var libraryConfigurationDao: LibraryConfigurationDao? = null
    var readingPositionDao: ReadingPositionDao? = null
    private var mobileAppDocServiceApiRepository: MobileAppDocServiceApiRepository? = null

    /**
     * Writes into the singleton returned by getInstance(), not into this, so calling it on any
     * instance configures the shared one. Only libraryConfigurationDao may be null here, but every
     * later method checks it before use.
     */
    fun init(
        applicationContext: Context?,
        libraryCardDao: LibraryCardDao?,
        libraryConfigurationDao: LibraryConfigurationDao?,
        readingPositionDao: ReadingPositionDao?,
        mobileAppDocServiceApiRepository: MobileAppDocServiceApiRepository
    ) {
        getInstance().applicationContext = Objects.requireNonNull(applicationContext)
        getInstance().libraryCardDao = Objects.requireNonNull(libraryCardDao)
        getInstance().libraryConfigurationDao = libraryConfigurationDao
        getInstance().readingPositionDao = Objects.requireNonNull(readingPositionDao)
        getInstance().mobileAppDocServiceApiRepository =
            Objects.requireNonNull(mobileAppDocServiceApiRepository)
    }

    /**
     * Returns the stored position string for the current card and document. A row created on first
     * access has no position yet, so the first call returns null.
     */
    @Synchronized
    fun getLocalLastPositionByCurrentUser(
        documentId: String,
        positionType: String?
    ): String? {
        Objects.requireNonNull(documentId)
        Objects.requireNonNull<Any>(libraryCardDao)
        val libraryCard = libraryCardDao!!.currentLibraryCard
        Objects.requireNonNull(libraryCard)
        // The token is required even though it is not used here, so a card without a token fails
        // the same way as in the sync methods.
        Objects.requireNonNull(libraryCard.reaktorToken)
        Objects.requireNonNull<ReadingPositionDao>(readingPositionDao)
        val libraryId = libraryCard.libraryId
        Objects.requireNonNull(libraryId)


        // Fetch libraryConfiguration based on the libraryId
        Objects.requireNonNull<Any>(libraryConfigurationDao)
        val libraryConfiguration = libraryConfigurationDao!!.getLibraryConfiguration(libraryId)
        Objects.requireNonNull(libraryConfiguration)

        // Get reaktorId from libraryConfiguration
        val reaktorId = libraryConfiguration?.getReaktorId()

        var readingPosition =
            readingPositionDao!!.getReadingPosition(libraryCard.id, documentId)
        if (readingPosition == null) {
            readingPosition = ReadingPosition(libraryCard.id, documentId)

            // Use reaktorId instead of libraryId
            readingPosition.libraryId = reaktorId
            readingPosition.positionType = positionType
            readingPosition.lastUpdated = DateTime()
            readingPositionDao!!.insert(readingPosition)
        }


        // Opening a position reopens the audio push window, so the next audio update is sent
        // remotely at once unless a push is already in progress.
        updateAudioLastPositionLastCalled = 0
        return readingPosition.position
    }

    /**
     * Passed unchanged into LastPositionConflictCheckCallback, which receives the server reply for
     * syncLastPositionByCurrentUser.
     */
    interface SyncLastPositionByCurrentUserCallback {
        fun onSuccess()
        fun onConflict(localLastPosition: String?)
    }

    /**
     * Ensures a local row exists, then asks the server for its last position and lets
     * LastPositionConflictCheckCallback compare it with the local row.
     */
    fun syncLastPositionByCurrentUser(
        documentId: String,
        positionType: String,
        callback: SyncLastPositionByCurrentUserCallback
    ) {
        Objects.requireNonNull(documentId)
        Objects.requireNonNull(positionType)
        Objects.requireNonNull<Any>(libraryCardDao)
        val libraryCard = libraryCardDao!!.currentLibraryCard
        Objects.requireNonNull(libraryCard)
        val reaktorToken = libraryCard.reaktorToken
        Objects.requireNonNull(reaktorToken)
        val libraryId = libraryCard.libraryId
        Objects.requireNonNull(libraryId)

        // Fetch libraryConfiguration based on the libraryId
        Objects.requireNonNull<Any>(libraryConfigurationDao)
        val libraryConfiguration = libraryConfigurationDao!!.getLibraryConfiguration(libraryId)
        Objects.requireNonNull(libraryConfiguration)

        // Get reaktorId from libraryConfiguration
        val reaktorId = libraryConfiguration?.getReaktorId()

        Objects.requireNonNull<ReadingPositionDao>(readingPositionDao)
        var readingPosition =
            readingPositionDao!!.getReadingPosition(libraryCard.id, documentId)
        if (readingPosition == null) {
            readingPosition = ReadingPosition(libraryCard!!.id, documentId)

            // Use reaktorId instead of libraryId
            readingPosition.libraryId = reaktorId

            readingPosition.positionType = positionType
            readingPosition.lastUpdated = DateTime()
            readingPositionDao!!.insert(readingPosition)
        }

        // Use reaktorId for checking
        if (reaktorId != null) {
            mobileAppDocServiceApiRepository?.getLastPosition(
                reaktorId, // Use reaktorId instead of libraryId
                reaktorToken, documentId,
                LastPositionConflictCheckCallback(
                    AtomicReference<ReadingPosition?>(readingPosition),
                    callback
                )
            )
        }
    }

    interface MostRecentLastPositionByCurrentUserCallback {
        fun onComplete(readingPosition: ReadingPosition?)
    }

    /**
     * Has the same local set-up as syncLastPositionByCurrentUser, but hands the server reply to
     * NewerServerLastPositionCallback together with this service. The callback is not called at
     * all if reaktorId or the repository is null.
     */
    fun getUpdateMostRecentLastPositionByCurrentUser(
        documentId: String,
        positionType: String,
        callback: MostRecentLastPositionByCurrentUserCallback
    ) {
        Objects.requireNonNull(documentId)
        Objects.requireNonNull(positionType)
        Objects.requireNonNull<Any>(libraryCardDao)
        val libraryCard = libraryCardDao!!.currentLibraryCard
        Objects.requireNonNull(libraryCard)
        val reaktorToken = libraryCard.reaktorToken
        Objects.requireNonNull(reaktorToken)
        val libraryId = libraryCard.libraryId
        Objects.requireNonNull(libraryId)

        // Fetch libraryConfiguration based on the libraryId
        Objects.requireNonNull<Any>(libraryConfigurationDao)
        val libraryConfiguration = libraryConfigurationDao!!.getLibraryConfiguration(libraryId)
        Objects.requireNonNull(libraryConfiguration)

        // Get reaktorId from libraryConfiguration
        val reaktorId = libraryConfiguration?.getReaktorId()

        Objects.requireNonNull<ReadingPositionDao>(readingPositionDao)
        var readingPosition = readingPositionDao!!.getReadingPosition(libraryCard.id, documentId)
        if (readingPosition == null) {
            readingPosition = ReadingPosition(libraryCard.id, documentId)

            // Use reaktorId instead of libraryId
            readingPosition.libraryId = reaktorId

            readingPosition.positionType = positionType
            readingPosition.lastUpdated = DateTime()
            readingPositionDao!!.insert(readingPosition)
        }

        // Use reaktorId for checking
        if (reaktorId != null) {
            mobileAppDocServiceApiRepository?.getLastPosition(
                reaktorId, // use reaktorId instead of libraryId
                reaktorToken, documentId,
                NewerServerLastPositionCallback(
                    AtomicReference<ReadingPosition?>(readingPosition),
                    this,
                    callback
                )
            )
        }
    }

    interface UpdateLastPositionCallback {
        fun onSuccess()
        fun onConflict(lastPositionModel: LastPositionModel?)
    }

    /**
     * Saves the position locally on the calling thread, then schedules one remote push. Clearing
     * the Handler first drops any push still pending, so rapid calls collapse into one. For
     * example, calls at 0 s, 1 s and 2 s with noDelay false send only the third position, at about
     * 5 s.
     */
    fun updateEpubPdfLastPositionByCurrentUser(
        documentId: String?,
        positionType: String?,
        lastPosition: String?,
        noDelay: Boolean,
        callback: UpdateLastPositionCallback
    ) {
        val delay = (if (noDelay) 0 else 3 * 1000).toLong()
        updateLocalLastPositionByCurrentUserInternal(
            documentId,
            positionType,
            lastPosition
        )
        // This clears every pending message on the Handler, including an earlier noDelay push that
        // has not run yet.
        updateEpubPdfLastPositionHandler.removeCallbacksAndMessages(null)
        updateEpubPdfLastPositionHandler.postDelayed({
            updateEpubPdfRemoteLastPositionByCurrentUserInternal(
                documentId,
                lastPosition,
                callback
            )
            updateEpubPdfLastPositionHandler.removeCallbacksAndMessages(null)
        }, delay)
    }

    /**
     * Holds the instance lock only while the local write and the gate check run; the remote push
     * itself runs later on an AsyncTask thread after the lock is released.
     */
    @Synchronized
    fun updateAudioLastPositionByCurrentUser(
        documentId: String?,
        positionType: String?,
        lastPosition: String?,
        callback: UpdateLastPositionCallback
    ) {
        updateLocalLastPositionByCurrentUserInternal(documentId, positionType, lastPosition)
        Objects.requireNonNull<Any>(libraryCardDao)
        val libraryCard = libraryCardDao!!.currentLibraryCard
        Objects.requireNonNull(libraryCard)
        val libraryCardId = libraryCard.id
        // A card id of 0 or less skips all remote work and reports success right after the local
        // write.
        if (libraryCardId > 0) {
            val reaktorToken = libraryCard.reaktorToken
            val libraryId = libraryCard.libraryId
            Objects.requireNonNull(libraryId)

            // Fetch libraryConfiguration based on the libraryId
            Objects.requireNonNull<Any>(libraryConfigurationDao)
            val libraryConfiguration =
                libraryConfigurationDao!!.getLibraryConfiguration(libraryId) // Could return null

            Objects.requireNonNull(libraryConfiguration)

            // Get reaktorId from libraryConfiguration
            val reaktorId = libraryConfiguration?.getReaktorId()

            Objects.requireNonNull(reaktorToken)

            // Properly check if update is in progress or not
            if (!updateAudioLastPositionLastInProgress && (updateAudioLastPositionLastCalled == 0L || System.currentTimeMillis() > updateAudioLastPositionLastCalled + 30 * 1000)) {
                // Reached only when no push is running and either the window was reset to 0 or
                // more than 30 seconds have passed. For example, if the last push finished at T, a
                // call at T+10 s only updates the local row and gets no callback, while a call at
                // T+31 s pushes.
                updateAudioLastPositionLastInProgress = true
                // The static AsyncTask.execute runs the body on AsyncTask's shared serial
                // executor, off the calling thread.
                AsyncTask.execute {
                    try {
                    val readingPosition =
                        readingPositionDao!!.getReadingPosition(libraryCard.id, documentId)

                    // If no local row exists, nothing is sent and the callback is not invoked; the
                    // finally block still clears the in-progress flag.
                    if (readingPosition != null) {
                        // Handed to AudioLastPositionUpdateCallback. The worker waits on it so
                        // that the window is stamped only after the reply or the timeout.
                        val countDownLatch = CountDownLatch(1)

                        val lastPositionModelLocal = LastPositionModel()
                        lastPositionModelLocal.setLibraryCardId(libraryCardId)

                        // Get the unique lastPosition ID from ReadingPosition from the server
                        lastPositionModelLocal.setId(readingPosition.serverId)

                        // Get the reaktorToken from LibraryCard
                        lastPositionModelLocal.setPatronId(reaktorToken)

                        // Get the documentId
                        lastPositionModelLocal.setDocumentId(documentId)

                        // Use reaktorId in place of libraryId
                        lastPositionModelLocal.setLibraryId(reaktorId)

                        // Get the timestamp from ReadingPosition
                        val serverLastUpdated = readingPosition.serverLastUpdated
                        // Rows that were never synced have no serverLastUpdated, so the model
                        // carries a null modification time.
                        lastPositionModelLocal.setLastModificationTime(serverLastUpdated?.millis)

                        // Set the library version ID
                        lastPositionModelLocal.setVersionId(1)

                        // Set the last read page (from the latest lastPosition)
                        lastPositionModelLocal.setLrp(lastPosition)

                        if (reaktorId != null) {
                            mobileAppDocServiceApiRepository?.updateLastPosition(
                                lastPositionModelLocal,
                                AudioLastPositionUpdateCallback(
                                    readingPosition,
                                    this@ReadingPositionService,
                                    callback,
                                    countDownLatch
                                )
                            )

                            // The boolean result of await is ignored, so a 20-second timeout is
                            // handled exactly like a reply: the flag is cleared and the window is
                            // stamped.
                            countDownLatch.await(20, TimeUnit.SECONDS)

                            // Reset
                            updateAudioLastPositionLastInProgress = false
                            // The 30-second window is measured from when the wait ended, not from
                            // when the request was sent.
                            updateAudioLastPositionLastCalled = System.currentTimeMillis()
                        } else {
                            // Success is reported without stamping lastCalled, so with a null
                            // reaktorId every later audio update passes the time check again.
                            callback.onSuccess()  // If reaktorId is null, just succeed and skip server call
                        }
                    }
                    } finally {
                        // Clears the flag even when the DAO throws or no row is found, so one
                        // failure cannot block audio pushes forever.
                        updateAudioLastPositionLastInProgress = false
                    }
                }
            }
        } else {
            callback.onSuccess()
        }
    }

    /**
     * Creates the row if it is missing, using reaktorId and the given format, then always
     * overwrites the position and local timestamp. The same insert call stores both new and
     * existing rows.
     */
    private fun updateLocalLastPositionByCurrentUserInternal(
        documentId: String?,
        documentFormat: String?,
        newLastPosition: String?
    ) {
        Objects.requireNonNull(documentId)
        Objects.requireNonNull<Any>(libraryCardDao)
        val libraryCard = libraryCardDao!!.currentLibraryCard
        Objects.requireNonNull(libraryCard)
        val reaktorToken = libraryCard.reaktorToken
        val libraryId = libraryCard.libraryId
        Objects.requireNonNull(libraryId)

        // Fetch libraryConfiguration based on the libraryId
        Objects.requireNonNull<Any>(libraryConfigurationDao)
        val libraryConfiguration = libraryConfigurationDao!!.getLibraryConfiguration(libraryId)
        Objects.requireNonNull(libraryConfiguration)

        // Get reaktorId from libraryConfiguration
        val reaktorId = libraryConfiguration?.getReaktorId()

        Objects.requireNonNull(reaktorToken)
        Objects.requireNonNull<ReadingPositionDao>(readingPositionDao)
        var readingPosition =
            readingPositionDao!!.getReadingPosition(libraryCard.id, documentId)
        if (readingPosition == null) {
            readingPosition =
                ReadingPosition(libraryCard!!.id, documentId!!)
            readingPosition.libraryId = reaktorId

            readingPosition.positionType = documentFormat
        }
        readingPosition.position = newLastPosition
        readingPosition.lastUpdated = DateTime()
        readingPositionDao!!.insert(readingPosition)
    }

    /**
     * Runs from the Handler after the debounce delay and sends the local row's server id and
     * server timestamp together with the new position. If the local row is missing, the callback
     * is never invoked.
     */
    private fun updateEpubPdfRemoteLastPositionByCurrentUserInternal(
        documentId: String?,
        newLastPosition: String?,
        callback: UpdateLastPositionCallback
    ) {
        Objects.requireNonNull(documentId)
        Objects.requireNonNull<Any>(libraryCardDao)
        val libraryCard = libraryCardDao!!.currentLibraryCard
        Objects.requireNonNull(libraryCard)
        val libraryCardId = libraryCard.id
        if (libraryCardId > 0) {
            val reaktorToken = libraryCard.reaktorToken
            val libraryId = libraryCard.libraryId
            Objects.requireNonNull(libraryId)

            // Fetch libraryConfiguration based on the libraryId
            Objects.requireNonNull<Any>(libraryConfigurationDao)
            val libraryConfiguration = libraryConfigurationDao!!.getLibraryConfiguration(libraryId)
            Objects.requireNonNull(libraryConfiguration)

            // Get reaktorId from libraryConfiguration
            val reaktorId = libraryConfiguration?.getReaktorId()

            Objects.requireNonNull(reaktorToken)
            Objects.requireNonNull<ReadingPositionDao>(readingPositionDao)
            val readingPosition =
                readingPositionDao!!.getReadingPosition(libraryCard!!.id, documentId)
            if (readingPosition != null) {
                val lastPositionModelLocal = LastPositionModel()
                lastPositionModelLocal.setLibraryCardId(libraryCardId)

                // Get the unique lastPosition ID from ReadingPosition from server
                lastPositionModelLocal.setId(readingPosition.serverId)

                // Get the reaktorToken from LibraryCard
                lastPositionModelLocal.setPatronId(reaktorToken)

                // Get the documentId
                lastPositionModelLocal.setDocumentId(documentId)

                // Replace libraryId with reaktorId
                lastPositionModelLocal.setLibraryId(reaktorId)

                // Get the timestamp from ReadingPosition
                val serverLastUpdated = readingPosition.serverLastUpdated
                // A null serverLastUpdated is sent as a null modification time, just as in the
                // audio path.
                lastPositionModelLocal.setLastModificationTime(serverLastUpdated?.millis)

                // Set the library version ID
                lastPositionModelLocal.setVersionId(1)

                // Set the last read page (from the latest lastPosition)
                lastPositionModelLocal.setLrp(newLastPosition)

                // The model's library id was set from reaktorId just above, and both checks end in
                // onSuccess without a request when it is absent.
                if (lastPositionModelLocal.libraryId != null) {
                    if (reaktorId != null) {
                        mobileAppDocServiceApiRepository?.updateLastPosition(
                            lastPositionModelLocal,
                            EpubPdfLastPositionUpdateCallback(
                                readingPosition,
                                this@ReadingPositionService,
                                callback
                            )
                        )
                    } else {
                        callback.onSuccess()
                    }
                } else {
                    callback.onSuccess()
                }
            }
        } else {
            callback.onSuccess()
        }
    }

    /**
     * Unpacks a server model and writes it back only for a positive card id; any other model is
     * ignored without error.
     */
    fun updateLastPositionRemoteTimestamp(lastPositionModel: LastPositionModel) {
        Objects.requireNonNull(lastPositionModel)
        val libraryCardId = lastPositionModel.getLibraryCardId()
        if (libraryCardId > 0) {
            updateLastPositionRemoteTimestamp(
                libraryCardId, lastPositionModel.getDocumentId(), lastPositionModel.getId(),
                lastPositionModel.getLastModificationTime(), lastPositionModel.getLrp()
            )
        }
    }

    /**
     * Copies the server's position, server id and modification time onto the local row and stamps
     * lastUpdated with the current time. If the card has no row for the document, nothing is
     * stored.
     */
    @Synchronized
    fun updateLastPositionRemoteTimestamp(
        cardId: Int,
        documentId: String?,
        serverId: Long?,
        lastModificationTime: Long?,
        lrp: String?
    ) {
        Objects.requireNonNull(cardId)
        Objects.requireNonNull(documentId)
        // Joda's DateTime treats a null instant as the current time, so this check stops a missing
        // server time from silently becoming now.
        Objects.requireNonNull(lastModificationTime)
        Objects.requireNonNull<ReadingPositionDao>(readingPositionDao)
        val readingPosition =
            readingPositionDao!!.getReadingPosition(cardId, documentId)
        if (readingPosition != null) {
            readingPosition.position = lrp
            readingPosition.lastUpdated = DateTime()
            readingPosition.serverId = serverId
            readingPosition.serverLastUpdated = DateTime(lastModificationTime)
            readingPositionDao!!.insert(readingPosition)
        }
    }

    // util
    fun convertMigrationLastPosition(lrp: String?): String? {
        // Rewrites a PDF position into exactly {"type":"PDF","position":{"pageIndex":n}} and drops
        // every other field. For example, {"type":"PDF","position":{"pageIndex":4,"zoom":2}}
        // becomes {"type":"PDF","position":{"pageIndex":4}}. Null input, other types and input
        // that throws anywhere, such as bad JSON, missing keys or a null parser result hitting the
        // !!, are returned unchanged.
        var lastPositionInput = lrp
        if (lastPositionInput != null) {
            try {
                val lastPositionJSON = JSONObject(lastPositionInput)
                val lastPositionType = lastPositionJSON.getString("type")
                if (lastPositionType == "PDF") {
                    val lastPositionPage = lastPositionJSON.getJSONObject("position")
                    // optInt returns -1 when pageIndex is absent or not a number, so a stored
                    // value of -1 also falls through to the pdfloc parser.
                    var lastPositionPageIndex = lastPositionPage.optInt("pageIndex", -1)
                    if (lastPositionPageIndex == -1) {
                        val lastPositionPageLocation = lastPositionPage.getString("pdfloc")
                        lastPositionPageIndex =
                            D2PDFLocParser.getPageIndex(lastPositionPageLocation)!!
                    }
                    val lastPositionFormatted = JSONObject()
                    lastPositionFormatted.put("pageIndex", lastPositionPageIndex)
                    val lastPositionFormattedPayload = JSONObject()
                    lastPositionFormattedPayload.put("type", lastPositionType)
                    lastPositionFormattedPayload.put("position", lastPositionFormatted)
                    lastPositionInput = lastPositionFormattedPayload.toString()
                }
            } catch (ignored: Exception) {
                // Ignore invalid JSON
            }
        }
        return lastPositionInput
    }

    /**
     * Resetting to 0 lets the next audio update push at once, unless a push is still in progress.
     */
    fun updateAudioLastRemotePositionOnNextUpdateCycle() {
        updateAudioLastPositionLastCalled = 0
    }
}
