/*
 * Sends an NFC tag's identifiers and raw data to a remote decoding service and reports the outcome
 * through a caller-supplied callback. decodeTag does all its work on the network executor. It
 * resolves the per-library base URL through the inherited lookup, builds the request, and runs the
 * call synchronously. It then posts either the decoded body or an error message back to the main
 * thread.
 */
package com.gallevex.cloudlibrary.repository.nfc

import com.gallevex.cloudlibrary.AppExecutors
import com.gallevex.cloudlibrary.api.NfcTagDecodeService
import com.gallevex.cloudlibrary.api.model.NfcTagDecodeRequest
import com.gallevex.cloudlibrary.api.model.NfcTagDecodeResponse
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao
import com.gallevex.cloudlibrary.repository.BaseApiRepository
import java.io.IOException
import javax.inject.Inject

class NfcApiRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val nfcTagDecodeService: NfcTagDecodeService,
    libraryCardDao: LibraryCardDao,
    endPointDao: ServiceEndPointDao
) : BaseApiRepository(libraryCardDao, endPointDao) {

    /**
     * Returns at once. The success, non-successful-response and IOException paths each deliver
     * their result only through the callback, on the main thread.
     */
    fun decodeTag(libraryId: String, authToken: String, tagId: String, afi: String, dsfid: String, tagData: String, callback: DecodeTagCallback) {

        appExecutors.networkIO().execute {
            // Falls back to the default decoding service when the library has no endpoint configured
            val nfcTagDecodingBaseUrl = getNfcTagDecodingBaseUrl(libraryId) ?: "https://nfc-decode.example"

            val url = "$nfcTagDecodingBaseUrl/api/tag/decode"

            val request = NfcTagDecodeRequest().apply {
                this.tagId = tagId
                this.afi = afi
                this.dsfid = dsfid
                this.tagData = tagData
            }

            try {
                // execute() blocks until the service answers, which is why this runs on the
                // network executor rather than the caller's thread.
                val response = nfcTagDecodeService.decodeTag(url, request, authToken).execute()
                if (response.isSuccessful) {
                    // body() can be null even for a successful response, so onSuccess accepts a
                    // nullable value.
                    val nfcTagDecodeResponse = response.body()
                    appExecutors.mainThread().execute { callback.onSuccess(nfcTagDecodeResponse) }
                } else {
                    appExecutors.mainThread().execute { callback.onNotSuccess("Tag Decoding Service response was not successful.") }
                }
            } catch (e: IOException) {
                // localizedMessage may be null, which is why onNotSuccess takes a nullable String.
                appExecutors.mainThread().execute { callback.onNotSuccess(e.localizedMessage) }
            }
        }
    }

    interface DecodeTagCallback {
        fun onSuccess(nfcTagDecodeResponse: NfcTagDecodeResponse?)
        fun onNotSuccess(message: String?)
    }
}
