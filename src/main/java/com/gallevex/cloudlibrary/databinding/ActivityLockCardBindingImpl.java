/*
 * Connects the lock-card screen's views to a LockCardViewModel through a LiveData of LibraryCard,
 * and shows that card's library name and logo. Setting the model, a change in the LiveData and
 * invalidateAll each set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the model's card through its null checks, and
 * writes the name and logo URL into the views. The placeholder logo is applied only on a full
 * invalidate, which the constructor triggers for the first bind.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.utils.BindingAdapters;

public class ActivityLockCardBindingImpl extends ActivityLockCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 0 to 2 are not listed because
        // they hold the root layout, the logo and the name, which mapBindings finds without an ID
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.grp_library_logo, 5);
        sViewsWithIds.put(R.id.img_border, 6);
        sViewsWithIds.put(R.id.text_input_access, 7);
        sViewsWithIds.put(R.id.edit_access_code, 8);
        sViewsWithIds.put(R.id.text_input_confirm_access, 9);
        sViewsWithIds.put(R.id.edit_confirm_access_code, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLockCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData that is
        // watched as local field 0 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgLibraryLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLibraryName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings runs every block,
        // including the placeholder logo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes just 0x4; this
                // still falls inside the 0x7 mask in executeBindings, so the name and logo are
                // refreshed as well.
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
        // Any other variable ID is ignored and reported back as not set.
        if (21 == variableId) {
            setLockCardModel((com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLockCardModel(@Nullable com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel LockCardModel) {
        this.mLockCardModel = LockCardModel;
        synchronized(this) {
            // Bit 0x2 records that the model was replaced; 21 is the same variable ID that
            // setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockCardModelGetLibraryCard((androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.db.model.LibraryCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockCardModelGetLibraryCard(androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.db.model.LibraryCard> LockCardModelGetLibraryCard, int fieldId) {
        // Only field ID 0 marks the card bit 0x1 and asks for a rebind; any other ID returns false
        // and changes nothing.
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
            // Bits are copied and cleared while holding the lock, so a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardViewModel lockCardModel = mLockCardModel;
        com.gallevex.cloudlibrary.db.model.LibraryCard lockCardModelGetLibraryCardGetLibraryCard = null;
        java.lang.String lockCardModelGetLibraryCardLibraryLogoUrl = null;
        java.lang.String lockCardModelGetLibraryCardLibraryName = null;
        androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.db.model.LibraryCard> lockCardModelGetLibraryCard = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (lockCardModel != null) {
                    // read lockCardModel.getLibraryCard()
                    lockCardModelGetLibraryCard = lockCardModel.getLibraryCard();
                }
                // Registration comes before the value is read, so later changes to this LiveData
                // reach onFieldChange as local field 0; passing null drops the earlier observation
                // when there is no model.
                updateLiveDataRegistration(0, lockCardModelGetLibraryCard);


                if (lockCardModelGetLibraryCard != null) {
                    // read lockCardModel.getLibraryCard().getValue()
                    lockCardModelGetLibraryCardGetLibraryCard = lockCardModelGetLibraryCard.getValue();
                }


                // If the model, the LiveData or its value is null, the name and URL stay null and
                // are still written to the views below.
                if (lockCardModelGetLibraryCardGetLibraryCard != null) {
                    // read lockCardModel.getLibraryCard().getValue().getLibraryName()
                    lockCardModelGetLibraryCardLibraryName = lockCardModelGetLibraryCardGetLibraryCard.getLibraryName();
                    // read lockCardModel.getLibraryCard().getValue().getLibraryLogoUrl()
                    lockCardModelGetLibraryCardLibraryLogoUrl = lockCardModelGetLibraryCardGetLibraryCard.getLibraryLogoUrl();
                }
        }

        // Example: a model set after the first bind leaves only 0x2 set; 0x2 & 0x7 is nonzero, so
        // the name and logo are rewritten, while 0x2 & 0x4 is zero, so the placeholder is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.loadImage(this.imgLibraryLogo, lockCardModelGetLibraryCardLibraryLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLibraryName, lockCardModelGetLibraryCardLibraryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when the 0x4 bit is set, and after loadImage in that same pass.
            LibraryCard.loadAvatar(this.imgLibraryLogo, null, AppCompatResources.getDrawable(imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
