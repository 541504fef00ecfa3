/*
 * Loads the shelf for a caller: it reports Loading, stops if the scope is cancelled, then hands
 * the SDK's loadShelf result to the callback.
 */
package com.evrorex.gallevex

import com.evrorex.gallevex.models.Shelf
import com.evrorex.gallevex.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class LoadShelvesCoroutine(
    private val callback: (Result<List<Shelf>>) -> Unit,
    private val sdk: MagazineSDK
) {

    suspend fun run(scope: CoroutineScope) {
        callback(Result.Loading())
        scope.ensureActive()
        callback(sdk.loadShelf())
    }

}
