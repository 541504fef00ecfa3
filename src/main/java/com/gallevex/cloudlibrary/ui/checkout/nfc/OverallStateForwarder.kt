package com.gallevex.cloudlibrary.ui.checkout.nfc

import androidx.lifecycle.MediatorLiveData
import com.gallevex.cloudlibrary.core.NetworkState

/**
 * Forwards the overall state of the scanned item to the given live data
 *
 * @param target - live data receiving the overall state
 */
internal class OverallStateForwarder(private val target: MediatorLiveData<NetworkState>) :
    Function1<CheckoutNfcViewModel.ScannedItem?, Unit> {
    /**
     * A null item posts null rather than skipping, so observers see the state cleared; postValue
     * allows calls from any thread.
     */
    override fun invoke(scannedItem: CheckoutNfcViewModel.ScannedItem?) {
        target.postValue(scannedItem?.overallState)
    }
}
