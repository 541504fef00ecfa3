/*
 * Holds direct references to the seven views of a library-card list row and the two bindable
 * values it shows, a LibraryCard and a LibraryCardsAdapter.Presenter. Every static inflate and
 * bind method goes through DataBindingUtil with the list_item_library_card layout, falls back to
 * the default DataBindingComponent when none is given, and casts the result to this type. The card
 * and presenter change only through the abstract setters, whose subclass marks the binding dirty
 * and schedules a rebind. The getters return the last value set, which may be null.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsAdapter;

public abstract class ListItemLibraryCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout grpCardInfo;
    @NonNull
    public final ConstraintLayout grpLibraryItem;
    @NonNull
    public final ImageView imgDots;
    @NonNull
    public final ImageView imgLibraryLogo;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtCardNickName;
    @NonNull
    public final TextView txtCardNumber;
    /**
     * setCard in the subclass assigns this and also flags a rebind; assigning the field directly
     * would leave the views showing the old card.
     */
    @Bindable
    protected LibraryCard mCard = null;
    /**
     * setPresenter in the subclass assigns this; the click handlers read it at tap time rather
     * than during binding.
     */
    @Bindable
    protected LibraryCardsAdapter.Presenter mPresenter = null;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments arrive already
     * cast, in the order the subclass takes them from its bindings array.
     */
    protected ListItemLibraryCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout grpCardInfo,
            ConstraintLayout grpLibraryItem, ImageView imgDots, ImageView imgLibraryLogo,
            TextView txtAddress, TextView txtCardNickName, TextView txtCardNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grpCardInfo = grpCardInfo;
        this.grpLibraryItem = grpLibraryItem;
        this.imgDots = imgDots;
        this.imgLibraryLogo = imgLibraryLogo;
        this.txtAddress = txtAddress;
        this.txtCardNickName = txtCardNickName;
        this.txtCardNumber = txtCardNumber;
    }

    public abstract void setCard(@Nullable LibraryCard card);

    @NonNull
    public static ListItemLibraryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null root with attachToRoot false inflates the row detached; a non-null root with
        // false only lends it layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLibraryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemLibraryCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_library_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemLibraryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the row comes back detached and the caller must add
        // its root to a container.
        return (ListItemLibraryCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_library_card, null, false, bindingComponent);
    }

    public static ListItemLibraryCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemLibraryCardBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from list_item_library_card instead of inflating a
        // new one.
        return (ListItemLibraryCardBinding)bind(bindingComponent, view, R.layout.list_item_library_card);
    }

    @Nullable
    public LibraryCard getCard() {
        return mCard;
    }

    @Nullable
    public LibraryCardsAdapter.Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable LibraryCardsAdapter.Presenter presenter);
}
