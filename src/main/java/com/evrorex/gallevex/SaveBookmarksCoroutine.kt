/*
 * Writes the given bookmark list to the shared MagazineSDK database, with no callback or result.
 */
package com.evrorex.gallevex

import com.evrorex.gallevex.models.Bookmarks
import kotlinx.coroutines.CoroutineScope

class SaveBookmarksCoroutine(
    private val tempList: List<Bookmarks>
) {

    suspend fun run(scope: CoroutineScope) {
        MagazineSDK.db.insertBookmarks(tempList)
    }
}
