/*
 * Binds a ListItemLibrary card and a BooksInBagAdapter.UserActionsListener to the
 * list_item_book_in_bag_library views. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings clears the bits under the object lock, then refreshes the
 * logo and name when the card bit or the full-rebind bit is set. The view-card button's clicks
 * come back through one OnClickListener instance to _internalCallbackOnClick, which calls the
 * presenter current at click time.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevex.cloudlibrary.R;

public class ListItemBookInBagLibraryBindingImpl extends ListItemBookInBagLibraryBinding implements com.gallevex.cloudlibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids place the logo frame, border image and plain View at slots 4 to 6; slots
        // 0 to 3 are cast below to the root ConstraintLayout, logo, name and button.
        sViewsWithIds.put(R.id.grp_library_logo, 4);
        sViewsWithIds.put(R.id.img_border, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener with source id 1, created in the constructor and attached only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ListItemBookInBagLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, one slot per view the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemBookInBagLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags used to locate these views; setRootTag then marks the root so a later
        // bind(view) finds this binding.
        this.btnViewCard.setTag(null);
        this.imgLibraryLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLibraryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.gallevex.cloudlibrary.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 alone satisfies both the 0x4 and the 0x6 tests, so
                // every view is refreshed.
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
        // Id 14 goes to the presenter setter and id 13 to the card setter; any other id returns
        // false.
        if (14 == variableId) {
            setLibiblPresenter((com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener) variable);
        }
        else if (13 == variableId) {
            setLibiblCard((com.gallevex.cloudlibrary.model.ListItemLibrary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLibiblPresenter(@Nullable com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener LibiblPresenter) {
        this.mLibiblPresenter = LibiblPresenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter, yet no branch of executeBindings tests it, so a
            // presenter change alone refreshes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setLibiblCard(@Nullable com.gallevex.cloudlibrary.model.ListItemLibrary LibiblCard) {
        this.mLibiblCard = LibiblCard;
        synchronized(this) {
            // Bit 0x2 marks the card; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits set by a later setter for the next pass.
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener libiblPresenter = mLibiblPresenter;
        java.lang.String libiblCardLibraryLogoUrl = null;
        com.gallevex.cloudlibrary.db.model.LibraryCard libiblCardLibraryCard = null;
        com.gallevex.cloudlibrary.model.ListItemLibrary libiblCard = mLibiblCard;
        java.lang.String libiblCardLibraryName = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null card leaves both the name and the logo URL null.
                if (libiblCard != null) {
                    // read libiblCard.libraryCard
                    libiblCardLibraryCard = libiblCard.getLibraryCard();
                    // read libiblCard.libraryName
                    libiblCardLibraryName = libiblCard.getLibraryName();
                }


                // Read separately because the card can exist with a null library card; then the
                // name is shown but the URL stays null.
                if (libiblCardLibraryCard != null) {
                    // read libiblCard.libraryCard.libraryLogoUrl
                    libiblCardLibraryLogoUrl = libiblCardLibraryCard.getLibraryLogoUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is set only on a full rebind.
            this.btnViewCard.setOnClickListener(mCallback7);
            // Calls LibraryCard.loadAvatar with a null URL and the placeholder_library_logo
            // drawable, once per full rebind and before loadImage runs in the same pass.
            com.gallevex.cloudlibrary.db.model.LibraryCard.loadAvatar(this.imgLibraryLogo, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setLibiblCard alone, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so
            // the logo and name refresh while the 0x4 branch is skipped.
            com.gallevex.cloudlibrary.utils.BindingAdapters.loadImage(this.imgLibraryLogo, libiblCardLibraryLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLibraryName, libiblCardLibraryName);
        }
    }
    /**
     * sourceId is not checked because the view-card button is the only click source wired here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // libiblPresenter
        com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter.UserActionsListener libiblPresenter = mLibiblPresenter;
        // libiblPresenter != null
        boolean libiblPresenterJavaLangObjectNull = false;



        libiblPresenterJavaLangObjectNull = (libiblPresenter) != (null);
        if (libiblPresenterJavaLangObjectNull) {


            // Takes no arguments, so neither the card nor the clicked view reaches the presenter;
            // with no presenter set the click does nothing.
            libiblPresenter.onViewLibraryCardsClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LibiblPresenter
        flag 1 (0x2L): LibiblCard
        flag 2 (0x4L): null
    flag mapping end*/
}
