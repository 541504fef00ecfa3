package com.gallevex.cloudlibrary.ui.checkout.nfc

import com.gallevex.cloudlibrary.api.model.NfcTagDecodeResponse
import com.gallevex.cloudlibrary.repository.nfc.NfcApiRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Continuation callback for decoding a tag
 *
 * @param continuation - continuation to resume with either the decode response (if successful) or a throwable (if not successful)
 */
class DecodeTagResponseCallback(private val continuation: Continuation<NfcTagDecodeResponse?>) :
    NfcApiRepository.DecodeTagCallback {

    /**
     * A null response resumes normally with null, which the decode step treats as nothing to post.
     */
    override fun onSuccess(tagDecodeResponse: NfcTagDecodeResponse?) {
        continuation.resume(tagDecodeResponse)
    }

    override fun onNotSuccess(value: String?) {
        // An empty or null reason leaves just the base message, e.g. "NFC Tag Decoding Failed -
        // timeout" only when a reason is given.
        val exceptionMsg = StringBuffer("NFC Tag Decoding Failed")

        if (!value.isNullOrEmpty()) {
            exceptionMsg.append(" - ")
            exceptionMsg.append(value)
        }

        continuation.resumeWithException(NfcException(exceptionMsg.toString()))
    }
}
