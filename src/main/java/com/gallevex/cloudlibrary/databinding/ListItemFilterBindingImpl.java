/*
 * Binds a FilterSwitchItem to a row of a ConstraintLayout and one SwitchCompat, and sends switch
 * toggles to a FilterToggleListener. setItem and setListener store their value, set a dirty bit,
 * notify a property id and request a rebind. executeBindings then applies the item's visibility,
 * height, margin, checked state, enabled state and title to the views. It attaches the
 * check-change callback only on a pass that includes the catch-all bit 0x4. When the switch
 * toggles, mCallback15 calls _internalCallbackOnCheckedChanged, which reads the current item and
 * listener at that moment. The dirty flags are shared across all these methods and guarded by
 * synchronized(this).
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemFilterBindingImpl extends ListItemFilterBinding implements com.gallevex.cloudlibrary.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills only the tagged slots: 0 for the root
        // and 1 for the switch.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback15;

    public ListItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must cover both slots, 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.gallevex.cloudlibrary.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets 0x4 so the first pass both binds the item fields and attaches the check listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested both in the 0x5 mask and on its own, so a full invalidation
                // refreshes every item-driven attribute and reattaches the listener.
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
        // 9 and 19 are the variable ids for item and listener, the same ids these setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (9 == variableId) {
            setItem((com.gallevex.cloudlibrary.model.FilterSwitchItem) variable);
        }
        else if (19 == variableId) {
            setListener((com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.gallevex.cloudlibrary.model.FilterSwitchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings, so a new listener changes no
            // view. The callback reads mListener directly when the switch toggles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means setter calls made during a pass leave new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevex.cloudlibrary.model.FilterSwitchItem item = mItem;
        java.lang.String itemHeight = null;
        java.lang.String itemTitle = null;
        boolean itemVisible = false;
        int itemIndentedInt32Int16 = 0;
        boolean itemIndented = false;
        int itemVisibleItemVisible50Item0 = 0;
        boolean itemChecked = false;
        boolean itemEnabled = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the title and height stay null and every boolean stays false.
                // customVisibility then gets 0, setMarginStart gets 16, and the switch ends
                // unchecked and disabled.
                if (item != null) {
                    // read item.height
                    itemHeight = item.getHeight();
                    // read item.visible
                    itemVisible = item.isVisible();
                    // read item.indented
                    itemIndented = item.isIndented();
                    // read item.checked
                    itemChecked = item.isChecked();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                }
            // Each boolean picks one value. For example, visible true with indented false gives 50
            // to customVisibility and 16 to setMarginStart, and sets the local bits 0x40 and 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIndented) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.visible ? 50 : 0
                itemVisibleItemVisible50Item0 = ((itemVisible) ? (50) : (0));
                // read item.indented ? 32 : 16
                itemIndentedInt32Int16 = ((itemIndented) ? (32) : (16));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.gallevex.cloudlibrary.utils.BindingAdapters.customVisibility(this.mboundView0, itemVisibleItemVisible50Item0);
            // The height is passed through as the item's String; BindingAdapters.setLayoutHeight
            // decides how to apply it.
            com.gallevex.cloudlibrary.utils.BindingAdapters.setLayoutHeight(this.mboundView0, itemHeight);
            com.gallevex.cloudlibrary.utils.BindingAdapters.setMarginStart(this.switchRow, itemIndentedInt32Int16);
            // On the first pass the checked state is set before the listener exists, so the
            // initial value fires no toggle. On later passes the listener is already attached, and
            // a changed checked value coming from the item reaches onSwitchToggle as well.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRow, itemChecked);
            this.switchRow.setEnabled(itemEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchRow, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A null InverseBindingListener means no two-way binding, so only mCallback15 hears
            // check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRow, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback15, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.gallevex.cloudlibrary.model.FilterSwitchItem item = mItem;
        // listener
        com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.key
        java.lang.String itemKey = null;



        // Both references are captured once at the start. The toggle is dropped without effect
        // unless both are non-null. Only the item's key and the new checked value reach the
        // listener; the CompoundButton argument is not used.
        itemJavaLangObjectNull = (item) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            if(itemJavaLangObjectNull) {



                itemKey = item.getKey();

                listener.onSwitchToggle(itemKey, callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.indented ? 32 : 16 == false
        flag 4 (0x10L): item.indented ? 32 : 16 == true
        flag 5 (0x20L): item.visible ? 50 : 0 == false
        flag 6 (0x40L): item.visible ? 50 : 0 == true
    flag mapping end*/
}
