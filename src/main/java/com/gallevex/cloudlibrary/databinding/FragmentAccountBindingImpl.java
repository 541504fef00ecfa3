/*
 * Binds the account screen's avatar image and name text to an AccountViewModel, watching its
 * current-library-card and card-nickname LiveData. Setters and LiveData change callbacks OR bits
 * into a shared dirty mask under the object lock and ask for a rebind. executeBindings then takes
 * and clears that mask and refreshes only the views whose inputs are marked. Bit 0x20 forces a
 * full refresh, 0x4 marks a new view model and 0x1/0x2 mark the two LiveData values, while
 * 0x40/0x80 live only inside one pass to record whether a card is present.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallevex.cloudlibrary.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * The layout embeds no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 of the bindings array are views found by id; slots 0 to 2 (root, avatar,
        // name text) are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grp_app_bar, 3);
        sViewsWithIds.put(R.id.grp_toolbar_layout, 4);
        sViewsWithIds.put(R.id.btn_fab_edit, 5);
        sViewsWithIds.put(R.id.recycler_view_account_actions, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, indexes 0 to 6, and must cover the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching local field ids 0 (current card) and 1
        // (nickname) used by updateLiveDataRegistration and onFieldChange; each cast relies on its
        // slot index matching the layout.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The avatar, root and name views were reached through tags during mapping; those tags are
        // cleared once the fields hold the views.
        this.imgUserAvatar.setTag(null);
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.txtAccountName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every refresh mask tested later
                // (0x27, 0x25, 0x26), so earlier bits add nothing.
                mDirtyFlags = 0x20L;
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
        // Ids 1, 20 and 23 route to the three setters; any other id returns false so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccountViewModel((com.gallevex.cloudlibrary.ui.account.AccountViewModel) variable);
        }
        else if (20 == variableId) {
            setLoader((com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader) variable);
        }
        else if (23 == variableId) {
            setMyBooksViewModel((com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountViewModel(@Nullable com.gallevex.cloudlibrary.ui.account.AccountViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            // 0x4 is in both refresh masks, so a new view model makes the next pass re-read and
            // re-register both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLoader(@Nullable com.gallevex.cloudlibrary.ui.views.LibraryCardView.LibraryCardLoader Loader) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mLoader = Loader;
    }
    public void setMyBooksViewModel(@Nullable com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel MyBooksViewModel) {
        // Stored only, like the loader; nothing in this binding reads it.
        this.mMyBooksViewModel = MyBooksViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateLiveDataRegistration: 0 is the current-card LiveData, 1
        // the nickname LiveData; returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelGetCurrentLibraryCard((androidx.lifecycle.LiveData<com.gallevex.cloudlibrary.db.model.LibraryCard>) object, fieldId);
            case 1 :
                return onChangeAccountViewModelGetCardNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountViewModelGetCurrentLibraryCard(androidx.lifecycle.LiveData<com.gallevex.cloudlibrary.db.model.LibraryCard> AccountViewModelGetCurrentLibraryCard, int fieldId) {
        // Only fieldId 0 is accepted; it sets 0x1 so the next pass reloads the avatar, and any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelGetCardNickname(androidx.lifecycle.LiveData<java.lang.String> AccountViewModelGetCardNickname, int fieldId) {
        // Same pattern for the nickname: 0x2 makes the next pass reset the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change arriving mid-pass
            // sets fresh bits for another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if a setter runs
        // meanwhile.
        com.gallevex.cloudlibrary.ui.account.AccountViewModel accountViewModel = mAccountViewModel;
        java.lang.String avatarUrl = null;
        java.lang.String accountViewModelCardNicknameGetValue = null;
        java.lang.String avatarUrlJavaLangObjectNullAvatarUrl = null;
        androidx.lifecycle.LiveData<com.gallevex.cloudlibrary.db.model.LibraryCard> accountViewModelGetCurrentLibraryCard = null;
        com.gallevex.cloudlibrary.db.model.LibraryCard accountViewModelGetCurrentLibraryCardGetValue = null;
        boolean avatarUrlJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> accountViewModelCardNickname = null;

        // 0x27 covers full refresh, view model and both LiveData bits; the loader (0x8) and
        // my-books (0x10) bits on their own skip every read.
        if ((dirtyFlags & 0x27L) != 0) {


            // Example: only the nickname changed, so dirtyFlags is 0x2; 0x25 & 0x2 is 0 and this
            // avatar block is skipped, while 0x26 & 0x2 passes below.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read accountViewModel.getCurrentLibraryCard()
                    accountViewModelGetCurrentLibraryCard = accountViewModel != null ? accountViewModel.getCurrentLibraryCard() : null;
                    // Ties local field 0 to whatever LiveData the view model returns now, so its
                    // later changes reach onFieldChange case 0; with no view model, null is
                    // passed.
                    updateLiveDataRegistration(0, accountViewModelGetCurrentLibraryCard);


                    // A null LiveData or a null value leaves the card null, which leads to the
                    // no-card path.
                    if (accountViewModelGetCurrentLibraryCard != null) {
                        // read accountViewModel.getCurrentLibraryCard().getValue()
                        accountViewModelGetCurrentLibraryCardGetValue = accountViewModelGetCurrentLibraryCard.getValue();
                    }

                    // read (accountViewModel.getCurrentLibraryCard().getValue()) != (null)
                    avatarUrlJavaLangObjectNull = (accountViewModelGetCurrentLibraryCardGetValue) != (null);
                // Records in the local copy which branch was taken, 0x80 with a card and 0x40
                // without; avatarUrl is kept only under 0x80, so with no card it stays null.
                if((dirtyFlags & 0x25L) != 0) {
                    if(avatarUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (accountViewModel.getCurrentLibraryCard().getValue()) != (null) ? ((accountViewModel.getCurrentLibraryCard().getValue()).getAvatarUrl()) : (null)
                    avatarUrlJavaLangObjectNullAvatarUrl = ((avatarUrlJavaLangObjectNull) ? (accountViewModelGetCurrentLibraryCardGetValue.getAvatarUrl()) : (null));


                    // read (dirtyFlags & 0x80L) != 0) ? ((accountViewModel.getCurrentLibraryCard().getValue()) != (null) ? ((accountViewModel.getCurrentLibraryCard().getValue()).getAvatarUrl()) : (null)) : (null)
                    avatarUrl = ((dirtyFlags & 0x80L) != 0) ? avatarUrlJavaLangObjectNullAvatarUrl : null;
            }
            // Runs on a full refresh, a new view model, or a nickname change.
            if ((dirtyFlags & 0x26L) != 0) {

                    // read accountViewModel.getCardNickname()
                    accountViewModelCardNickname = accountViewModel != null ? accountViewModel.getCardNickname() : null;
                    // Ties local field 1 to the nickname LiveData so its updates reach
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, accountViewModelCardNickname);


                    // With no view model or no value, the nickname stays null for the text update
                    // below.
                    if (accountViewModelCardNickname != null) {
                        // read accountViewModel.getCardNickname().getValue()
                        accountViewModelCardNicknameGetValue = accountViewModelCardNickname.getValue();
                    }
            }
        }
        // Reads the card-present flag computed above; the same 0x25 mask gated that computation,
        // so the flag here always comes from this pass.
        if ((dirtyFlags & 0x25L) != 0) {
            // an empty url is passed when there is no current library card
            java.lang.String avatarUrlOrEmpty = avatarUrlJavaLangObjectNull ? avatarUrl : "";

            // The placeholder drawable is fetched from the avatar view's context on every avatar
            // refresh and passed along with the URL.
            com.gallevex.cloudlibrary.db.model.LibraryCard.loadAvatar(this.imgUserAvatar
                , avatarUrlOrEmpty
                , AppCompatResources.getDrawable(imgUserAvatar.getContext(), R.drawable.placeholder_user_avatar));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Sets the name from the nickname value read in this pass, which may be null.
            TextViewBindingAdapter.setText(this.txtAccountName, accountViewModelCardNicknameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountViewModel.currentLibraryCard
        flag 1 (0x2L): accountViewModel.cardNickname
        flag 2 (0x4L): accountViewModel
        flag 3 (0x8L): loader
        flag 4 (0x10L): myBooksViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): current library card is null
        flag 7 (0x80L): current library card is not null
    flag mapping end*/
}
