package com.rentaria.d2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import java.io.File

/**
 * Hands an EPUB to the reader screen: checks that the file is there and fills the reader's intent
 * with the file, the ids of the book and the position to open at.
 */
class D2Module(private val context: Context) {

    fun interface OpenEpubCallback {
        fun onReady(intent: Intent)
    }

    companion object {
        const val EXTRA_FILE_PATH = "d2FilePath"
        const val EXTRA_PUBLICATION_ID = "d2PublicationId"
        const val EXTRA_DOCUMENT_ID = "d2DocumentId"
        const val EXTRA_ISBN = "d2Isbn"
        const val EXTRA_DISABLE_DEVICE_LOCK = "d2DisableDeviceLock"
        const val EXTRA_LOCATOR = "d2Locator"
    }

    fun openEpub(
        activity: Activity,
        filePath: String,
        publicationIdentifier: String,
        documentId: String,
        isbn: String?,
        disableDeviceLock: Boolean,
        locatorJson: String?,
        intent: Intent,
        callback: OpenEpubCallback
    ) {
        if (!File(filePath).exists()) {
            Toast.makeText(activity, "File not found: " + File(filePath).name, Toast.LENGTH_LONG).show()
            return
        }
        intent.putExtra(EXTRA_FILE_PATH, filePath)
        intent.putExtra(EXTRA_PUBLICATION_ID, publicationIdentifier)
        intent.putExtra(EXTRA_DOCUMENT_ID, documentId)
        intent.putExtra(EXTRA_ISBN, isbn)
        intent.putExtra(EXTRA_DISABLE_DEVICE_LOCK, disableDeviceLock)
        intent.putExtra(EXTRA_LOCATOR, locatorJson)
        callback.onReady(intent)
    }
}
