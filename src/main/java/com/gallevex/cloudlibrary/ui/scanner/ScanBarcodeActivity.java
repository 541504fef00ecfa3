/*
 * Runs a camera screen that decodes barcodes continuously and passes each one to
 * ScanBarcodeViewModel. It then reacts to the view model's LiveData by showing a sliding
 * notification with vibration, switching the torch, or finishing with RESULT_OK. onCreate must
 * create the view model and binding before the listeners and observers are registered. A decoded
 * barcode is forwarded only while the mirrored shouldIgnoreNewlyScannedBarcodes flag is false.
 * isNotificationInAnimation makes showNotification and hideNotification wait for each other's 300
 * ms animations, and onResume and onPause start and stop the camera.
 */
package com.gallevex.cloudlibrary.ui.scanner;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityScanBarcodeBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import io.multimoon.colorful.CAppCompatActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ScanBarcodeActivity extends CAppCompatActivity implements DecoratedBarcodeView.TorchListener, Injectable {
    /**
     * Time in milliseconds from showing a notification until removeNotificationRunnable hides it,
     * for both the success and the failure message.
     */
    private static final long DELAY_HIDE_NOTIFICATION = 4000;
    /**
     * After a failure message appears, the failure flag is set back to false after this delay;
     * onNewBarcode rejects every barcode until that happens.
     */
    private static final long DELAY_HIDE_FAIL_MESSAGE = 4000;
    /**
     * Kept as one instance so showNotification can cancel a pending hide with removeCallbacks
     * before posting it again; a new lambda each time could not be removed.
     */
    private Runnable removeNotificationRunnable;
    /**
     * Set at the start of showNotification and hideNotification and cleared in the animation end
     * actions; while it is true, both methods return without doing anything.
     */
    private boolean isNotificationInAnimation;
    /**
     * Milliseconds, passed to both the VibrationEffect call and the older vibrate call.
     */
    public static final int VIBRATE_DURATION = 500;
    private boolean isFlashFeatureAvailable;
    /**
     * Local copy of the view model's LiveData, read inside the decoder callback so that ignored
     * barcodes are dropped before they reach the view model.
     */
    private boolean shouldIgnoreNewlyScannedBarcodes;

    private Handler notificationHandler;

    /**
     * Must be set before onCreate calls initFields, because the view model is obtained through
     * this factory.
     */
    @Inject
    ViewModelProvider
            .Factory viewModelFactory;

    ScanBarcodeViewModel scanBarcodeViewModel;
    ActivityScanBarcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first because every later step uses scanBarcodeViewModel and binding.
        initFields();
        isFlashFeatureAvailable = this.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH);
        // Reports whether the device has a flash and sets the torch off. Observers registered
        // afterwards still receive this stored false and call toggleFlash(false).
        scanBarcodeViewModel.onScreenReady(isFlashFeatureAvailable, false);
        initListeners();
        subscribeForNavigationEvents();
        subscribeForVisibilityEvents();
    }

    private void initFields() {
        scanBarcodeViewModel = ViewModelProviders.of(this, viewModelFactory).get(ScanBarcodeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_barcode);
        // data binding variable id of the view model
        binding.setVariable(22, scanBarcodeViewModel);
        binding.setLifecycleOwner(this);
        // Created on the thread that runs onCreate, so the posted hide runs on that thread's
        // looper.
        notificationHandler = new Handler();
        removeNotificationRunnable = () -> hideNotification();
        // Without the camera permission the scanner is never configured and the activity finishes.
        // It does not request the permission here.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            binding.cameraPreview.setTorchListener(this);
            List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.CODABAR,
                    BarcodeFormat.CODE_39,
                    BarcodeFormat.CODE_128,
                    BarcodeFormat.ITF,
                    BarcodeFormat.UPC_A,
                    BarcodeFormat.AZTEC,
                    BarcodeFormat.CODE_93,
                    BarcodeFormat.DATA_MATRIX,
                    BarcodeFormat.EAN_8,
                    BarcodeFormat.EAN_13,
                    BarcodeFormat.UPC_EAN_EXTENSION,
                    BarcodeFormat.MAXICODE,
                    BarcodeFormat.PDF_417,
                    BarcodeFormat.QR_CODE,
                    BarcodeFormat.RSS_14,
                    BarcodeFormat.RSS_EXPANDED);
            // Limits the decoder to the formats listed above.
            binding.cameraPreview.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
            // decodeContinuous keeps reporting results as the camera sees codes, so the same
            // barcode can arrive many times; the flag check below is what stops repeats during a
            // lookup.
            binding.cameraPreview.decodeContinuous(new BarcodeCallback() {
                @Override
                public void barcodeResult(BarcodeResult result) {
                    if (!shouldIgnoreNewlyScannedBarcodes)
                        onNewBarcode(result);
                }

                @Override
                public void possibleResultPoints(List<ResultPoint> resultPoints) {
                }
            });
            // The library's viewfinder is hidden; imgFrame, which switches between a solid and a
            // dotted frame, shows the scan state instead.
            binding.cameraPreview.getViewFinder().setVisibility(View.INVISIBLE);
        } else
            finish();
    }


    private void initListeners() {
        binding.btnFinish.setOnClickListener(view -> scanBarcodeViewModel.onBtnFinishClicked());
        binding.btnFlash.setOnClickListener(view -> scanBarcodeViewModel.onToggleFlashClicked());
    }

    private void subscribeForVisibilityEvents() {
        // Only a true value acts here; null and false are ignored, and hideNotification handles
        // the hiding side.
        scanBarcodeViewModel.getNotificationVisibility().observe(this, s -> {
            if (s != null) {
                if (s) {
                    showNotification(R.drawable.star1, getString(R.string.BarcodeScanSuccess));
                }
            }
        });
        // Every value drives the torch and button icon, including the initial false, so the view
        // model is the only source of the torch state.
        scanBarcodeViewModel.getIsFlashOn().observe(this, s -> {
            if (s != null) {
                toggleFlash(s);
            }
        });
        scanBarcodeViewModel.getScanFailedMessageVisibility().observe(this, s -> {
            if (s != null) {
                if (s) {
                    vibrate();
                    showNotification(R.drawable.ic_close_red, getString(R.string.ScanFailed));
                    // Sets the failure flag back to false after DELAY_HIDE_FAIL_MESSAGE. Without
                    // this, onNewBarcode would keep rejecting barcodes after the first failure.
                    Handler handler = notificationHandler;
                    handler.postDelayed(() -> scanBarcodeViewModel.getScanFailedMessageVisibility().setValue(false), DELAY_HIDE_FAIL_MESSAGE);
                }
            }
        });
        // A null value counts as false, so scanning is allowed until the view model first sets the
        // flag.
        scanBarcodeViewModel.getShouldIgnoreNewlyScannedBarcodes().observe(this, s->shouldIgnoreNewlyScannedBarcodes = s != null && s);
    }

    private void subscribeForNavigationEvents() {
        scanBarcodeViewModel.getNavigateToCheckoutScreen().observe(this, s -> {
            if (s != null) {
                if (s) {
                    setResult(Activity.RESULT_OK);
                    ScanBarcodeActivity.this.finish();
                    // Clears the event after it is handled, so the stored value no longer reads as
                    // a pending navigation.
                    scanBarcodeViewModel.getNavigateToCheckoutScreen().setValue(false);
                }
            }
        });
    }

    /**
     * The icon and the torch are always changed together, so the button reflects the state the
     * view model asked for.
     */
    private void toggleFlash(boolean isOn) {
        if (!isOn) {
            binding.btnFlash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_flash));
            binding.cameraPreview.setTorchOff();
        } else {
            binding.btnFlash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.flash));
            binding.cameraPreview.setTorchOn();
        }
    }

    private void onNewBarcode(final Object barcode) {
        // Posted through AppExecutors' main-thread executor, because the view model uses setValue,
        // which LiveData allows only on the main thread.
        new AppExecutors().mainThread().execute(() -> scanBarcodeViewModel.onNewBarcode(barcode.toString()));
    }


    /**
     * The torch callbacks are empty because toggleFlash already updates the button icon.
     */
    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.cameraPreview != null) {
            binding.cameraPreview.resume();
            // Asks for macro focus and barcode scene mode after each resume, since the camera is
            // set up again by resume().
            binding.cameraPreview.changeCameraParameters(params -> {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                params.setSceneMode(Camera.Parameters.SCENE_MODE_BARCODE);
                return params;
            });
        }

        // Turns the torch off and reloads the library card on every resume. On the first start
        // this repeats the call made in onCreate.
        scanBarcodeViewModel.onScreenReady(isFlashFeatureAvailable, false);

    }

    @Override
    protected void onPause() {
        // The camera is paused before super.onPause, so it is released while the activity is still
        // in a valid state.
        if (binding.cameraPreview != null) {
            BarcodeView barcodeView = binding.cameraPreview.getBarcodeView();
            if (barcodeView != null)
                barcodeView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (notificationHandler != null)
            notificationHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving with Back gives the same RESULT_OK as the finish button, so the caller cannot
        // tell the two apart.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Ignored while an animation runs. Otherwise it cancels any pending hide and starts the group
     * at alpha 0.3. It animates translationY to the positive notification_translation_y and alpha
     * to 1 over 300 ms, then schedules the hide for 4000 ms later.
     */
    private void showNotification(int drawableRes, String message) {
        if (!isNotificationInAnimation) {
            isNotificationInAnimation = true;
            binding.imgFrame.setImageDrawable(getDrawable(R.drawable.solid_frame));
            vibrate();
            notificationHandler.removeCallbacks(removeNotificationRunnable);
            binding.imgNotificationStatus.setImageDrawable(ContextCompat.getDrawable(ScanBarcodeActivity.this, drawableRes));
            binding.txtNotificationMessage.setText(message);
            binding.grpScanNotification.setAlpha(0.3f);
            binding.grpScanNotification.setVisibility(View.VISIBLE);
            binding.grpScanNotification.animate().translationY(getResources().getDimension(R.dimen.notification_translation_y)).alpha(1.0f).setDuration(300).withEndAction(() -> isNotificationInAnimation = false).start();
            notificationHandler.postDelayed(removeNotificationRunnable, DELAY_HIDE_NOTIFICATION);
        }
    }

    /**
     * Does nothing if no vibrator service is returned. The VibrationEffect call is used only from
     * API 26 (O); older devices use the duration-only vibrate.
     */
    private void vibrate() {
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        if (v != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(VIBRATE_DURATION);
            }

        }
    }

    /**
     * onNotificationHide re-enables scanning as the fade starts, but notificationVisibility stays
     * true until onNotificationHidden runs at the end. Because onNewBarcode rejects barcodes while
     * that is true, barcodes arriving during the 300 ms fade are still dropped.
     */
    private void hideNotification() {
        if (!isNotificationInAnimation) {
            isNotificationInAnimation = true;
            scanBarcodeViewModel.onNotificationHide();
            if (binding.grpScanNotification.getVisibility() == View.VISIBLE) {
                binding.imgFrame.setImageDrawable(getDrawable(R.drawable.dotted_frame));
                binding.grpScanNotification.animate().translationY(-getResources().getDimension(R.dimen.notification_translation_y)).alpha(0.0f).setDuration(300).withEndAction(() -> {
                    binding.grpScanNotification.setVisibility(View.GONE);
                    isNotificationInAnimation = false;
                    scanBarcodeViewModel.onNotificationHidden();
                }).start();
            }
        }
    }
}
