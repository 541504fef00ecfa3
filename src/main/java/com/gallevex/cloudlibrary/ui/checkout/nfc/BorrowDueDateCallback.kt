package com.gallevex.cloudlibrary.ui.checkout.nfc

import com.gallevex.cloudlibrary.repository.books.BooksRepository
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Continuation callback for borrowing a book
 *
 * @param continuation - continuation to resume with either the due date (if successful) or a throwable (if not successful)
 */
class BorrowDueDateCallback(private val continuation: Continuation<Date?>) :
    BooksRepository.BorrowCallback {

    @Suppress("unused")
    override fun onBorrowSuccess(result: Any?) {
        var dueDate: Date? = null
        // Any non-map result, or a map whose due date fails to parse, still succeeds with a null
        // date.
        if (result is Map<*, *>) {
            try {
                @Suppress("UNCHECKED_CAST") val resultMap = result as Map<String?, Any>
                // A missing key becomes the text "null" here, which fails to parse and leaves the
                // date null.
                dueDate = CheckoutNfcViewModel.DUE_DATE_FORMAT.parse(resultMap["dueDate"].toString())
            } catch (ignore: Throwable) {
                // don't have a due date
            }
        }

        continuation.resume(dueDate)
    }

    @Suppress("unused")
    override fun onBorrowFail(message: String?, jsonResults: String?) {
        // The repository fails without a throwable, so an NfcException carries the message and
        // raw error instead.
        val e = NfcException("Error borrowing the book! Reason: $message --- Raw Error: $jsonResults")

        continuation.resumeWithException(e)
    }
}
