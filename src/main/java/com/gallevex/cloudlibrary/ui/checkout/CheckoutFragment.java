/*
 * Shows the checkout tab: a list of scanned books plus scan, checkout, scan-additional and proceed
 * buttons, with every decision delegated to CheckoutViewModel. onCreateView inflates the binding,
 * obtains the view model through the injected factory and subscribes the observers, and
 * onViewCreated then tells the view model the screen is ready. Button clicks, permission results
 * and activity results go to the view model. The view model answers through LiveData, which this
 * fragment turns into dialogs, visibility changes, progress veil calls and navigation. Most
 * one-shot flags are written back to false (or null) after handling, so a redelivered value does
 * not repeat the action.
 */
package com.gallevex.cloudlibrary.ui.checkout;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentCheckoutBinding;
import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseActivity;
import com.gallevex.cloudlibrary.ui.TabFragment;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import io.multimoon.colorful.ColorfulKt;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

public class CheckoutFragment extends TabFragment implements Injectable, ScannedBooksAdapter.UserActionsListener {

    public static final String TAG = "CheckoutFragment";
    /**
     * Request code matched in onActivityResult to recognise the barcode scanner returning with a
     * result.
     */
    private static final int SCAN_BOOKS_REQUEST = 5657;
    /**
     * Request code shared by both camera permission requests and checked in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 1000;

    /**
     * Package-private so the members injector can assign it; it must be set before onCreateView,
     * because initFields builds the view model from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    CheckoutViewModel checkoutViewModel;
    FragmentCheckoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needed so that onPrepareOptionsMenu is called, which is where the menu gets cleared.
        setHasOptionsMenu(true);
        // initFields must run first, because the listeners registered next dereference binding and
        // checkoutViewModel.
        initFields(inflater, container);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after all observers were registered in onCreateView, so anything the view model
        // posts in response reaches them.
        checkoutViewModel.onScreenReady();
    }

    private void initFields(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, container, false);

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        checkoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckoutViewModel.class);
        // Starts with an empty list; the scanned-books observer fills it later through replace.
        ScannedBooksAdapter adapter = new ScannedBooksAdapter(Collections.emptyList(), this);

        binding.recyclerViewScannedBooks.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewScannedBooks.setAdapter(adapter);
    }

    private void initListeners() {
        subscribeForDataEvents();
        subscribeForVisibilityEvents();
        subscribeForNavigationEvents();

        binding.btnScan.setOnClickListener((view) -> {
            // The fragment only reports the permission state and whether a rationale is due; the
            // view model picks between scanning, the info dialog and a plain permission request.
            // requireNonNull throws if the fragment is no longer attached.
            boolean cameraPermissionGranted = ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            boolean shouldShowRequestPermissionRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(Objects.requireNonNull(this.getActivity()),
                            Manifest.permission.CAMERA);

            checkoutViewModel.onBtnScanClicked(cameraPermissionGranted, shouldShowRequestPermissionRationale);
        });
        binding.btnCheckout.setOnClickListener((view) -> checkoutViewModel.onBtnCheckoutClicked());
        binding.btnScanAdditionalItems.setOnClickListener((view) -> checkoutViewModel.onBtnScanAdditionalItemsClicked());
        binding.btnProceed.setOnClickListener((view) -> checkoutViewModel.onProceedClicked());
    }

    private void showCameraPermissionInfoDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));

        // Not cancelable, so the only way out is OK, and OK issues the camera permission request.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setNeutralButton(getString(R.string.OK), (dialogInterface, i) ->
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA)
        );

        alertDialogBuilder.setTitle(getString(R.string.camera_permission_title));
        alertDialogBuilder.setMessage(getString(R.string.camera_permission_message));

        AlertDialog alertDialog = alertDialogBuilder.create();

        // The color is set in the show listener because the button views exist only once the
        // dialog is shown; the null check covers a dialog without that button.
        alertDialog.setOnShowListener(dialogInterface -> {
            Button okButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (okButton != null) {
                okButton.setTextColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
            }
        });

        alertDialog.show();
    }

    private void showPendingTransactionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));

        alertDialogBuilder.setCancelable(false);

        // The empty listener only lets the dialog dismiss on click; nothing else follows.
        alertDialogBuilder.setNeutralButton(getString(R.string.OK), (dialogInterface, i) -> {

        });

        alertDialogBuilder.setTitle(getString(R.string.Error));
        alertDialogBuilder.setMessage(getString(R.string.CheckoutInProgress));

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setOnShowListener(dialogInterface -> {
            Button okButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (okButton != null) {
                okButton.setTextColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
            }
        });

        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is read, since just the camera permission is requested. When
        // it is granted and the fragment is not hidden, the scan click is replayed as granted with
        // no rationale. A denial is ignored here.
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED && !isHidden()) {
            checkoutViewModel.onBtnScanClicked(true, false);
        }
    }


    @Override
    public void onBookRemoved(ScannedBook book) {
        checkoutViewModel.onRemoveBookBtnClicked(book);
    }

    private void subscribeForVisibilityEvents() {
        // Reset to false after showing, like the other one-shot flags, so the last value delivered
        // again on re-observation does not reopen the dialog.
        checkoutViewModel.getCameraInfoDialogVisibility().observe(this, shouldShowCameraInfoDialog -> {
            if (shouldShowCameraInfoDialog != null && shouldShowCameraInfoDialog) {
                showCameraPermissionInfoDialog();
                checkoutViewModel.getCameraInfoDialogVisibility().setValue(false);
            }
        });

        checkoutViewModel.getCameraPermissionDialogVisibility().observe(this, shouldShowCameraPermissionDialog -> {
            if (shouldShowCameraPermissionDialog != null && shouldShowCameraPermissionDialog) {
                requestPermissions(new String[] {Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
                // Reset to false so the request is not issued again when the observer
                // re-fires.
                checkoutViewModel.getCameraPermissionDialogVisibility().setValue(false);
            }
        });

        // true hides the list and shows the empty-state group, false does the reverse, and null
        // leaves both unchanged.
        checkoutViewModel.getNoBooksLabelVisibility().observe(this, shouldShowLabel -> {
            if (shouldShowLabel != null) {
                binding.scannedBooksLayout.setVisibility(shouldShowLabel ? View.GONE : View.VISIBLE);
                binding.grpNoItems.setVisibility(shouldShowLabel ? View.VISIBLE : View.GONE);
            }
        });

        checkoutViewModel.getPendingTransactionDialogVisibility().observe(this, shouldShowDialog -> {
            if (shouldShowDialog != null && shouldShowDialog) {
                showPendingTransactionDialog();
                checkoutViewModel.getPendingTransactionDialogVisibility().setValue(false);
            }
        });

        // null counts as false, so the veil is hidden whenever the value is not true.
        checkoutViewModel.getShouldShowVail().observe(this, shouldShowVail -> {
            if (shouldShowVail != null && shouldShowVail) {
                showProgressVail();
            } else {
                hideProgressVail();
            }
        });
        checkoutViewModel.getShouldShowProceed().observe(this, shouldShowProceed -> {
            if (shouldShowProceed != null && shouldShowProceed) {
                // Reset before applying, so the proceed layout is applied once per event.
                checkoutViewModel.getShouldShowProceed().setValue(false);
                binding.scannedBooksLayout.setVisibility(View.VISIBLE);

                binding.btnCheckout.setVisibility(View.GONE);
                binding.btnScanAdditionalItems.setVisibility(View.GONE);
                binding.btnProceed.setVisibility(View.VISIBLE);

                binding.txtXBooksFailedScanXSucceeded.setVisibility(View.VISIBLE);
                // The successful count and then the total are passed as format arguments, e.g. 3
                // and 5 when three of five items scanned.
                binding.txtXBooksFailedScanXSucceeded.setText(
                        getString(R.string.x_of_y_items_scanned_successfully, checkoutViewModel.getSuccessfullyScannedBooks(),
                                checkoutViewModel.getTotalScannedBooksCount()));
            }
        });

        checkoutViewModel.getNavigateToAllSetScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                Intent allSetIntent = new Intent(getContext(), PendingDeactivationActivity.class);
                allSetIntent.putExtra("show_all_set_screen", true);
                // Request code matched in onActivityResult, which then switches to the home tab.
                startActivityForResult(allSetIntent, 54533);

                checkoutViewModel.getNavigateToAllSetScreen().setValue(false);
            }
        });
    }

    private void subscribeForNavigationEvents() {
        checkoutViewModel.navigateToScanBarcodeScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                navigateToScanBarcodeScreen();
                checkoutViewModel.navigateToScanBarcodeScreen().setValue(false);
            }
        });
        checkoutViewModel.navigateToCheckoutSecurityScreen().observe(this, booksToCheckout -> {
            // A count of zero still navigates; null or negative values are ignored, and that
            // includes the null written back below.
            if (booksToCheckout != null && booksToCheckout >= 0) {
                String confirmationMsg = getString(R.string.ClearCheckedOutItems);
                Intent intent = new Intent(getContext(), CheckoutSecurityConfirmationActivity.class);
                intent.putExtra("extra_books_count", booksToCheckout);
                intent.putExtra("confirmation_message", confirmationMsg);
                startActivity(intent);

                checkoutViewModel.navigateToCheckoutSecurityScreen().setValue(null);// Required to execute this event only once
            }
        });
    }

    private void subscribeForDataEvents() {
        // Each emission replaces the adapter's whole list; the cast relies on the adapter set in
        // initFields.
        checkoutViewModel.getScannedBooks().observe(this,
                (data) -> ((ScannedBooksAdapter) binding.recyclerViewScannedBooks.getAdapter()).replace(data));

        checkoutViewModel.getErrors().observe(this, error -> {
            // Errors are shown only when the host is a BaseActivity; otherwise they are dropped.
            if (error != null) {
                Activity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showDialog(getString(R.string.Error), error, false);
                }
            }
        });
    }

    private void navigateToScanBarcodeScreen() {
        // Uses ScanBarcodeActivity as the capture screen; starting it from the fragment routes the
        // result to this fragment's onActivityResult with SCAN_BOOKS_REQUEST.
        IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
        intentIntegrator.setCaptureActivity(ScanBarcodeActivity.class);
        final Intent intent = intentIntegrator.createScanIntent();
        startActivityForResult(intent, SCAN_BOOKS_REQUEST);
    }

    /**
     * Forwards to the host's veil only when the host is a BaseActivity; showProgressVail below
     * works the same way.
     */
    private void hideProgressVail() {
        final Activity activity = this.getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgressVeil();
        }
    }

    private void showProgressVail() {
        final Activity activity = this.getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressVeil();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, such as a cancelled scan, are ignored for both request codes. The second
        // branch checks that the activity exists, is not finishing and has its main binding before
        // it reads the home item's id to switch tabs.
        if (requestCode == SCAN_BOOKS_REQUEST && resultCode == Activity.RESULT_OK) {
            checkoutViewModel.onBooksScanningFinished();
        } else if (requestCode == 54533 && resultCode == Activity.RESULT_OK &&
                getActivity() != null && !getActivity().isFinishing()
                && ((MainActivity) getActivity()).getMainBinding() != null) {
            // Redirect to home
            ((MainActivity) getActivity()).switchTab(
                    ((MainActivity) getActivity()).getMainBinding().bottomNavigationView.btnItemHome.getItemId(), false);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes every item, so this tab shows no options menu.
        menu.clear();
    }

    public void onUserNavigateToHere() {
        // The view model stays null until onCreateView runs, so calls that arrive earlier are
        // ignored.
        if (checkoutViewModel != null ) {
            checkoutViewModel.onUserNavigateToCheckoutScreen();
        }
    }
}
