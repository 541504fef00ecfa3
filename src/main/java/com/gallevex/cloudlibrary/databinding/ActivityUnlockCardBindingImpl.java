/*
 * Connects an UnlockCardViewModel to the unlock-card screen, putting the current library card's
 * logo URL and library name into the logo image and the name text. Setting the model, or a change
 * in the model's library-card LiveData, raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, re-registers the
 * LiveData observer and writes the values to the views. A full invalidation also applies a
 * placeholder drawable through LibraryCard.loadAvatar. The slot indices in sViewsWithIds must
 * match the bindings-array casts in the private constructor.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel;

public class ActivityUnlockCardBindingImpl extends ActivityUnlockCardBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID is given a slot in the bindings array. Slots 0, 1 and 2 are not listed here:
        // they hold the root layout, the logo image and the name text, which the constructor reads
        // from the same array and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.grp_scroll, 5);
        sViewsWithIds.put(R.id.grp_content, 6);
        sViewsWithIds.put(R.id.grp_library_item, 7);
        sViewsWithIds.put(R.id.grp_library_logo, 8);
        sViewsWithIds.put(R.id.img_border, 9);
        sViewsWithIds.put(R.id.txt_unlock, 10);
        sViewsWithIds.put(R.id.text_input_access, 11);
        sViewsWithIds.put(R.id.edit_access_code, 12);
        sViewsWithIds.put(R.id.btn_unlock, 13);
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnlockCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 through 13, matching the highest slot (13)
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUnlockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed value, the library-card LiveData,
        // which executeBindings registers as local field 0. Each cast picks a view by slot, in the
        // order of the superclass constructor parameters.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.imgLibraryLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLibraryName.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Leaves flag 0x4 set, so the first executeBindings applies the text, the image URL and
        // the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 mask and the 0x4 check in executeBindings, so
                // assigning it instead of OR-ing loses no work: the next pass reapplies
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the ID this class also passes to notifyPropertyChanged for the model. Any other ID
        // returns false, telling the caller that the variable does not belong to this layout.
        if (27 == variableId) {
            setUnlockCardModel((UnlockCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnlockCardModel(@Nullable UnlockCardViewModel UnlockCardModel) {
        // The field is written before flag 0x2 is raised, so the next pass reads the new model. A
        // null model is accepted and leads to a null name and a null URL.
        this.mUnlockCardModel = UnlockCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding first, then schedules the view update.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. A true result tells the base class
                // that a rebind is needed.
                return onChangeUnlockCardModelGetLibraryCard((androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.db.model.LibraryCard>) _localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeUnlockCardModelGetLibraryCard(androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.db.model.LibraryCard> UnlockCardModelGetLibraryCard, int fieldId) {
        // Only field ID 0 marks the card as dirty (0x1). Any other ID returns false and changes
        // nothing.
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unlockCardModelGetLibraryCardLibraryName = null;
        com.gallevex.cloudlibrary.db.model.LibraryCard unlockCardModelGetLibraryCardGetValue = null;
        java.lang.String unlockCardModelGetLibraryCardLibraryLogoUrl = null;
        androidx.lifecycle.MutableLiveData<com.gallevex.cloudlibrary.db.model.LibraryCard> unlockCardModelGetLibraryCard = null;
        com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel unlockCardModel = mUnlockCardModel;

        // The 0x7 mask covers the card, the model and the full-invalidation bit, so any of them
        // re-reads the whole model chain.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read unlockCardModel.getLibraryCard()
                    unlockCardModelGetLibraryCard = (unlockCardModel != null) ? unlockCardModel.getLibraryCard() : null;
                    // Registering on every pass makes a new model's LiveData replace the old one
                    // as local field 0, so only the current model's card is observed.
                    updateLiveDataRegistration(0, unlockCardModelGetLibraryCard);


                    // read unlockCardModel.getLibraryCard().getValue()
                    unlockCardModelGetLibraryCardGetValue = (unlockCardModelGetLibraryCard != null) ? unlockCardModelGetLibraryCard.getValue() : null;

                if((dirtyFlags & 0x7L) != 0) {
                    // If the LiveData holds no card, the name and URL stay null. Example: a model
                    // whose getLibraryCard value is still null leaves the name text null and gives
                    // loadImage a null URL.
                    if(unlockCardModelGetLibraryCardGetValue != null) {
                        // read unlockCardModel.getLibraryCard().getValue().getLibraryName()
                        unlockCardModelGetLibraryCardLibraryName = unlockCardModelGetLibraryCardGetValue.getLibraryName();
                        // read unlockCardModel.getLibraryCard().getValue().getLibraryLogoUrl()
                        unlockCardModelGetLibraryCardLibraryLogoUrl = unlockCardModelGetLibraryCardGetValue.getLibraryLogoUrl();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every dirty bit, passing the possibly null URL and name straight to the
            // adapters.
            com.gallevex.cloudlibrary.utils.BindingAdapters.loadImage(this.imgLibraryLogo, unlockCardModelGetLibraryCardLibraryLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLibraryName, unlockCardModelGetLibraryCardLibraryName);
        }
        // The placeholder is applied only when 0x4 is set, which happens at construction or after
        // invalidateAll. A change to the model (0x2) or to the card (0x1) alone skips it. In a
        // full pass it runs after loadImage.
        if ((dirtyFlags & 0x4L) != 0) {

            com.gallevex.cloudlibrary.db.model.LibraryCard.loadAvatar(this.imgLibraryLogo, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unlockCardModel.libraryCard
        flag 1 (0x2L): unlockCardModel
        flag 2 (0x4L): null
    flag mapping end*/
}
