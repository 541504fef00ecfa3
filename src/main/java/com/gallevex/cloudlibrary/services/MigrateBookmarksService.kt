/*
 * Asks the remote service to migrate the current card at most once at a time, guarded by the
 * per-card status. A complete status, or one in progress that has not timed out, stops a new
 * request. The status is marked in progress before the call, then set to complete or error from
 * the callback. An error status is neither complete nor in progress, so the next request tries
 * again.
 */
package com.gallevex.cloudlibrary.services

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gallevex.cloudlibrary.api.model.MobAppDocServiceUserDeviceModel
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao
import com.gallevex.cloudlibrary.model.MigrateBookmarksStatus
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceRepository
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar

import java.util.Objects

import kotlin.jvm.JvmStatic

/**
 * Moves the current card's bookmarks and positions to the bookmark service once (the service's
 * "migrate" call); until that is done the app waits before opening books. The status is kept per
 * card in MigrateBookmarksStatus; its end is announced to the download progress views.
 */
class MigrateBookmarksService {

    companion object {
        private val INSTANCE = MigrateBookmarksService()

        @JvmStatic
        fun getInstance(): MigrateBookmarksService {
            return INSTANCE
        }
    }

    var applicationContext: Context? = null
    private var libraryCardDao: LibraryCardDao? = null
    private var libraryConfigurationDao: LibraryConfigurationDao? = null
    private var mobileAppDocServiceApiRepository: MobileAppDocServiceApiRepository? = null
    private var libraryCardApiRepository: LibraryCardApiRepository? = null

    fun init(
        applicationContext: Context?,
        libraryCardDao: LibraryCardDao?,
        libraryConfigurationDao: LibraryConfigurationDao?,
        mobileAppDocServiceApiRepository: MobileAppDocServiceApiRepository,
        libraryCardApiRepository: LibraryCardApiRepository?
    ) {
        // Like BookmarksService.init, this always fills the singleton. A null configuration DAO is
        // accepted but makes every request return early.
        getInstance().applicationContext = Objects.requireNonNull(applicationContext)
        getInstance().libraryCardDao = Objects.requireNonNull(libraryCardDao)
        getInstance().libraryConfigurationDao = libraryConfigurationDao
        getInstance().mobileAppDocServiceApiRepository = Objects.requireNonNull(mobileAppDocServiceApiRepository)
        getInstance().libraryCardApiRepository = libraryCardApiRepository
    }

    /**
     * Passes the card as it is, which may be null when the DAO is missing or no card is current.
     */
    fun getMigrateStatusByCurrentUser(): MigrateBookmarksStatus =
        MigrateBookmarksStatus(applicationContext, libraryCardDao?.currentLibraryCard)

    /**
     * Started once the configuration shows the bookmark service; same as a request.
     */
    fun startService() {
        requestMigrate()
    }

    @Synchronized
    fun requestMigrate() {
        // Does nothing when no card is current.
        val libraryCard = libraryCardDao?.currentLibraryCard ?: return
        val status = MigrateBookmarksStatus(applicationContext, libraryCard)
        val reaktorId = libraryConfigurationDao?.getLibraryConfiguration(libraryCard.libraryId)?.getReaktorId()
        // A missing reaktor id returns without changing the status. A timed-out in-progress status
        // falls through, and the request is sent again.
        if (status.isStatusComplete || (status.isStatusInProgress && !status.didInProgressTimeout()) || reaktorId == null) {
            return
        }
        // Set before the call so later requests see the migration as in progress. Synchronized
        // covers only this check and the start of the call, not the callbacks.
        status.updateStatusInProgress()
        mobileAppDocServiceApiRepository?.migrate(libraryCard.reaktorToken, reaktorId, object : MobileAppDocServiceRepository.MigrateCallback {
            override fun onSuccess(model: MobAppDocServiceUserDeviceModel?) {
                status.updateStatusComplete()
                // the device id the readers put in every position they save
                applicationContext!!.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE).edit().putString("AppDeviceId", model?.deviceId).apply()
                // After the status is complete, listeners on this action receive the
                // migrate-complete extra set to true.
                val intent = Intent("CIRCULAR_DOWNLOAD_PROGRESS_UPDATE")
                intent.putExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_MIGRATE_COMPLETE, true)
                LocalBroadcastManager.getInstance(applicationContext!!).sendBroadcast(intent)
            }

            // A bad patron id and a general error are handled alike. Each marks the status as
            // error, which leaves the migration open to retry.
            override fun onBadPatronId() {
                status.updateStatusInError()
            }

            override fun onError() {
                status.updateStatusInError()
            }
        })
    }
}
