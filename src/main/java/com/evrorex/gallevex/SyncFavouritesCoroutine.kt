/*
 * Syncs favourites with the server, using a last-update stamp (lud) to skip work when nothing
 * changed. It fetches the favourites record and compares its lud with the one saved in prefs. On a
 * match it returns the cached database rows. Otherwise it clears them, fetches details for the
 * listed magazine ids, saves each one with the new lud and stores that lud. The callback gets
 * Loading first, then Success or Error for those statuses.
 */
package com.evrorex.gallevex

import com.evrorex.gallevex.models.Favourite
import com.evrorex.gallevex.models.GetMagazineData
import com.evrorex.gallevex.utils.ErrorCode
import com.evrorex.gallevex.utils.Result
import com.evrorex.gallevex.utils.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class SyncFavouritesCoroutine(
    private val callback: (Result<List<Favourite>>) -> Unit,
    private val sdk: MagazineSDK
) {

    suspend fun run(scope: CoroutineScope) {
        callback(Result.Loading())
        scope.ensureActive()
        val result = sdk.fetchMyFavourites()
        val lud: String?
        val magazinesResponse: List<GetMagazineData>
        when (result.status) {
            Status.SUCCESS -> {
                scope.ensureActive()
                // A success with no data or an empty msg list gives an empty Success without
                // touching the database.
                if (result.data == null || result.data?.msg.isNullOrEmpty()) {
                    callback(Result.Success(emptyList()))
                    return
                }
                // Only the first msg entry is read, both for the lud and for the magazine ids.
                lud = result.data?.msg?.get(0)?.lud
                //if the locally saved last update time matches the remote update time
                if (MagazineSDK.prefs.favouriteLud.isNotEmpty() &&
                    lud == MagazineSDK.prefs.favouriteLud
                ) {
                    callback(Result.Success(MagazineSDK.db.getFavourites()))
                    return
                }
                scope.ensureActive()
                // Clearing comes before the fetch, so a cancellation from here on leaves the table
                // empty until a later sync.
                MagazineSDK.db.clearFavorites()
                magazinesResponse = sdk.fetchMagazinesById(result.data!!.msg?.get(0)?.mid?.values ?: emptyList())
            }

            Status.ERROR -> {
                callback(
                    Result.Error(
                        "Something went wrong! Please try again later.",
                        null,
                        ErrorCode.ERROR
                    )
                )
                return
            }

            Status.LOADING -> {
                callback(Result.Loading())
                return
            }

            else -> {
                // Any other status ends with no further callback.
                return
            }
        }
        // Each magazine is saved with a thumbnail URL built from the API base URL and its mag_Id.
        for (magazine in magazinesResponse) {
            scope.ensureActive()
            MagazineSDK.db.saveFavorite(
                lud,
                magazine.mag_Id,
                magazine.mag_Name,
                "${network.ApiClient.baseUrl()}resize/magcover/${magazine.mag_Id}/thumb/1.jpg"
            )
        }
        // The new lud is stored under fav_lud only after every favourite is saved.
        MagazineSDK.prefs.editor.putString("fav_lud", lud)
        MagazineSDK.prefs.editor.commit()
        callback(Result.Success(MagazineSDK.db.getFavourites()))
    }

}
