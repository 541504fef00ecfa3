/*
 * Copies the remote shelf into the local on-device table using a MagazineSDK it creates itself,
 * checking for cancellation before each saved row. Both the error and success paths end by
 * cancelling the caller's scope.
 */
package com.evrorex.gallevex

import com.evrorex.gallevex.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive

class ShelfSyncCoroutine {

    suspend fun run(scope: CoroutineScope) {
        scope.ensureActive()
        val sdk = MagazineSDK()
        val result = sdk.loadShelf()
        when (result) {
            is Result.Error -> {
                scope.cancel()
            }

            is Result.Loading -> {
                // A Loading result leaves the scope running and saves nothing.
                scope.ensureActive()
            }

            is Result.Success -> {
                scope.ensureActive()
                if (!result.data.isNullOrEmpty()) {
                    result.data!!.forEach {
                        scope.ensureActive()
                        // Each row gets fixed "1" flags, the current time for both timestamps, and
                        // page 0 when page is null; a non-numeric page makes toInt throw.
                        MagazineSDK.db.saveOnMyDevice(
                            it.mid.toString(),
                            it.iss_id.toString(),
                            "1",
                            "${System.currentTimeMillis()}",
                            it.iss,
                            it.mag,
                            "1",
                            System.currentTimeMillis().toString(),
                            "",
                            "",
                            it.cover,
                            (it.page ?: "0").toInt()
                        )
                    }
                }
                // Cancelling here means the caller's scope cannot be reused after a successful
                // sync.
                scope.cancel()
            }
        }
    }

}
