/*
 * Builds FragmentBrowseKidsModeBinding from fragment_browse_kids_mode, whose LinearLayout in slot
 * 1 holds two included layouts with bindings of their own. onFieldChange maps observed fields 0
 * and 1 to those two children and sets a dirty bit for each. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also pass through to both children. Setting the browse
 * view model only sets a bit, because no view reads it.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallevex.cloudlibrary.R;

/**
 * Concrete binding with no expressions; a rebind only clears the dirty flags and rebinds the included layouts.
 */
public class FragmentBrowseKidsModeBindingImpl extends FragmentBrowseKidsModeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static  {
    // Six slots in all. setIncludes says the view at slot 1 contains the includes, whose bindings
    // fill slots 2 and 3 in the order the two layouts are listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"list_item_filter_fiction", "list_item_library"},
        new int[] {2, 3},
        new int[] {R.layout.list_item_filter_fiction, R.layout.list_item_library});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_no_book_results_browse_kids_mode, 4);
    sViewsWithIds.put(R.id.kids_mode_category_recycler_view, 5);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentBrowseKidsModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentBrowseKidsModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves observed fields 0 and 1 for the two child bindings.
    super(bindingComponent, root, 2
        , (com.gallevex.cloudlibrary.databinding.ListItemFilterFictionBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.gallevex.cloudlibrary.databinding.ListItemLibraryBinding) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Marks this binding as the container of each child, so a child's rebind request is routed
    // here instead of being scheduled on its own.
    setContainedBinding(this.filterFiction);
    setContainedBinding(this.library);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll's own bit is 0x8, above the child bits 0x1 and 0x2 and the model bit 0x4.
        // The children are invalidated too, so each of them rebinds fully.
        mDirtyFlags = 0x8L;
    }
    filterFiction.invalidateAll();
    library.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with pending work makes this binding pending even when its own flags are clear.
    if (filterFiction.hasPendingBindings()) {
        return true;
    }
    if (library.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the property id also passed to notifyPropertyChanged below; any other id returns false.
    // A value that is not a ViewModel fails the cast with ClassCastException.
    if (3 == variableId) {
        setBrowseViewModel((androidx.lifecycle.ViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrowseViewModel(@Nullable androidx.lifecycle.ViewModel browseViewModel) {
    this.mBrowseViewModel = browseViewModel;
    synchronized(this) {
        // ORed in so that bits already set for the children survive.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so their lifecycle-bound observation follows this screen.
    filterFiction.setLifecycleOwner(lifecycleOwner);
    library.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeFilterFiction((com.gallevex.cloudlibrary.databinding.ListItemFilterFictionBinding) object, fieldId);
        case 1 :
            return onChangeLibrary((com.gallevex.cloudlibrary.databinding.ListItemLibraryBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFilterFiction(com.gallevex.cloudlibrary.databinding.ListItemFilterFictionBinding filterFiction, int fieldId) {
    // fieldId 0 denotes a change to the whole object; returning true asks for a rebind.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeLibrary(com.gallevex.cloudlibrary.databinding.ListItemLibraryBinding library, int fieldId) {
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
    synchronized(this) {
      // The flags are cleared without being read, since nothing here uses the model; the included
      // bindings then run their own pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(filterFiction);
    executeBindingsOn(library);
  }
}
