/*
 * Models the load state of a network request as Loading, Loaded or an Error carrying the failure's
 * details and any NFC scan context.
 */
package com.gallevex.cloudlibrary.core

import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcViewModel

sealed class NetworkState {

  object Loading : NetworkState()
  object Loaded : NetworkState()
  data class Error(
      val throwable: Throwable? = null,
      val httpErrorCode: Int? = null,
      val errorMessage: String? = throwable?.message,
      val scannedItem: CheckoutNfcViewModel.ScannedItem? = null,
      val nfcStep: String? = null
  ): NetworkState()
}
