/*
 * Links fragment_my_books to a MyBooksViewModel and to its two included bindings. The constructor
 * maps six slots, registers the includes as contained bindings and creates the FAB click callback
 * before the first rebind is requested. mDirtyFlags uses 0x1 and 0x2 for changes reported by
 * library and filterKids, 0x4 for a new model and 0x8 for a full invalidation. executeBindings
 * reads and clears these flags, sets the FAB listener on a full invalidation, then brings both
 * children up to date.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.generated.callback.OnClickListener;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class FragmentMyBooksBindingImpl extends FragmentMyBooksBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit directly under slot 0's root, with list_item_library in slot 2 and
        // list_item_filter_kids in slot 3. The FAB in slot 1 has no entry in the id table, so
        // mapBindings finds it by the tag it carries in the layout, and the constructor later
        // clears that tag.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_library", "list_item_filter_kids"},
            new int[] {2, 3},
            new int[] {R.layout.list_item_library,
                R.layout.list_item_filter_kids});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_my_books, 4);
        sViewsWithIds.put(R.id.my_books_tab_layout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Reused for every pass; the id 1 it is built with comes back as sourceId.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentMyBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[1]
            , (ListItemFilterKidsBinding) bindings[3]
            , (ListItemLibraryBinding) bindings[2]
            , (TabLayout) bindings[5]
            , (ViewPager) bindings[4]
            );
        this.fab.setTag(null);
        // Registering the includes as contained bindings ties their rebinds to this binding.
        setContainedBinding(this.filterKids);
        setContainedBinding(this.library);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings tests to install the click listener.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own flags, so they are invalidated as well.
        library.invalidateAll();
        filterKids.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (library.hasPendingBindings()) {
            return true;
        }
        if (filterKids.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: binding id of myBooksViewModel
        if (23 == variableId) {
            // A non-null value that is not a MyBooksViewModel throws ClassCastException here; null
            // is accepted.
            setMyBooksViewModel((MyBooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyBooksViewModel(@Nullable MyBooksViewModel MyBooksViewModel) {
        // Sets 0x4, announces id 23 to property listeners and requests a pass. executeBindings
        // tests only 0x8, so a new model takes effect only when the FAB is next clicked and the
        // handler reads this field.
        this.mMyBooksViewModel = MyBooksViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding.
        library.setLifecycleOwner(lifecycleOwner);
        filterKids.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLibrary((ListItemLibraryBinding) object, fieldId);
            case 1 :
                return onChangeFilterKids((ListItemFilterKidsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLibrary(ListItemLibraryBinding Library, int fieldId) {
        // Only fieldId 0 marks the child dirty and returns true, which requests a rebind; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterKids(ListItemFilterKidsBinding filterKids, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a bit set during the pass stays recorded
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBooksViewModel myBooksViewModel = mMyBooksViewModel;
        if ((dirtyFlags & 0x8L) != 0) {
            this.fab.setOnClickListener(mCallback2);
        }
        executeBindingsOn(library);
        executeBindingsOn(filterKids);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MyBooksViewModel myBooksViewModel = mMyBooksViewModel;
        boolean myBooksViewModelJavaLangObjectNull = false;

        // With no model set, the click is dropped.
        myBooksViewModelJavaLangObjectNull = (myBooksViewModel) != (null);
        if (myBooksViewModelJavaLangObjectNull) {
            if (callbackArg_0 != null) {
                // Passes true when the clicked view is VISIBLE and false when it is INVISIBLE or
                // GONE.
                myBooksViewModel.onFabClicked((((callbackArg_0.getVisibility())==(View.VISIBLE))?(true):(false)));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
