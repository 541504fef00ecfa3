/*
 * Runs one bookmark sync with a new MagazineSDK in the caller's scope, then cancels that whole
 * scope on error or success.
 */
package com.evrorex.gallevex

import com.evrorex.gallevex.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.SdkInitTask() {
    ensureActive()
    val magazineSDK = MagazineSDK()
    when (magazineSDK.syncBookmarks()) {
        is Result.Error -> {
            cancel()
        }
        is Result.Loading -> {
            // Loading leaves the scope running.
            ensureActive()
        }
        is Result.Success -> {
            ensureActive()
            cancel()
        }
    }
}
