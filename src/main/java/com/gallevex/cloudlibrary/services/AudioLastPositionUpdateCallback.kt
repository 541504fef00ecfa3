/*
 * Handles the server's answer to an update of an audio reading position and keeps the local
 * ReadingPosition row in step with it. Each of the five outcomes counts the latch down exactly
 * once, so a thread waiting on it resumes whatever the server answered. Only success and conflict
 * also reach the caller's callback.
 */
package com.gallevex.cloudlibrary.services

import android.widget.Toast
import com.gallevex.cloudlibrary.api.model.LastPositionModel
import com.gallevex.cloudlibrary.db.model.ReadingPosition
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceRepository
import com.gallevex.cloudlibrary.utils.Prefs
import java.util.concurrent.CountDownLatch
import org.joda.time.DateTime

class AudioLastPositionUpdateCallback(
    private val readingPosition: ReadingPosition,
    private val service: ReadingPositionService,
    private val callback: ReadingPositionService.UpdateLastPositionCallback,
    private val countDownLatch: CountDownLatch
) : MobileAppDocServiceRepository.UpdateLastPositionCallback {

    override fun onSuccess(model: LastPositionModel?) {
        if (model != null) {
            readingPosition.setServerId(model.id)
            // The server's modification time is read as epoch milliseconds for the Joda DateTime.
            readingPosition.setServerLastUpdated(DateTime(model.lastModificationTime as Long))
            readingPosition.position = model.lrp
            service.readingPositionDao!!.insert(readingPosition)
            // SHOW TOAST INFO ON LAST READING POSITION RETRIVED FROM SERVICE
            if (Prefs.getInstance().isShowLastReadingPositionUpdates) {
                Toast.makeText(service.applicationContext, "LRP UPDATE SUCCESS " + model.getLrpToastText(), Toast.LENGTH_LONG).show()
            }
        }
        // This runs even when the model is null, when nothing was saved. It runs before the latch
        // is released, so the caller's callback has finished before a waiting thread resumes.
        callback.onSuccess()
        countDownLatch.countDown()
    }

    override fun onConflict(model: LastPositionModel?) {
        callback.onConflict(model)
        countDownLatch.countDown()
    }

    override fun onResponseCode(responseCode: Int) {
        // A 404 drops the server id and timestamp and saves the row, so it no longer points at a
        // server record. Other codes change nothing.
        if (responseCode == 404) {
            readingPosition.setServerId(null)
            readingPosition.setServerLastUpdated(null)
            service.readingPositionDao!!.insert(readingPosition)
        }
        countDownLatch.countDown()
    }

    override fun onErrorMessage(message: String) {
        countDownLatch.countDown()
    }

    override fun onMigrationNotComplete() {
        countDownLatch.countDown()
    }

}
