/*
 * Handles the server's answer to a position update like the audio callback does, but has no latch.
 * On success the server's echo is saved locally, and on conflict the server position is converted
 * before it reaches the caller. Error messages and unfinished migration are ignored, and
 * non-success codes do not notify the caller.
 */
package com.gallevex.cloudlibrary.services

import android.widget.Toast
import com.gallevex.cloudlibrary.api.model.LastPositionModel
import com.gallevex.cloudlibrary.db.model.ReadingPosition
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceRepository
import com.gallevex.cloudlibrary.utils.Prefs
import org.joda.time.DateTime

class EpubPdfLastPositionUpdateCallback(
        private val readingPosition: ReadingPosition,
        private val service: ReadingPositionService,
        private val callback: ReadingPositionService.UpdateLastPositionCallback
) : MobileAppDocServiceRepository.UpdateLastPositionCallback {

    override fun onSuccess(model: LastPositionModel?) {
        if (model != null) {
            readingPosition.setServerId(model.id)
            readingPosition.setServerLastUpdated(DateTime(model.lastModificationTime as Long))
            readingPosition.setPosition(model.lrp)
            service.readingPositionDao!!.insert(readingPosition)
            // SHOW TOAST INFO ON LAST READING POSITION RETRIVED FROM SERVICE
            if (Prefs.getInstance().isShowLastReadingPositionUpdates) {
                Toast.makeText(service.applicationContext, "LRP UPDATE SUCCESS " + model.getLrpToastText(), Toast.LENGTH_LONG).show()
            }
        }
        // This fires even for a null model, when nothing was stored.
        callback.onSuccess()
    }

    override fun onConflict(model: LastPositionModel?) {
        // Convert the conflicting server position before handing it on
        val modelLrpDecrypted = service.convertMigrationLastPosition(model?.lrp)
        // The conversion runs even for a null model, with a null argument. Its result is applied
        // only when there is a model to carry it.
        if (model != null) {
            model.lrp = modelLrpDecrypted
        }
        callback.onConflict(model)
    }

    override fun onResponseCode(responseCode: Int) {
        // On a 404 the row loses its server id and timestamp and is saved again. The caller's
        // callback is not told.
        if (responseCode == 404) {
            readingPosition.setServerId(null)
            readingPosition.setServerLastUpdated(null)
            service.readingPositionDao!!.insert(readingPosition)
        }
    }

    override fun onErrorMessage(message: String) {}
    override fun onMigrationNotComplete() {}

}
