/*
 * Concrete fragment_browse binding that wires four click targets to a BrowseViewModel and drives
 * the included list_item_library binding. The constructor maps the hierarchy into fourteen slots,
 * clears the binding tags, registers the included binding, builds one OnClickListener per source
 * id and calls invalidateAll. executeBindings attaches the listeners only on a full refresh, while
 * each click re-reads mBrowseViewModel in _internalCallbackOnClick, so swapping the model needs no
 * listener rebind. In mDirtyFlags, 0x1 means the included binding changed, 0x2 the model was set
 * and 0x4 a full refresh.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.gallevex.cloudlibrary.BR;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.generated.callback.OnClickListener;
import com.gallevex.cloudlibrary.ui.browse.BrowseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class FragmentBrowseBindingImpl extends FragmentBrowseBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static  {
    // Slot 1, the LinearLayout, contains an include of list_item_library whose binding lands in
    // slot 6; the fourteen slots cover indexes 0 to 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
        new String[] {"list_item_library"},
        new int[] {6},
        new int[] {R.layout.list_item_library});
    // Identified views with no binding expressions take slots 7 to 13, after the tagged views in
    // slots 0 to 5 and the include in slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grp_app_bar, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.grp_search_wrapper, 9);
    sViewsWithIds.put(R.id.txt_browse_search, 10);
    sViewsWithIds.put(R.id.img_clear, 11);
    sViewsWithIds.put(R.id.view_pager_browse, 12);
    sViewsWithIds.put(R.id.browse_tab_layout, 13);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final ConstraintLayout mboundView2;

  // listeners
  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback6;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  public FragmentBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentBrowseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field 0 for the included library, which onFieldChange routes to
    // onChangeLibrary.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TabLayout) bindings[13]
        , (FloatingActionButton) bindings[5]
        , (AppBarLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[11]
        , (ListItemLibraryBinding) bindings[6]
        , (Toolbar) bindings[8]
        , (AppCompatTextView) bindings[10]
        , (ViewPager) bindings[12]
        );
    this.actionEditBrowse.setTag(null);
    this.actionFilterBrowse.setTag(null);
    this.fab.setTag(null);
    setContainedBinding(this.library);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 3);
    mCallback6 = new OnClickListener(this, 4);
    mCallback3 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; assigning it instead of OR-ing drops the other bits, since
        // everything is about to be rebound anyway.
        mDirtyFlags = 0x4L;
    }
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
    // Pending work in the included binding also counts, so a caller checking for pending bindings
    // sees both levels.
    if (library.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of browseViewModel
    if (3 == variableId) {
      setBrowseViewModel((BrowseViewModel) variable);
    }
    else {
      // Any other variable id is reported as not handled.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBrowseViewModel(@Nullable BrowseViewModel BrowseViewModel) {
    this.mBrowseViewModel = BrowseViewModel;
    synchronized(this) {
      // For example, right after construction the flags are 0x4, and setting a model makes them
      // 0x6. The next executeBindings sees the 0x4 bit, attaches the listeners and resets the
      // flags to 0. A later model change leaves only 0x2, which executeBindings does not test.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded to the included binding as well, so both levels share one lifecycle owner.
    library.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLibrary((ListItemLibraryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLibrary(ListItemLibraryBinding Library, int fieldId) {
    // Only a whole-object change (BR._all) is recorded, by setting 0x1; other field ids return
    // false and mark nothing dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrowseViewModel browseViewModel = mBrowseViewModel;
    // Only invalidateAll sets this bit, so the listeners are attached on a full refresh alone;
    // they hold no model, so a model change does not need to reattach them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionEditBrowse.setOnClickListener(mCallback4);
      this.actionFilterBrowse.setOnClickListener(mCallback5);
      this.fab.setOnClickListener(mCallback6);
      this.mboundView2.setOnClickListener(mCallback3);
    }
    // Runs the included binding's pending work after this one's, on every pass whatever the flags.
    executeBindingsOn(library);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // In every case a null model at click time means the click is ignored.
    switch(sourceId) {
      // Source 1 is the listener on mboundView2.
      case 1: {
        // localize variables for thread safety
        boolean browseViewModelJavaLangObjectNull = false;
        BrowseViewModel browseViewModel = mBrowseViewModel;
        browseViewModelJavaLangObjectNull = (browseViewModel) != (null);
        if (browseViewModelJavaLangObjectNull) {
          browseViewModel.onSearchClicked();
        }
        break;
      }
      // Source 2 is the listener on actionEditBrowse.
      case 2: {
        // localize variables for thread safety
        boolean browseViewModelJavaLangObjectNull = false;
        BrowseViewModel browseViewModel = mBrowseViewModel;
        browseViewModelJavaLangObjectNull = (browseViewModel) != (null);
        if (browseViewModelJavaLangObjectNull) {
          browseViewModel.onSetupFavoritesClicked();
        }
        break;
      }
      // Source 3 is the listener on actionFilterBrowse.
      case 3: {
        // localize variables for thread safety
        boolean browseViewModelJavaLangObjectNull = false;
        BrowseViewModel browseViewModel = mBrowseViewModel;
        browseViewModelJavaLangObjectNull = (browseViewModel) != (null);
        if (browseViewModelJavaLangObjectNull) {
          browseViewModel.onFilterClicked();
        }
        break;
      }
      // Source 4 is the listener on the fab.
      case 4: {
        // localize variables for thread safety
        boolean browseViewModelJavaLangObjectNull = false;
        BrowseViewModel browseViewModel = mBrowseViewModel;
        browseViewModelJavaLangObjectNull = (browseViewModel) != (null);
        if (browseViewModelJavaLangObjectNull) {
          browseViewModel.onFabClicked();
        }
        break;
      }
    }
  }
}
