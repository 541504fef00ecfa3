/*
 * Binding that copies the values a LibraryCardLoader exposes into the library_card views and
 * routes clicks on btnViewLibrary back to the loader. setLcvLoader stores the loader, raises dirty
 * bit 0x1, notifies property 10 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, reads the loader's getters and writes texts, images, the button drawable
 * and the nickname visibility. The click listener is installed only when bit 0x2 is set, which
 * invalidateAll does. The listener reads mLcvLoader at click time, so replacing the loader needs
 * no new listener.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

/**
 * Implementing the callback Listener lets the single OnClickListener object built in the
 * constructor call back into _internalCallbackOnClick.
 */
public class LibraryCardBindingImpl extends LibraryCardBinding implements com.gallevex.cloudlibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no bound values are listed here, at indices 10 to 20. The nine views
        // written by executeBindings sit at indices 1 to 9, and their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.card_back_side, 10);
        sViewsWithIds.put(R.id.img_avatar_bg_back, 11);
        sViewsWithIds.put(R.id.btn_flip_back, 12);
        sViewsWithIds.put(R.id.separator_back, 13);
        sViewsWithIds.put(R.id.grp_library_logo, 14);
        sViewsWithIds.put(R.id.img_border, 15);
        sViewsWithIds.put(R.id.grp_card_info, 16);
        sViewsWithIds.put(R.id.card_front_side, 17);
        sViewsWithIds.put(R.id.img_avatar_bg_front, 18);
        sViewsWithIds.put(R.id.btn_flip_front, 19);
        sViewsWithIds.put(R.id.separator, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. It forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public LibraryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 entries: the root, nine bound views and eleven views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LibraryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not index order. For
        // example, btnFlipBack comes first but is index 12, and btnViewLibrary is third but index
        // 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Each view that receives a value in executeBindings has its tag cleared once its
        // reference is captured, and the root gets the same treatment below.
        this.btnViewLibrary.setTag(null);
        this.imgBarcode.setTag(null);
        this.imgLibraryAvatar.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBarcodeNumbers.setTag(null);
        this.txtCardNickname.setTag(null);
        this.txtLibraryNameBack.setTag(null);
        this.txtLibraryNameFront.setTag(null);
        this.txtWelcomeMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.gallevex.cloudlibrary.generated.callback.OnClickListener(this, 1);
        // Called after mCallback8 is assigned, so the first pass installs a non-null listener on
        // btnViewLibrary.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. It lies inside the 0x3 mask, so one pass both
                // writes all loader values and installs the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setLcvLoader or invalidateAll call until executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the same id that setLcvLoader passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (10 == variableId) {
            setLcvLoader((com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLcvLoader(@Nullable com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader LcvLoader) {
        // The field is written before the dirty bit is ORed in, so the pass that follows reads the
        // new loader. ORing keeps any pending 0x2 bit.
        this.mLcvLoader = LcvLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10, then schedules the pass that applies the new values.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with zero local fields, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A setLcvLoader call during the pass
        // then sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lcvLoaderBackFirstRowTextNotNull = false;
        android.graphics.drawable.Drawable lcvLoaderButtonDrawable = null;
        java.lang.String lcvLoaderButtonText = null;
        java.lang.String lcvLoaderBarcodeNumber = null;
        java.lang.String lcvLoaderLibraryLogoUrl = null;
        java.lang.String lcvLoaderAvatarUrl = null;
        java.lang.String lcvLoaderFrontFirstRowText = null;
        java.lang.String lcvLoaderBackFirstRowText = null;
        java.lang.String lcvLoaderBackSecondRowText = null;
        java.lang.String lcvLoaderFrontSecondRowText = null;
        // The loader is read into a local once so every getter in this pass uses the same object.
        com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader lcvLoader = mLcvLoader;
        boolean javaLangStringLcvLoaderBackFirstRowTextTrimNotEmpty = false;
        java.lang.String javaLangStringLcvLoaderBackFirstRowTextTrim = null;
        boolean txtCardNicknameShown = false;

        // Mask 0x3 matches either a loader change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null loader every value stays null, and the views are written with those
                // nulls below.
                if (lcvLoader != null) {
                    // read lcvLoader.getBarcodeNumber()
                    lcvLoaderBarcodeNumber = lcvLoader.getBarcodeNumber();
                    // read lcvLoader.getFrontFirstRowText()
                    lcvLoaderFrontFirstRowText = lcvLoader.getFrontFirstRowText();
                    // read lcvLoader.getBackSecondRowText()
                    lcvLoaderBackSecondRowText = lcvLoader.getBackSecondRowText();
                    // read lcvLoader.getBackFirstRowText()
                    lcvLoaderBackFirstRowText = lcvLoader.getBackFirstRowText();
                    // read lcvLoader.getFrontSecondRowText()
                    lcvLoaderFrontSecondRowText = lcvLoader.getFrontSecondRowText();
                    // read lcvLoader.getAvatarUrl()
                    lcvLoaderAvatarUrl = lcvLoader.getAvatarUrl();
                    // read lcvLoader.getButtonDrawable()
                    lcvLoaderButtonDrawable = lcvLoader.getButtonDrawable();
                    // read lcvLoader.getButtonText()
                    lcvLoaderButtonText = lcvLoader.getButtonText();
                    // read lcvLoader.getLibraryLogoUrl()
                    lcvLoaderLibraryLogoUrl = lcvLoader.getLibraryLogoUrl();
                }


                // read lcvLoader.getBackFirstRowText() != null
                lcvLoaderBackFirstRowTextNotNull = (lcvLoaderBackFirstRowText) != (null);
            // Records the chosen branch only in the local copy: 0x8 when the back first row text
            // exists, 0x4 when it does not.
            if((dirtyFlags & 0x3L) != 0) {
                if(lcvLoaderBackFirstRowTextNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Reached only when the text was non-null. It calls the getter again and trims the result.
        // For example, "  Ann " trims to "Ann" with length 3, giving true, while "   " trims to ""
        // and gives false.
        if ((dirtyFlags & 0x8L) != 0) {

                if (lcvLoader != null) {
                    // read lcvLoader.getBackFirstRowText()
                    lcvLoaderBackFirstRowText = lcvLoader.getBackFirstRowText();
                }


                // read lcvLoader.getBackFirstRowText().trim()
                javaLangStringLcvLoaderBackFirstRowTextTrim = ((lcvLoaderBackFirstRowText) != null) ? (lcvLoaderBackFirstRowText).trim() : null;


                // read lcvLoader.getBackFirstRowText().trim().length() != 0
                javaLangStringLcvLoaderBackFirstRowTextTrimNotEmpty = (javaLangStringLcvLoaderBackFirstRowTextTrim != null) && ((javaLangStringLcvLoaderBackFirstRowTextTrim).length() != 0);
        }

        // Its value matters only inside the 0x3 block, which always replaces this default before
        // the write below uses it.
        int txtCardNicknameVisibility = 0;

        // This mirrors the block above. For example, a null text gives false at once, and a blank
        // text gives the trimmed-length result, which is false.
        if ((dirtyFlags & 0x3L) != 0) {

                // the nickname is shown only when the back first row holds non-blank text
                txtCardNicknameShown = (lcvLoaderBackFirstRowTextNotNull) ? javaLangStringLcvLoaderBackFirstRowTextTrimNotEmpty : false;
            // These bits mark the visible or gone branch in the local flags only and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(txtCardNicknameShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // GONE removes the nickname from the layout instead of leaving an empty gap.
                txtCardNicknameVisibility = (txtCardNicknameShown) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All loader-derived writes share one mask, so they always run together and never leave a
        // partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnViewLibrary, lcvLoaderButtonDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewLibrary, lcvLoaderButtonText);
            // The barcode number feeds the barcode image here and is also shown as text at
            // txtBarcodeNumbers.
            com.gallevex.cloudlibrary.db.model.LibraryCard.loadBarcodeImage(this.imgBarcode, lcvLoaderBarcodeNumber);
            // Placeholder drawables are resolved through AppCompatResources from each view's own
            // context on every pass.
            com.gallevex.cloudlibrary.db.model.LibraryCard.loadAvatar(this.imgLibraryAvatar, lcvLoaderLibraryLogoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLibraryAvatar.getContext(), R.drawable.placeholder_library_logo));
            com.gallevex.cloudlibrary.db.model.LibraryCard.loadAvatar(this.imgUserAvatar, lcvLoaderAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUserAvatar.getContext(), R.drawable.placeholder_user_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBarcodeNumbers, lcvLoaderBarcodeNumber);
            // The nickname text is set even when the visibility set just below hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardNickname, lcvLoaderBackFirstRowText);
            this.txtCardNickname.setVisibility(txtCardNicknameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLibraryNameBack, lcvLoaderBackSecondRowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLibraryNameFront, lcvLoaderFrontSecondRowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWelcomeMessage, lcvLoaderFrontFirstRowText);
        }
        // Only a full rebind installs the listener. A plain loader change (0x1 only) reuses the
        // one already set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnViewLibrary.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader lcvLoader = mLcvLoader;
        // lcvLoader != null
        boolean lcvLoaderJavaLangObjectNull = false;



        // Uses the local copy so the null check and the call hit the same loader. A click with no
        // loader set does nothing, and sourceId is not checked because only one callback exists.
        lcvLoaderJavaLangObjectNull = (lcvLoader) != (null);
        if (lcvLoaderJavaLangObjectNull) {


                lcvLoader.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lcvLoader
        flag 1 (0x2L): null
        flag 2 (0x4L): lcvLoader.backFirstRowText == null
        flag 3 (0x8L): lcvLoader.backFirstRowText != null
        flag 4 (0x10L): txtCardNickname.GONE
        flag 5 (0x20L): txtCardNickname.VISIBLE
    flag mapping end*/
}
