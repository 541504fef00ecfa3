/*
 * Decides whether the local reading position disagrees with the server's copy. It compares the
 * stored server timestamp with the server's modification time, and a missing value on either side
 * counts as 0.
 */
package com.gallevex.cloudlibrary.services

import com.gallevex.cloudlibrary.api.model.LastPositionModel
import com.gallevex.cloudlibrary.db.model.ReadingPosition
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceRepository
import java.util.concurrent.atomic.AtomicReference

class LastPositionConflictCheckCallback(
    private val readingPosition: AtomicReference<ReadingPosition?>,
    private val callback: ReadingPositionService.SyncLastPositionByCurrentUserCallback
) : MobileAppDocServiceRepository.GetLastPositionCallback {

    override fun onSuccess(model: LastPositionModel?) {
        // For example, stored 1000 against server 1000 gives success, while 1000 against 2000
        // gives a conflict that carries the local position.
        if (readingPosition.get()!!.getServerLastUpdated()?.millis ?: 0L != model?.lastModificationTime ?: 0L) {
            callback.onConflict(readingPosition.get()!!.position)
        } else {
            callback.onSuccess()
        }
    }

    /**
     * Not found, any other response code, errors and unfinished migration all count as no
     * conflict.
     */
    override fun onNotFound() {
        callback.onSuccess()
    }

    override fun onResponseCode(responseCode: Int) {
        callback.onSuccess()
    }

    override fun onErrorMessage(message: String) {
        callback.onSuccess()
    }

    override fun onMigrationNotComplete() {
        callback.onSuccess()
    }

}
