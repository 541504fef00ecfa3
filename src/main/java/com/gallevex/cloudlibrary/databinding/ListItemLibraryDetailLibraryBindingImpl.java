/*
 * Fills the library detail row from a LibraryCard by recording changes in a bit mask and applying
 * them on the next bind pass. setLibraryCard sets 0x1 and invalidateAll sets 0x2, each under the
 * object's lock, then requests a rebind. executeBindings takes and clears the mask and updates
 * only the views the set bits require.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public class ListItemLibraryDetailLibraryBindingImpl extends ListItemLibraryDetailLibraryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to bindings array slots 3 to 5; slots 0 to 2 (mboundView0, imgLibraryLogo,
    // txtLibraryName) are filled by mapBindings without this map, and 6 is the array length.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grp_library_logo, 3);
    sViewsWithIds.put(R.id.img_border, 4);
    sViewsWithIds.put(R.id.view, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemLibraryDetailLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemLibraryDetailLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[5]
      );
    this.imgLibraryLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtLibraryName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, replacing the all-ones initial value, so the first pass
        // takes the full-invalidation branch.
        mDirtyFlags = 0x2L;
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
    // 15 is the id routed to libraryCard; any other id returns false, telling the caller nothing
    // was applied.
    if (15 == variableId) {
      setLibraryCard((com.gallevex.cloudlibrary.db.model.LibraryCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLibraryCard(@Nullable com.gallevex.cloudlibrary.db.model.LibraryCard LibraryCard) {
    this.mLibraryCard = LibraryCard;
    synchronized(this) {
      // Setting the same card again still sets the bit and triggers another pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 observed fields, so no change is ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a card set during this pass leaves a fresh bit
      // and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gallevex.cloudlibrary.db.model.LibraryCard mLibraryCard = this.mLibraryCard;

    java.lang.String libraryCardLibraryName = null;
    java.lang.String libraryCardLibraryLogoUrl = null;

    // 0x3 covers both bits. After setLibraryCard alone the mask is 0x1: 0x1 & 0x3 = 1 rebinds name
    // and logo, while 0x1 & 0x2 = 0 skips the placeholder step. A null card leaves both strings
    // null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (mLibraryCard != null) {
          // read libraryCard.libraryName
          libraryCardLibraryName = mLibraryCard.getLibraryName();
          // read libraryCard.libraryLogoUrl
          libraryCardLibraryLogoUrl = mLibraryCard.getLibraryLogoUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.gallevex.cloudlibrary.utils.BindingAdapters.loadImage(this.imgLibraryLogo, libraryCardLibraryLogoUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLibraryName, libraryCardLibraryName);
    }
    // Runs only after invalidateAll, following loadImage in the same pass, with a null URL and the
    // placeholder drawable.
    if ((dirtyFlags & 0x2L) != 0) {

      com.gallevex.cloudlibrary.db.model.LibraryCard.loadAvatar(this.imgLibraryLogo,
          null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLibraryLogo.getContext(), R.drawable.placeholder_library_logo));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): libraryCard
      flag 1 (0x2L): null
    flag mapping end*/
}
