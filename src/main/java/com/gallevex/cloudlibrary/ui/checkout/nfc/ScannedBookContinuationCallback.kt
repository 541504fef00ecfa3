package com.gallevex.cloudlibrary.ui.checkout.nfc

import com.gallevex.cloudlibrary.db.model.ScannedBook
import com.gallevex.cloudlibrary.repository.books.BooksRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ScannedBookContinuationCallback internal constructor(
    private val continuation: Continuation<ScannedBook>
) : BooksRepository.ScannedBookCallback {
    /**
     * Each callback resumes the continuation once; a second call from either method would fail.
     */
    override fun onBookScanned(book: ScannedBook) {
        continuation.resume(book)
    }

    override fun onScanFailed(reason: String?) {
        // The repository fails without a throwable, so the reason is carried in an NfcException.
        continuation.resumeWithException(NfcException(reason))
    }

}
