/*
 * Binds a LibraryCard to a list row. The row shows the library name, barcode number and logo, plus
 * a nickname only when it has visible text, and taps on the row and on the dots icon go to the
 * presenter. Setters and invalidateAll record which inputs changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views those bits affect. The presenter is never pushed into a view; the click handler
 * reads mCard and mPresenter at tap time, so a new presenter takes effect without a rebind.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.generated.callback.OnClickListener;

public class ListItemLibraryCardBindingImpl extends ListItemLibraryCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // grp_card_info has no binding expression, so it is found by id and placed in slot 6 of
        // the seven-slot bindings array; slots 0 to 5 hold the root and the views this binding
        // updates.
        sViewsWithIds.put(R.id.grp_card_info, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ListItemLibraryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-entry array, with slot 0
        // holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLibraryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the captured views once they have been found and stored in the
        // fields.
        this.grpLibraryItem.setTag(null);
        this.imgDots.setTag(null);
        this.imgLibraryLogo.setTag(null);
        this.txtAddress.setTag(null);
        this.txtCardNickName.setTag(null);
        this.txtCardNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: mCallback6
        // uses 2 and mCallback5 uses 1.
        mCallback5 = new OnClickListener(this, 1);
        // Runs after the field initializers, so it replaces the all-ones start value with 0x4 and
        // forces the first pass to attach the listeners and make the placeholder logo call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone still reaches every block in
                // executeBindings, because the 0x5 mask includes it.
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (26 == variableId) {
            setCard((com.gallevex.cloudlibrary.db.model.LibraryCard) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsAdapter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.gallevex.cloudlibrary.db.model.LibraryCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear, so a
            // card set while a pass runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so changing only the presenter updates no
            // view; the next pass just clears the flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags as one step under the lock; anything set after this point
        // waits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.db.model.LibraryCard card = mCard;
        boolean cardNickNameJavaLangObjectNull = false;
        boolean cardNickNameTrimLengthInt0 = false;
        boolean cardNickNameVisible = false;
        java.lang.String cardDisplayLibraryName = null;
        java.lang.String cardLibraryLogoUrl = null;
        java.lang.String cardNickName = null;
        java.lang.String cardBarcodeNumber = null;
        java.lang.String cardNickNameTrim = null;
        int cardNickNameTrimLength = 0;
        int cardNickNameVisibility = 0;

        // 0x5 means a card change or a full invalidation. A null card leaves all four strings
        // null, so every text is cleared and the nickname ends up hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                if (card != null) {
                    // read card.displayLibraryName
                    cardDisplayLibraryName = card.getDisplayLibraryName();
                    // read card.libraryLogoUrl
                    cardLibraryLogoUrl = card.getLibraryLogoUrl();
                    // read card.nickName
                    cardNickName = card.getNickName();
                    // read card.barcodeNumber
                    cardBarcodeNumber = card.getBarcodeNumber();
                }

                // read card.nickName != null
                cardNickNameJavaLangObjectNull = (cardNickName) != (null);
            // Bit 0x10 gates the trim block below. With a null nickname only 0x8 is set, so trim
            // is never called on null.
            if((dirtyFlags & 0x5L) != 0) {
                if(cardNickNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the trimmed nick name is only read when the nick name is not null
        if ((dirtyFlags & 0x10L) != 0) {
                // read card.nickName.trim()
                cardNickNameTrim = ((cardNickName) != null) ? (cardNickName.trim()) : (null);
                // read card.nickName.trim().length()
                cardNickNameTrimLength = cardNickNameTrim != null ? cardNickNameTrim.length() : 0;
                // read card.nickName.trim().length() > 0
                cardNickNameTrimLengthInt0 = (cardNickNameTrimLength) > (0);
        }

        // Worked cases: nickname "Main" trims to length 4 and is shown; "  " trims to length 0 and
        // is hidden; null skips the trim, the default false holds, and it is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                // read card.nickName != null && card.nickName.trim().length() > 0
                cardNickNameVisible = ((cardNickNameJavaLangObjectNull) ? (cardNickNameTrimLengthInt0) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(cardNickNameVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (card.nickName != null && card.nickName.trim().length() > 0) ? (View.VISIBLE):(View.GONE)
                cardNickNameVisibility = ((cardNickNameVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Only a full invalidation reaches this block, so the listeners and the placeholder call
        // run once per invalidateAll, not on each card change. In that pass they run before
        // loadImage below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.grpLibraryItem.setOnClickListener(mCallback5);
            this.imgDots.setOnClickListener(mCallback6);
            // loadAvatar(imgLibraryLogo, null, placeholder_library_logo)
            com.gallevex.cloudlibrary.db.model.LibraryCard.loadAvatar(
                                imgLibraryLogo,
                                (java.lang.String) (null),
                                getDrawableFromResource(imgLibraryLogo, R.drawable.placeholder_library_logo));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // loadImage(imgLibraryLogo, card.libraryLogoUrl)
            com.gallevex.cloudlibrary.utils.BindingAdapters.loadImage(imgLibraryLogo, cardLibraryLogoUrl);
            // txtAddress.setText(card.displayLibraryName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, cardDisplayLibraryName);
            // txtCardNickName.setText(card.nickName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardNickName, cardNickName);
            // GONE rather than INVISIBLE, so a hidden nickname takes no space in the row.
            this.txtCardNickName.setVisibility(cardNickNameVisibility);
            // txtCardNumber.setText(card.barcodeNumber)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardNumber, cardBarcodeNumber);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call onMoreButtonClick with the tapped view and the current card, so a tap
        // on the row (id 1) and on the dots icon (id 2) reach the same presenter method. The card
        // passed may be null.
        switch(sourceId) {
            case 1: {
                // card
                com.gallevex.cloudlibrary.db.model.LibraryCard card = mCard;
                // presenter
                com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the tap is dropped without effect.
                if (presenterJavaLangObjectNull) {

                    presenter.onMoreButtonClick(callbackArg_0, card);
                }
                break;
            }
            case 2: {
                // card
                com.gallevex.cloudlibrary.db.model.LibraryCard card = mCard;
                // presenter
                com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onMoreButtonClick(callbackArg_0, card);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): card.nickName == null
        flag 4 (0x10L): card.nickName != null
        flag 5 (0x20L): nick name hidden
        flag 6 (0x40L): nick name visible
    flag mapping end*/
}
