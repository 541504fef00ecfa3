/*
 * Receives the result of deleting a magazine from the shelf and logs every call. It hides the
 * detail activity's trailer view only when the result is non-null with SUCCESS status.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.view.View
import com.evrorex.gallevex.utils.Result
import com.evrorex.gallevex.utils.Status
import timber.log.Timber

internal class MagazineShelfDeleteCallback(
    private val activity: MagazineDetailActivity
) : (Result<Any>?) -> Unit {
    override fun invoke(wrappedResponse: Result<Any>?) {
        Timber.d("magazine deleted")
        if (wrappedResponse != null) {
            when (wrappedResponse.status) {
                Status.SUCCESS -> activity.binding.trailer.visibility = View.GONE
                else -> {}
            }
        }
    }
}
