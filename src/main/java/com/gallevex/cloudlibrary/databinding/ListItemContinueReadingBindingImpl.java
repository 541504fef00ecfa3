/*
 * Implements the continue-reading row: it finds the row's views, records changed inputs in a bit
 * mask, and on the next binding pass loads the book's cover and shows or hides the headset icon.
 * setLicrBook sets bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings
 * copies and clears the mask under the object lock before touching any view, so a change made
 * during a pass is kept for the following pass.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public class ListItemContinueReadingBindingImpl extends ListItemContinueReadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by id to their slots in the bindings array: txt_due_info to 3
        // and the progress bar to 4. The layout's other bound views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_due_info, 3);
        sViewsWithIds.put(R.id.circular_download_progress_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemContinueReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-slot array. The private constructor then casts
        // each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemContinueReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object is tracked and onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0
            , (com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar) bindings[4]
            , (com.gallevex.cloudlibrary.ui.views.ImageViewDebounce) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on these views after mapping, so later getTag calls on them return null.
        this.imgBookCover.setTag(null);
        this.imgHeadset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the library can find the binding again from that
        // view.
        setRootTag(root);
        // Marks the row dirty, so the first pass binds the cover and headset even if no book is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because any bit inside 0x6 already makes
                // executeBindings refresh every view it writes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 16 route to the listener and book setters. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (17 == variableId) {
            setLicrListener((com.gallevex.cloudlibrary.ui.home.continueReading.ContinueReadingAdapter.UserActionsListener) variable);
        }
        else if (16 == variableId) {
            setLicrBook((com.gallevex.cloudlibrary.db.model.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicrListener(@Nullable com.gallevex.cloudlibrary.ui.home.continueReading.ContinueReadingAdapter.UserActionsListener LicrListener) {
        this.mLicrListener = LicrListener;
    }
    @Override
    public void setLicrBook(@Nullable com.gallevex.cloudlibrary.db.model.Book LicrBook) {
        this.mLicrBook = LicrBook;
        synchronized(this) {
            // The bit is set before the notification and the rebind request, so the pass that
            // follows sees the change.
            mDirtyFlags |= 0x2L;
        }
        // 16 is the binding id of licrBook
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs after this point sets its bit in
            // the fresh mask and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.db.model.Book licrBook = mLicrBook;
        boolean androidxDatabindingViewDataBindingUiDataBindingUtilSafeUnboxLicrBookBookTypeBookTypeAUDIO = false;
        java.lang.String licrBookCoverUrl = null;
        com.gallevex.cloudlibrary.utils.BookType licrBookBookType = null;
        int licrBookBookTypeBookTypeAUDIOImgHeadsetAndroidViewViewGONEImgHeadsetAndroidViewViewVISIBLE = 0;

        // Runs when the book changed (0x2) or a full refresh was asked (0x4). For example, after
        // invalidateAll the mask is 0x4, and 0x4 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null book leaves coverUrl and bookType null. loadImage then gets null and the
                // headset ends up GONE.
                if (licrBook != null) {
                    // read licrBook.bookType
                    licrBookBookType = licrBook.getBookType();
                    // read licrBook.coverUrl
                    licrBookCoverUrl = licrBook.getCoverUrl();
                }


                // equals is called on the book's type, so this null check keeps a missing type
                // from throwing. A missing type counts as not audio.
                if (licrBookBookType != null) {
                    // read com.gallevex.cloudlibrary.utils.BookType.AUDIO
                    androidxDatabindingViewDataBindingUiDataBindingUtilSafeUnboxLicrBookBookTypeBookTypeAUDIO = licrBookBookType.equals(com.gallevex.cloudlibrary.utils.BookType.AUDIO);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingUiDataBindingUtilSafeUnboxLicrBookBookTypeBookTypeAUDIO) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.UiDataBindingUtil.safeUnbox(licrBook.bookType == BookType.AUDIO) ? View.VISIBLE : View.GONE
                licrBookBookTypeBookTypeAUDIOImgHeadsetAndroidViewViewGONEImgHeadsetAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingUiDataBindingUtilSafeUnboxLicrBookBookTypeBookTypeAUDIO) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, an AUDIO book makes the headset VISIBLE, while any other type or a null
        // book makes it GONE and drops it from the layout.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gallevex.cloudlibrary.utils.BindingAdapters.loadImage(this.imgBookCover, licrBookCoverUrl);
            this.imgHeadset.setVisibility(licrBookBookTypeBookTypeAUDIOImgHeadsetAndroidViewViewGONEImgHeadsetAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): licrListener
        flag 1 (0x2L): licrBook
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.UiDataBindingUtil.safeUnbox(licrBook.bookType == BookType.AUDIO) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.UiDataBindingUtil.safeUnbox(licrBook.bookType == BookType.AUDIO) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
