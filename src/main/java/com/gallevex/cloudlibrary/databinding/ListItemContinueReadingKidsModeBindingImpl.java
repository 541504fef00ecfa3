/*
 * Binds the kids-mode continue-reading row by tracking which inputs changed in the mDirtyFlags
 * mask. invalidateAll writes 0x4, and setLicrBook adds 0x2 before requesting a rebind.
 * executeBindings then copies and resets the mask under the object lock, reads the book's cover
 * URL and type, and updates the cover image and headset visibility. Because the views are written
 * only in that pass, several setter calls before it are merged into one update.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public class ListItemContinueReadingKidsModeBindingImpl extends ListItemContinueReadingKidsModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 of the bindings array are reserved for the due-info text and the download
        // progress bar, which are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_due_info, 3);
        sViewsWithIds.put(R.id.circular_download_progress_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemContinueReadingKidsModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 5-entry bindings array from the view tree before the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemContinueReadingKidsModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable child object is watched.
        super(bindingComponent, root, 0
            , (com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar) bindings[4]
            , (com.gallevex.cloudlibrary.ui.views.ImageViewDebounce) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags that identified these views while mapping, so getTag on them returns
        // null afterwards.
        this.imgBookCover.setTag(null);
        this.imgHeadset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so the library can find it from that view.
        setRootTag(root);
        // Forces a first binding pass even when no book is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, one of the two bits executeBindings checks through
                // 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings copies the mask and resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 17 and 16 are recognised. Returning false for any other id tells the caller the
        // variable does not belong to this layout.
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
            // The flag is set under the lock before notifyPropertyChanged and the rebind request,
            // so the next pass is certain to see the new book.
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
            // The mask is read and cleared together under the lock, so a bit set by a concurrent
            // setter is either in this copy or left for the next pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.db.model.Book licrBook = mLicrBook;
        boolean androidxDatabindingViewDataBindingUiDataBindingUtilSafeUnboxLicrBookBookTypeBookTypeAUDIO = false;
        java.lang.String licrBookCoverUrl = null;
        com.gallevex.cloudlibrary.utils.BookType licrBookBookType = null;
        int licrBookBookTypeBookTypeAUDIOImgHeadsetAndroidViewViewGONEImgHeadsetAndroidViewViewVISIBLE = 0;

        // Bits 0x2 and 0x4 both lead here. For example, a new book gives 0x2, and 0x2 & 0x6 = 0x2,
        // which is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no book, the cover URL and type stay null, so the cover is loaded with null
                // and the headset is hidden.
                if (licrBook != null) {
                    // read licrBook.bookType
                    licrBookBookType = licrBook.getBookType();
                    // read licrBook.coverUrl
                    licrBookCoverUrl = licrBook.getCoverUrl();
                }


                // Guards the equals call, which runs on the book's type. A null type leaves the
                // flag false.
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
        // The flag picks VISIBLE for an AUDIO book and GONE otherwise, and GONE also removes the
        // icon's space from the layout.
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
