/*
 * Data-binding class for the checkout security confirmation layout. It maps the padlock image, the
 * message and the OK button by id, and writes the model's scanned-books count, as the scan_items
 * plural, into the tagged counter text.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityViewModel;

public class ActivityCheckoutSecurityConfirmationBindingImpl extends ActivityCheckoutSecurityConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any instance exists, so every instance shares
        // this one table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_padlocks, 2);
        sViewsWithIds.put(R.id.txt_confirmation_message, 3);
        sViewsWithIds.put(R.id.btn_okay, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCheckoutSecurityConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutSecurityConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the scanned-books count LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is BR.securityModel.
        if (26 == variableId) {
            setSecurityModel((CheckoutSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecurityModel(@Nullable CheckoutSecurityViewModel SecurityModel) {
        this.mSecurityModel = SecurityModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecurityModelScannedBooksCount((MutableLiveData<Integer>) _localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeSecurityModelScannedBooksCount(MutableLiveData<Integer> SecurityModelScannedBooksCount, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> securityModelScannedBooksCount = null;
        Integer securityModelScannedBooksCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxCount = 0;
        java.lang.String scannedBooksCountText = null;
        CheckoutSecurityViewModel securityModel = mSecurityModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (securityModel != null) {
                    // read securityModel.scannedBooksCount
                    securityModelScannedBooksCount = securityModel.getScannedBooksCount();
                }
                updateLiveDataRegistration(0, securityModelScannedBooksCount);

                if (securityModelScannedBooksCount != null) {
                    // read securityModel.scannedBooksCount.getValue()
                    securityModelScannedBooksCountGetValue = securityModelScannedBooksCount.getValue();
                }
                // A null count is shown as 0.
                androidxDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(securityModelScannedBooksCountGetValue);
                scannedBooksCountText = mboundView1.getResources().getQuantityString(R.plurals.scan_items, androidxDatabindingViewDataBindingSafeUnboxCount, androidxDatabindingViewDataBindingSafeUnboxCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scannedBooksCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): securityModel.scannedBooksCount
        flag 1 (0x2L): securityModel
        flag 2 (0x4L): null
    flag mapping end*/
}
