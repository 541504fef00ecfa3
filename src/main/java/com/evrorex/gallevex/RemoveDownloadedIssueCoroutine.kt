/*
 * Removes an issue from the shelf through the SDK and, only when that succeeds, deletes its
 * downloaded folder and its onmydevice_table row before reporting the result.
 */
package com.evrorex.gallevex

import com.evrorex.gallevex.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File

class RemoveDownloadedIssueCoroutine(
    private val callback: (Result<Any>) -> Unit,
    private val sdk: MagazineSDK,
    private val issueId: String
) {

    suspend fun run(scope: CoroutineScope) {
        callback(Result.Loading())
        scope.ensureActive()
        val result = sdk.removeFromShelf(
            issueId
        )
        if (result is Result.Success) {
            val list = MagazineSDK.db.getOnMyDeviceList()
            var folderName: String? = null
            // The folder name is the mid of the first on-device entry whose eid equals issueId;
            // with no match it stays null and no folder is deleted.
            for (onMyDevice in list) {
                if (onMyDevice.eid == issueId) {
                    folderName = onMyDevice.mid
                    break
                }
            }
            val downloadedFolder = File("${MagazineSDK.context.filesDir.absolutePath}/$folderName")
            if (folderName != null && downloadedFolder.exists() && downloadedFolder.isDirectory) {
                sdk.deleteDirectory(downloadedFolder)
            }
            val db = MagazineSDK.db
            // Locks on the shared db object so this delete cannot interleave with other code that
            // synchronizes on it.
            synchronized(db) {
                db.database!!.delete("onmydevice_table", "editionId=?", arrayOf(issueId))
            }
        }
        // The callback gets the removal result whether it succeeded or failed.
        callback(result)
    }

}
