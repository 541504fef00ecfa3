/*
 * Binds the tablet scan-barcode layout to a ScanBarcodeViewModel: the flash button is visible only
 * while the view state says so, and the counter shows the scan_items plural for the scanned-books
 * count. Setting the model or a change of its viewState LiveData sets dirty bits and requests a
 * rebind. executeBindings then takes the bits, reads the current state and writes both views. The
 * viewState LiveData is observed through local field slot 0, registered again on each rebind so
 * that the LiveData of a replaced model is followed.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding of the layout-sw600dp variant of activity_scan_barcode; it holds the same views in the
 * same slots as the phone layout. Dirty bits: 0x1 means the viewState LiveData changed, 0x2 means the model was replaced, and 0x4
 * forces a full rebind. The mask 0x7 covers all three.
 */
public class ActivityScanBarcodeBindingSw600dpImpl extends ActivityScanBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no bound value are found by id and stored in slots 3 to 10; slots 0 to 2
        // (root, counter, flash button) are found through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 3);
        sViewsWithIds.put(R.id.grp_controls, 4);
        sViewsWithIds.put(R.id.txt_message, 5);
        sViewsWithIds.put(R.id.btn_finish, 6);
        sViewsWithIds.put(R.id.img_frame, 7);
        sViewsWithIds.put(R.id.grp_scan_notification, 8);
        sViewsWithIds.put(R.id.img_notification_status, 9);
        sViewsWithIds.put(R.id.txt_notification_message, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScanBarcodeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 10, one more than the highest index
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityScanBarcodeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, here only the viewState LiveData; the casts
        // must follow the order of the base class constructor parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.btnFlash.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtScannedBooksCounter.setTag(null);
        setRootTag(root);
        // With only 0x4 set, the first executeBindings writes both views even with no model: the
        // button is GONE and the counter shows the plural for 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since 0x4 alone already falls inside
                // the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the model variable; any other id returns false, telling the caller this
        // layout has no such variable.
        if (22 == variableId) {
            setModel((com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the viewState LiveData registered in executeBindings; no other slot is
                // in use.
                return onChangeModelViewState((androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewState(androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewState> ModelViewState, int fieldId) {
        // fieldId 0 is the change a LiveData reports for its whole value; any other id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during binding
            // sets new bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelViewStateBntFlashVisibility = false;
        com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewState modelViewStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewState> ModelViewState = null;
        com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel Model = mModel;
        int btnFlashVisibility = 0;
        int modelViewStateScannedBooksCount = 0;
        java.lang.String scannedBooksCounterText = null;

        // Any of the three bits re-reads the whole chain, because both views depend on the same
        // view state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.viewState
                    ModelViewState = Model.getViewState();
                }
                // When the model or its viewState is null, null is registered, which stops
                // observing the LiveData of the previous model.
                updateLiveDataRegistration(0, ModelViewState);


                if (ModelViewState != null) {
                    // read Model.viewState.getValue()
                    modelViewStateGetValue = ModelViewState.getValue();
                }


                // With no state value, the defaults false and 0 apply, so the flash button is GONE
                // and the counter uses the plural for 0.
                if (modelViewStateGetValue != null) {
                    // read Model.viewState.getValue().bntFlashVisibility
                    modelViewStateBntFlashVisibility = modelViewStateGetValue.isBntFlashVisibility();
                    // read Model.viewState.getValue().scannedBooksCount
                    modelViewStateScannedBooksCount = modelViewStateGetValue.getScannedBooksCount();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelViewStateBntFlashVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read android.view.View.VISIBLE : android.view.View.GONE
                btnFlashVisibility = ((modelViewStateBntFlashVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read the scan_items plural for Model.viewState.getValue().scannedBooksCount
                scannedBooksCounterText = txtScannedBooksCounter.getResources().getQuantityString(R.plurals.scan_items, modelViewStateScannedBooksCount, modelViewStateScannedBooksCount);
        }
        // For example, a state with the flash flag true and a count of 3 gives VISIBLE, and the
        // scan_items quantity string for 3 with 3 as its format argument.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnFlash.setVisibility(btnFlashVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScannedBooksCounter, scannedBooksCounterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
