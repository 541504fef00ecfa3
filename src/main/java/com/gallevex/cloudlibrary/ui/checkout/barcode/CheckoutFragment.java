/*
 * Drives a barcode checkout screen: the fragment inflates a bound layout, gets a CheckoutViewModel
 * from the injected factory, and passes button clicks, permission results and activity results to
 * the view model. The view model answers through LiveData that the fragment observes to show
 * dialogs, switch views, fill the scanned-book list and start other activities. One-shot flags are
 * reset to false, or to null for the security screen, right after they are handled, so a value
 * delivered again does not repeat the action. viewModelFactory must be injected before
 * onCreateView runs, because initFields uses it and initListeners needs the view model that
 * initFields creates.
 */
package com.gallevex.cloudlibrary.ui.checkout.barcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentCheckoutBinding;
import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseActivity;
import com.gallevex.cloudlibrary.ui.TabFragment;
import com.gallevex.cloudlibrary.ui.checkout.CheckoutViewModel;
import com.gallevex.cloudlibrary.ui.checkout.ScannedBooksAdapter;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import io.multimoon.colorful.ColorfulKt;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CheckoutFragment extends TabFragment implements Injectable,
        ScannedBooksAdapter.UserActionsListener {

    public static final String TAG = "CheckoutFragment";
    /**
     * Request code used by both camera permission requests; onRequestPermissionsResult acts only
     * on results that carry it.
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 1000;
    /**
     * Request code for the scanner activity; onActivityResult reports a finished scan to the view
     * model only for this code together with RESULT_OK.
     */
    private static final int SCAN_BOOKS_REQUEST = 5657;

    /**
     * Must be set before onCreateView, which passes it to ViewModelProviders to build the view
     * model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    FragmentCheckoutBinding binding;
    CheckoutViewModel checkoutViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turns on the onPrepareOptionsMenu callback, where the menu is cleared so this tab shows
        // no option items.
        setHasOptionsMenu(true);

        // Order matters: initListeners observes checkoutViewModel, which initFields creates.
        initFields(inflater, container);
        initListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has registered every observer, so any state the view model sets
        // in response already has listeners attached.
        checkoutViewModel.onScreenReady();
    }

    private void initFields(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, container, false);
        // Scoped to this fragment, so the same view model instance outlives configuration changes
        // while the fragment is retained in its host.
        checkoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckoutViewModel.class);

        // Starts empty; subscribeForDataEvents replaces the list on each scanned-books emission,
        // and this fragment receives the adapter's removal taps.
        ScannedBooksAdapter adapter = new ScannedBooksAdapter(Collections.emptyList(), this);
        RecyclerView bookRecyclerView = binding.recyclerViewScannedBooks;
        bookRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bookRecyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        subscribeForDataEvents();
        subscribeForVisibilityEvents();
        subscribeForNavigationEvents();

        binding.btnScan.setOnClickListener(v -> {
            // Both the permission state and the rationale flag are read at click time and handed
            // to the view model; the fragment itself does not branch on them.
            boolean hasCameraPermission = ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(Objects.requireNonNull(getActivity()), Manifest.permission.CAMERA);
            checkoutViewModel.onBtnScanClicked(hasCameraPermission, shouldShowRequestPermissionRationale);
        });

        // The other buttons have no local logic and forward straight to their view-model handlers.
        binding.btnCheckout.setOnClickListener(v -> checkoutViewModel.onBtnCheckoutClicked());
        binding.btnScanAdditionalItems.setOnClickListener(v -> checkoutViewModel.onBtnScanAdditionalItemsClicked());
        binding.btnProceed.setOnClickListener(v -> checkoutViewModel.onProceedClicked());
    }

    private void showCameraPermissionInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        // Not cancelable, so the only way out is OK, which requests the camera permission.
        builder.setCancelable(false);
        builder.setNeutralButton(getString(R.string.OK), (dialogInterface, i) -> {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
        });
        builder.setTitle(getString(R.string.camera_permission_title));
        builder.setMessage(getString(R.string.camera_permission_message));
        AlertDialog mDialog = builder.create();
        // The button colour is set in the show listener because AlertDialog buttons exist only
        // once the dialog is shown; the null check guards the lookup anyway.
        mDialog.setOnShowListener(dialogInterface -> {
            Button button = mDialog.getButton(AlertDialog.BUTTON_NEUTRAL);

            if (button != null) {
                // Tints OK with the current Colorful primary theme colour.
                button.setTextColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
            }
        });
        mDialog.show();
    }

    private void showPendingTransactionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        builder.setCancelable(false);
        // Empty handler: OK only dismisses this error dialog.
        builder.setNeutralButton(getString(R.string.OK), (dialogInterface, i) -> {
        });
        builder.setTitle(getString(R.string.Error));
        builder.setMessage(getString(R.string.CheckoutInProgress));
        AlertDialog mDialog = builder.create();
        mDialog.setOnShowListener(dialogInterface -> {
            Button button = mDialog.getButton(AlertDialog.BUTTON_NEUTRAL);

            if (button != null) {
                button.setTextColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
            }
        });
        mDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Acts only on a granted camera result for this fragment's request code and only while the
        // tab is visible, then re-enters the scan flow as if permission had been held with no
        // rationale needed.
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !isHidden()) {
            checkoutViewModel.onBtnScanClicked(true, false);
        }
    }

    // region UserActionsListener

    @Override
    public void onBookRemoved(ScannedBook scannedBook) {
        // The visible list changes only through later getScannedBooks emissions, not here.
        checkoutViewModel.onRemoveBookBtnClicked(scannedBook);
    }

    // endregion

    // region Subscriptions

    private void subscribeForVisibilityEvents() {
        // Each observer below uses this fragment as lifecycle owner, so updates arrive only while
        // the fragment is active.
        LiveData<Boolean> cameraInfoDialogVisibilityState = checkoutViewModel.getCameraInfoDialogVisibility();
        cameraInfoDialogVisibilityState.observe(this, isCameraInfoDialogVisible -> {
            if (isCameraInfoDialogVisible != null && isCameraInfoDialogVisible) {
                showCameraPermissionInfoDialog();
                // Reset after showing, so the stored true value is not acted on again when the
                // observer receives it once more, for example after the view is recreated.
                checkoutViewModel.getCameraInfoDialogVisibility().setValue(false);
            }
        });

        LiveData<Boolean> cameraDialogVisibilityState = checkoutViewModel.getCameraPermissionDialogVisibility();
        cameraDialogVisibilityState.observe(this, isCameraPermissionDialogVisible -> {
            if (isCameraPermissionDialogVisible != null && isCameraPermissionDialogVisible) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
                // This resets the permission-dialog flag it was triggered by, so a later
                // re-observation does not issue the permission request again.
                checkoutViewModel.getCameraPermissionDialogVisibility().setValue(false);
            }
        });

        LiveData<Boolean> noBooksLabelVisible = checkoutViewModel.getNoBooksLabelVisibility();
        noBooksLabelVisible.observe(this, visible -> {
            if (visible != null) {
                // True shows the no-items group and hides the book list; false does the reverse;
                // null leaves both unchanged.
                binding.scannedBooksLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
                binding.grpNoItems.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        LiveData<Boolean> pendingTransactionDialogVisibilityState = checkoutViewModel.getPendingTransactionDialogVisibility();
        pendingTransactionDialogVisibilityState.observe(this, isPendingTransactionDialogVisible -> {
            if (isPendingTransactionDialogVisible != null && isPendingTransactionDialogVisible) {
                showPendingTransactionDialog();
                checkoutViewModel.getPendingTransactionDialogVisibility().setValue(false);
            }
        });

        LiveData<Boolean> shouldShowVali = checkoutViewModel.getShouldShowVail();
        shouldShowVali.observe(this, visible -> {
            // Null or false hides the veil, unlike the other observers here, which ignore null.
            if (visible != null && visible) {
                showProgressVail();
            } else {
                hideProgressVail();
            }
        });

        LiveData<Boolean> shouldShowProceed = checkoutViewModel.getShouldShowProceed();
        shouldShowProceed.observe(this, visible -> {
            if (visible != null && visible) {
                // Cleared first, so a re-delivered true does not redo the layout switch.
                checkoutViewModel.getShouldShowProceed().setValue(false);
                binding.scannedBooksLayout.setVisibility(View.VISIBLE);
                binding.btnCheckout.setVisibility(View.GONE);
                binding.btnScanAdditionalItems.setVisibility(View.GONE);
                binding.btnProceed.setVisibility(View.VISIBLE);
                binding.txtXBooksFailedScanXSucceeded.setVisibility(View.VISIBLE);
                // Fills the x-of-y string with the successful count first and the total second,
                // for example 3 and 5 when three of five scans succeeded.
                binding.txtXBooksFailedScanXSucceeded.setText(getString(R.string.x_of_y_items_scanned_successfully,
                        checkoutViewModel.getSuccessfullyScannedBooks(), checkoutViewModel.getTotalScannedBooksCount()));
            }
        });

        LiveData<Boolean> navigateToAllset = checkoutViewModel.getNavigateToAllSetScreen();
        navigateToAllset.observe(this, navigate -> {
            if (navigate != null && navigate) {
                Intent intent = new Intent(getContext(), PendingDeactivationActivity.class);
                intent.putExtra("show_all_set_screen", true);
                // Started for result with code 54533, so onActivityResult can switch to the home
                // tab when that screen returns RESULT_OK.
                startActivityForResult(intent, 54533);
                checkoutViewModel.getNavigateToAllSetScreen().setValue(false);
            }
        });
    }

    private void subscribeForNavigationEvents() {
        // Navigation flags follow the same pattern: act on true or a count, then reset so the
        // screen is not opened twice.
        LiveData<Boolean> scanBarcodeNavigationState = checkoutViewModel.navigateToScanBarcodeScreen();
        scanBarcodeNavigationState.observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                navigateToScanBarcodeScreen();
                checkoutViewModel.navigateToScanBarcodeScreen().setValue(false);
            }
        });

        LiveData<Integer> securityNavigationState = checkoutViewModel.navigateToCheckoutSecurityScreen();
        securityNavigationState.observe(this, booksCount -> {
            // Zero is a valid count; null is the cleared state, which is why the reset below sets
            // null rather than false.
            if (booksCount != null && booksCount >= 0) {
                String confirmationMessage = getString(R.string.ClearCheckedOutItems);
                Intent intent = new Intent(getContext(), CheckoutSecurityConfirmationActivity.class);
                intent.putExtra("extra_books_count", booksCount);
                intent.putExtra("confirmation_message", confirmationMessage);
                startActivity(intent);
                checkoutViewModel.navigateToCheckoutSecurityScreen().setValue(null);
            }
        });
    }

    private void subscribeForDataEvents() {
        LiveData<List<ScannedBook>> scannedBooksState = checkoutViewModel.getScannedBooks();
        // Relies on the adapter installed in initFields; the cast ties this observer to that
        // adapter type.
        scannedBooksState.observe(this, scannedBooks -> ((ScannedBooksAdapter) binding.recyclerViewScannedBooks.getAdapter()).replace(scannedBooks));

        LiveData<String> errorState = checkoutViewModel.getErrors();
        errorState.observe(this, error -> {
            if (error != null) {
                FragmentActivity activity = getActivity();
                // Errors are shown only when the host is a BaseActivity; in any other host they
                // are not displayed.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showDialog(getString(R.string.Error), error, false);
                }
            }
        });
    }

    // endregion

    private void navigateToScanBarcodeScreen() {
        // ScanBarcodeActivity serves as the zxing capture screen; the fragment, not the activity,
        // starts it, so its result comes back to this fragment's onActivityResult under
        // SCAN_BOOKS_REQUEST.
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setCaptureActivity(ScanBarcodeActivity.class);
        startActivityForResult(integrator.createScanIntent(), SCAN_BOOKS_REQUEST);
    }

    private void hideProgressVail() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgressVeil();
        }
    }

    private void showProgressVail() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressVeil();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans leave the list unchanged.
        if (requestCode == SCAN_BOOKS_REQUEST && resultCode == Activity.RESULT_OK) {
            checkoutViewModel.onBooksScanningFinished();
        } else if (requestCode == 54533 && resultCode == Activity.RESULT_OK) {
            // Switches to the home tab only when the host is still running and its main binding
            // exists; the cast expects the host to be MainActivity.
            if ((getActivity() != null) && !getActivity().isFinishing() && ((MainActivity) getActivity()).getMainBinding() != null) {
                ((MainActivity) getActivity()).switchTab(((MainActivity) getActivity()).getMainBinding().bottomNavigationView.btnItemHome.getItemId(), false);
            }
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Clears every item after the superclass has prepared the menu, leaving this tab with an
        // empty options menu.
        menu.clear();
    }

    public void onUserNavigateToHere() {
        // May be called before onCreateView has created the view model, hence the null check.
        if (checkoutViewModel != null) {
            checkoutViewModel.onUserNavigateToCheckoutScreen();
        }
    }
}
