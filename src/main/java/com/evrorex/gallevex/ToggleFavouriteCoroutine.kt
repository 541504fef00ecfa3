/*
 * Adds or removes a magazine favourite through the SDK, chosen by isRemoveFav. It reports Loading,
 * stops if the scope is cancelled, then passes the SDK's favourites result to the callback.
 */
package com.evrorex.gallevex

import com.evrorex.gallevex.models.Favourite
import com.evrorex.gallevex.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ToggleFavouriteCoroutine(
    private val callback: (Result<List<Favourite>>) -> Unit,
    private val sdk: MagazineSDK,
    private val magazineId: String,
    private val isRemoveFav: Boolean
) {

    suspend fun run(scope: CoroutineScope) {
        callback(Result.Loading())
        scope.ensureActive()
        callback(
            sdk.toggleFavourite(
                magazineId,
                isRemoveFav
            )
        )
    }

}
