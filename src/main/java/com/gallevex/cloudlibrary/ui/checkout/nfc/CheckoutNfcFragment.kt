/*
 * Runs an NFC check-out screen. A button click starts a scan: it hides the scan prompt, starts a
 * 30-second timeout timer, shows a popup that cannot be dismissed by back or outside touch, and
 * asks MainActivity to enable NFC reading. A tag passed to process goes to the activity-scoped
 * CheckoutNfcViewModel, and its overallState drives the outcome. Loaded stops scanning, vibrates
 * and shows a success popup that closes itself. Error stops scanning and chooses an error message
 * from the throwable's type and cause. The scannedItems list switches the layout between the scan
 * prompt and the checked-out items.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcManager
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.core.NetworkState
import com.gallevex.cloudlibrary.databinding.FragmentCheckoutNfcBinding
import com.gallevex.cloudlibrary.di.Injectable
import com.gallevex.cloudlibrary.ui.TabFragment
import com.gallevex.cloudlibrary.ui.main.MainActivity
import com.smartrac.nfc.NfcIso15693Exception
import java.io.IOException
import java.net.ConnectException
import javax.inject.Inject
import timber.log.Timber

class CheckoutNfcFragment : TabFragment(), Injectable {

    /**
     * The checkoutInProgress flag sits in the companion, so every instance of this fragment shares
     * it and it outlives a recreated fragment. It is cleared only on Loaded, on Error, or when
     * viewModel.process throws.
     */
    companion object {

        const val TAG = "CheckoutNfcFragment"

        /**
         * Check if a NFC check-out process is currently pending to avoid parallel executions
         */
        private var checkoutInProgress = false

        /**
         * Timeout duration for the NFC search (30 seconds).
         * After that a message shown, asking to try again or give up.
         */
        private const val NFC_TIMEOUT_MS: Long = 30 * 1_000

        /**
         * Duration for the NFC success popup (two seconds)
         */
        private const val NFC_SUCCESS_TIMEOUT_MS: Long = 2 * 1_000

        @JvmStatic
        fun newInstance(): CheckoutNfcFragment {
            return CheckoutNfcFragment()
        }
    }

    private lateinit var binding: FragmentCheckoutNfcBinding

    /**
     * Number of times the loop has not found any NFC item.
     *
     * If the user tries twice without any success, the message to show is different.
     */
    private var itemNotFoundsCount = 0

    /**
     * Scoped to the activity, so the view model and its scanned items survive fragment recreation.
     * It is lazy because viewModelFactory is injected after construction, so the first access must
     * come after injection.
     */
    private val viewModel: CheckoutNfcViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutNfcViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept so stopNFCScanning can dismiss the popup; null while no scan is running.
     */
    private var scanDialog: AlertDialog? = null

    /**
     * Kept so stopNFCScanning can cancel the timeout; null while no scan is running.
     */
    private var nfcTimeoutCounter: CountDownTimer? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckoutNfcBinding.inflate(inflater, container, false)
        // The scannedItems observer casts the adapter back to CheckoutNfcAdapter, so the adapter
        // type must stay the same.
        binding.rvScannedItems.adapter = CheckoutNfcAdapter()

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnScan.setOnClickListener {
            startNFCScanning()
        }

        binding.btnCheckoutAnother.setOnClickListener {
            startNFCScanning()
        }

        // Clearing the items first means the screen shows the scan prompt again the next time it
        // is opened.
        binding.btnDone.setOnClickListener {
            viewModel.clearScannedItems()
            (activity as MainActivity).switchToHomeTab()
        }

        viewModel.overallState.observe(viewLifecycleOwner) {
            when (it) {
                NetworkState.Loaded -> {
                    Timber.tag(TAG).d(">>>>>>> Checkout DONE!")
                    // Passing true brings back the scan button and texts after the popup is gone.
                    stopNFCScanning(true)
                    vibrate()
                    showSuccessDialog()
                    checkoutInProgress = false
                }
                is NetworkState.Error -> {
                    Timber.tag(TAG).e(it.throwable, it.errorMessage)
                    // Walks the cause chain for a raw ISO 15693 response and logs it as hex, if
                    // one is found.
                    extractNfcIso15693ExceptionRawResponse(it.throwable)?.apply {
                        Timber.tag(TAG).e("NFC Raw Response: ${convertToString(this)}")
                    }
                    // Read before stopping, because the network-error message is only chosen while
                    // fewer than one retry has been made.
                    val retriesCount = viewModel.retriesCount.value
                    stopNFCScanning(false)

                    // Examples: NfcException caused by ConnectException gives not_done with no
                    // Cancel and no log. NfcException with any other cause gives unrecoverable,
                    // with Cancel, and is logged. IOException with retriesCount null or 0 gives
                    // network_error. IOException after one retry falls back to unrecoverable.
                    var descriptionResId = R.string.checkout_nfc_unrecoverable_error
                    if (it.throwable is NfcException) {
                        if (it.throwable.cause is ConnectException) {
                            descriptionResId = R.string.checkout_nfc_not_done_error
                        }
                    } else if ((retriesCount == null || retriesCount < 1) && it.throwable is IOException) {
                        descriptionResId = R.string.checkout_nfc_network_error
                    }
                    // Cancel is hidden only for the ConnectException case, which leaves Try again
                    // as the only choice.
                    val showCancel =
                        !(it.throwable is NfcException && it.throwable.cause is ConnectException)
                    showErrorDialog(
                        R.string.something_went_wrong,
                        descriptionResId,
                        showCancel
                    )

                    // log the error
                    if (it.throwable is NfcException && it.throwable.cause !is ConnectException) {
                        viewModel.logError(
                            it.scannedItem,
                            it.nfcStep,
                            it.throwable.localizedMessage
                        )
                    }
                    checkoutInProgress = false
                }
                else -> {}
            }
        }

        // An empty list shows the scan layout and hides the item list; any items swap the two.
        viewModel.scannedItems.observe(viewLifecycleOwner) {
            (binding.rvScannedItems.adapter as CheckoutNfcAdapter).submitList(it)
            binding.layoutScan.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.layoutScannedItems.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * A tag is ignored while a check-out is pending. Resetting itemNotFoundsCount makes the next
     * timeout count as a first miss again. The catch handles only exceptions thrown synchronously
     * by viewModel.process; later failures arrive as an Error state.
     */
    fun process(tag: Tag) {
        if (!checkoutInProgress) {
            checkoutInProgress = true
            // reset the counter for the empty tag search
            itemNotFoundsCount = 0
            // start the process
            try {
                viewModel.process(tag)
            } catch (exc: Exception) {
                Timber.e(exc, "Error processing the tag!")
                checkoutInProgress = false
                stopNFCScanning(false)
                showErrorDialog(
                    R.string.something_went_wrong,
                    R.string.checkout_nfc_unrecoverable_error,
                    true
                )
            }
        }
    }

    /**
     * Formats each byte as two uppercase hex digits; the formatter treats negative bytes as
     * unsigned. For example, bytes 10 and -1 give "[0A, FF]".
     */
    private fun convertToString(byteArray: ByteArray): String {
        val strByteArray: (Byte) -> CharSequence = { "%02X".format(it) }
        return "[${byteArray.joinToString(", ", transform = strByteArray)}]"
    }

    /**
     * Recurses through the cause chain and returns the first NfcIso15693Exception's rawResponse,
     * or null when the chain ends without one.
     */
    private fun extractNfcIso15693ExceptionRawResponse(throwable: Throwable?): ByteArray? {
        return throwable?.let {
            if (it is NfcIso15693Exception) {
                it.rawResponse
            } else {
                extractNfcIso15693ExceptionRawResponse(it.cause)
            }
        }
    }

    /**
     * Try again always restarts scanning. When negativeButton is true, Cancel resets the view
     * model and shows the scan prompt again.
     */
    private fun showErrorDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        negativeButton: Boolean
    ) {

        (activity as MainActivity).showDialog(
            getString(titleResId),
            getString(messageResId),
            getString(R.string.action_try_again),
            { _, _ ->
                // retry to scan for NFC
                startNFCScanning()
            },
            if (negativeButton) getString(R.string.action_cancel) else null,
            if (negativeButton) DialogInterface.OnClickListener { _, _ ->
                // cancel the scan and show a scan action button in the main screen
                viewModel.reset()
                // Restores the scan button, because startNFCScanning had hidden it.
                setScanComponentsVisibility(true)
            } else null,
            null,
            false
        )
    }

    private fun isNFCEnabled(): Boolean {
        val nfcManager = requireContext().getSystemService(Context.NFC_SERVICE) as NfcManager
        return nfcManager.defaultAdapter.isEnabled
    }

    /**
     * Order of steps: hide the prompt, start the timeout, show the popup, then enable reading. If
     * NFC is off, a dialog offers to open the system NFC settings instead.
     */
    private fun startNFCScanning() {
        if (isNFCEnabled()) {
            setScanComponentsVisibility(false)
            nfcTimeoutCounter = createNfcTimeoutCounter().apply { start() }
            scanDialog = createScanDialog().apply { show() }
            (activity as MainActivity).enableNfcScanning()
        } else {
            (activity as MainActivity).showDialog(
                getString(R.string.Error),
                getString(R.string.checkout_nfc_not_enabled_description),
                getString(R.string.action_settings),
                { _, _ ->
                    requireActivity().startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                },
                getString(R.string.OK),
                null,
                null,
                false
            )
        }
    }

    private fun stopNFCScanning(showScanComponents: Boolean) {
        nfcTimeoutCounter?.cancel()
        nfcTimeoutCounter = null

        // Disabling is deferred with launchWhenResumed, so the activity call only runs while the
        // activity is resumed.
        requireActivity().lifecycleScope.launchWhenResumed {
            (activity as MainActivity).disableNfcScanning()
        }
        scanDialog?.dismiss()
        scanDialog = null

        if (showScanComponents) {
            setScanComponentsVisibility(true)
        }
    }

    private fun setScanComponentsVisibility(isVisible: Boolean) {
        binding.btnScan.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.txtTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.txtMessage.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The dialog is not cancelable, so it closes only through its cancel view, which stops
     * scanning and restores the prompt, or when stopNFCScanning runs on an outcome.
     */
    private fun createScanDialog(): AlertDialog {
        val builder = AlertDialog.Builder(activity as MainActivity)
        val popupView: View =
            layoutInflater.inflate(R.layout.popup_scan_nfc_tag, binding.root as ViewGroup, false)
        popupView.findViewById<View>(R.id.cancel).setOnClickListener {
            stopNFCScanning(true)
        }
        builder.setView(popupView)
        builder.setCancelable(false)

        return builder.create()
    }

    /**
     * The timer lasts NFC_TIMEOUT_MS and ticks every 3 seconds; the ticks do nothing, and only
     * onFinish acts.
     */
    private fun createNfcTimeoutCounter(): CountDownTimer =
        object : CountDownTimer(NFC_TIMEOUT_MS, 3 * 1_000) {

            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // the "not found" counter is incremented as well
                itemNotFoundsCount++

                stopNFCScanning(false)
                // The first timeout since the last process call shows the no-item title and text.
                // The second and later timeouts show the generic unrecoverable text. Cancel is
                // offered in both cases.
                showErrorDialog(
                    titleResId = if (itemNotFoundsCount == 1) R.string.checkout_nfc_no_item_title else R.string.something_went_wrong,
                    messageResId = if (itemNotFoundsCount == 1) R.string.checkout_nfc_no_item_description else R.string.checkout_nfc_unrecoverable_error,
                    negativeButton = true
                )

                // log the error message
                if (itemNotFoundsCount > 1) {
                    // Logged only from the second consecutive timeout on, with the message "Timer
                    // expired after 30000 MS without finding any items."
                    viewModel.logError(
                        scannedItem = null,
                        nfcStep = "FindTag",
                        message =
                        String.format("Timer expired after %d MS without finding any items.", NFC_TIMEOUT_MS)
                    )
                }
            }
        }

    /**
     * The popup closes after NFC_SUCCESS_TIMEOUT_MS through the timer, on a tap on its view, or by
     * back or outside touch, since it is cancelable. The timer's 1-second ticks do nothing.
     */
    private fun showSuccessDialog() {
        val popupView: View = layoutInflater.inflate(
            R.layout.popup_nfc_checkout_success,
            binding.root as ViewGroup,
            false
        )

        // Create out dialog
        val dialogBuilder = AlertDialog.Builder(activity as MainActivity).apply {
            setView(popupView)
            setCancelable(true)
        }
        val dialog = dialogBuilder.create()

        fun successDialogTimer() = object : CountDownTimer(
            NFC_SUCCESS_TIMEOUT_MS,
            NFC_SUCCESS_TIMEOUT_MS / 2
        ) {
            override fun onFinish() {
                dialog.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        successDialogTimer().start()

        // dismiss by touching the popup
        popupView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Vibrates for 500 ms: a one-shot VibrationEffect on API 26 and above, otherwise the
     * deprecated vibrate(long), which is why the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect: VibrationEffect =
                VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
            val v: Vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(vibrationEffect)
        } else {
            val v: Vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val millis = 500L
            v.vibrate(millis)
        }
    }
}
