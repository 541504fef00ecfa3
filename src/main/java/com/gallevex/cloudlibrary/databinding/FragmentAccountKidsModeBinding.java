/*
 * Declares the views and bindable variables of the kids-mode account layout, plus the static entry
 * points that inflate or bind it. Each view reference is final and set once by the constructor
 * from the mapped view array. The three variables are protected fields written by the subclass
 * setters and read back by plain getters. Every inflate and bind path ends in ViewDataBinding with
 * the fragment_account_kids_mode layout id, and the result is cast to this type.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.account.AccountViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;

/**
 * Abstract so the implementing binding decides how each setter marks work and whether it schedules
 * a rebind.
 */
public abstract class FragmentAccountKidsModeBinding extends ViewDataBinding {
    /**
     * Every view field is final and receives its value from the constructor, so the references
     * stay fixed for the binding's lifetime.
     */
    @NonNull
    public final Button btnAccountAction;
    @NonNull
    public final Button btnReadAccount;
    @NonNull
    public final androidx.cardview.widget.CardView cardPlaceholder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final TextView continueReadingKidsTag;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout grpContinueReading;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout grpContinueReadingEmpty;
    @NonNull
    public final ImageView homeKids;
    @NonNull
    public final ImageView homeKids2;
    @NonNull
    public final TextView homeKidsTag;
    @NonNull
    public final ImageView imgBookCoverAccount;
    @NonNull
    public final ImageView imgHeadset2;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout kidsModeHeader;
    @NonNull
    public final ImageView kidsModeImageview;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat kidsModeSwitch;
    @NonNull
    public final TextView kidsModeTextview;
    @NonNull
    public final LibraryCardView libraryCardView;
    @NonNull
    public final TextView tagline;
    @NonNull
    public final TextView textViewDueDateAccount;
    @NonNull
    public final TextView textViewDueInDaysAccount;
    @NonNull
    public final TextView textViewTitleAccount;
    /**
     * These variables are assigned by the subclass setters and returned unchanged by the getters
     * below.
     */
    @Bindable
    protected AccountViewModel mAccountViewModel;
    @Bindable
    protected LibraryCardView.LibraryCardLoader mLoader;
    @Bindable
    protected CurrentBooksViewModel mMyBooksViewModel;

    /**
     * _localFieldCount is handed to the base class as the number of observable slots the subclass
     * uses; the view arguments are stored in the order given.
     */
    protected FragmentAccountKidsModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAccountAction
        , Button btnReadAccount
        , androidx.cardview.widget.CardView cardPlaceholder
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , TextView continueReadingKidsTag
        , androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout2
        , androidx.constraintlayout.widget.ConstraintLayout grpContinueReading
        , androidx.constraintlayout.widget.ConstraintLayout grpContinueReadingEmpty
        , ImageView homeKids
        , ImageView homeKids2
        , TextView homeKidsTag
        , ImageView imgBookCoverAccount
        , ImageView imgHeadset2
        , com.google.android.material.appbar.CollapsingToolbarLayout kidsModeHeader
        , ImageView kidsModeImageview
        , androidx.appcompat.widget.SwitchCompat kidsModeSwitch
        , TextView kidsModeTextview
        , LibraryCardView libraryCardView
        , TextView tagline
        , TextView textViewDueDateAccount
        , TextView textViewDueInDaysAccount
        , TextView textViewTitleAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccountAction = btnAccountAction;
        this.btnReadAccount = btnReadAccount;
        this.cardPlaceholder = cardPlaceholder;
        this.constraintLayout = constraintLayout;
        this.continueReadingKidsTag = continueReadingKidsTag;
        this.coordinatorLayout2 = coordinatorLayout2;
        this.grpContinueReading = grpContinueReading;
        this.grpContinueReadingEmpty = grpContinueReadingEmpty;
        this.homeKids = homeKids;
        this.homeKids2 = homeKids2;
        this.homeKidsTag = homeKidsTag;
        this.imgBookCoverAccount = imgBookCoverAccount;
        this.imgHeadset2 = imgHeadset2;
        this.kidsModeHeader = kidsModeHeader;
        this.kidsModeImageview = kidsModeImageview;
        this.kidsModeSwitch = kidsModeSwitch;
        this.kidsModeTextview = kidsModeTextview;
        this.libraryCardView = libraryCardView;
        this.tagline = tagline;
        this.textViewDueDateAccount = textViewDueDateAccount;
        this.textViewDueInDaysAccount = textViewDueInDaysAccount;
        this.textViewTitleAccount = textViewTitleAccount;
    }

    /**
     * The implementation decides whether a new view model marks anything dirty and schedules a
     * rebind.
     */
    public abstract void setAccountViewModel(@Nullable AccountViewModel accountViewModel);
    @Nullable
    public AccountViewModel getAccountViewModel() {
        return mAccountViewModel;
    }

    public abstract void setLoader(@Nullable LibraryCardView.LibraryCardLoader loader);
    @Nullable
    public LibraryCardView.LibraryCardLoader getLoader() {
        return mLoader;
    }

    public abstract void setMyBooksViewModel(@Nullable CurrentBooksViewModel myBooksViewModel);
    @Nullable
    public CurrentBooksViewModel getMyBooksViewModel() {
        return mMyBooksViewModel;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static FragmentAccountKidsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot behave as in LayoutInflater.inflate; root may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentAccountKidsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding is built; the cast relies on that layout mapping to
        // a subclass of this type.
        return ViewDataBinding.<FragmentAccountKidsModeBinding>inflateInternal(inflater, R.layout.fragment_account_kids_mode, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view comes back detached.
     */
    @NonNull
    public static FragmentAccountKidsModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountKidsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountKidsModeBinding>inflateInternal(inflater, R.layout.fragment_account_kids_mode, null, false, component);
    }
    /**
     * For a view already inflated from this layout.
     */
    @NonNull
    public static FragmentAccountKidsModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentAccountKidsModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Marked @Nullable, unlike the one-argument overload that returns its result.
        return (FragmentAccountKidsModeBinding)bind(component, view, R.layout.fragment_account_kids_mode);
    }
}
