/*
 * Updates the local reading position from the server when the server's copy is strictly newer,
 * then saves it and hands it to the caller. The object inside the shared AtomicReference is
 * changed in place. Every outcome, including not found and errors, ends in exactly one onComplete
 * call with that object.
 */
package com.gallevex.cloudlibrary.services

import com.gallevex.cloudlibrary.api.model.LastPositionModel
import com.gallevex.cloudlibrary.db.model.ReadingPosition
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceRepository
import java.util.concurrent.atomic.AtomicReference
import org.joda.time.DateTime

class NewerServerLastPositionCallback(
    private val readingPosition: AtomicReference<ReadingPosition?>,
    private val service: ReadingPositionService,
    private val callback: ReadingPositionService.MostRecentLastPositionByCurrentUserCallback
) : MobileAppDocServiceRepository.GetLastPositionCallback {

    override fun onSuccess(model: LastPositionModel?) {
        // Missing timestamps count as 0. A stored 5000 against a server 7000 adopts the server
        // copy, and equal values keep the local one. No stored timestamp with any positive server
        // time also adopts the server copy.
        if (readingPosition.get()!!.getServerLastUpdated()?.millis ?: 0L < model?.lastModificationTime ?: 0L) {
            // lastUpdated takes the server's modification time, not the current time.
            readingPosition.get()!!.setLastUpdated(DateTime(model?.lastModificationTime))
            readingPosition.get()!!.position = model?.lrp
            readingPosition.get()!!.serverId = model?.id
            readingPosition.get()!!.setServerLastUpdated(DateTime(model?.lastModificationTime))
            service.readingPositionDao!!.insert(readingPosition.get()!!)
            callback.onComplete(readingPosition.get()!!)
        } else {
            callback.onComplete(readingPosition.get()!!)
        }
    }

    override fun onNotFound() {
        callback.onComplete(readingPosition.get()!!)
    }

    override fun onResponseCode(responseCode: Int) {
        callback.onComplete(readingPosition.get()!!)
    }

    override fun onErrorMessage(message: String) {
        callback.onComplete(readingPosition.get()!!)
    }

    override fun onMigrationNotComplete() {
        callback.onComplete(readingPosition.get()!!)
    }

}
