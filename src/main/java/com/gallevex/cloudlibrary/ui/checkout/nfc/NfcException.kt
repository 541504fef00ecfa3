/*
 * Exception type for NFC checkout failures, with optional message and cause.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc

class NfcException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
