/*
 * Keeps a text field and its surrounding TextInputLayout in step with a FilterEditTextItem in both
 * directions. Setting the item or a change in its observable value sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and writes
 * only the view properties whose bits are set. Text typed into editFilter travels back through
 * editFilterandroidTextAttrChanged, which stores it in the item's value field. The text watcher
 * behind that listener is attached only on a full invalidation, which the constructor triggers
 * once.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.model.FilterEditTextItem;

public class ListItemFilterEditTextBindingImpl extends ListItemFilterEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    /**
     * Reads the current text of editFilter and stores it in the bound item's value field. If the
     * item or its value field is null, the typed text is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener editFilterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputEditTextItem.value.get()
            //         is inputEditTextItem.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFilter);
            // localize variables for thread safety
            // inputEditTextItem.value
            androidx.databinding.ObservableField<java.lang.String> InputEditTextItemValue = null;
            // inputEditTextItem
            FilterEditTextItem InputEditTextItem = mInputEditTextItem;
            // inputEditTextItem != null
            boolean InputEditTextItemJavaLangObjectNull = false;
            // inputEditTextItem.value
            androidx.databinding.ObservableField<java.lang.String> InputEditTextItemValue1 = null;



            InputEditTextItemJavaLangObjectNull = (InputEditTextItem) != (null);
            if (InputEditTextItemJavaLangObjectNull) {


                InputEditTextItemValue1 = InputEditTextItem.getValue();

                InputEditTextItemValue = InputEditTextItemValue1;

                if (InputEditTextItemValue != null) {
                    InputEditTextItemValue.set(((java.lang.String) (callbackArg_0)));
                }
            }

        }
    };

    public ListItemFilterEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array. Index 0 holds the root TextInputLayout and index 1
        // holds the text field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFilterEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch. Slot 0 is the only one
        // used, for the item's value field, as registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            );
        this.editFilter.setTag(null);
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind pushes the whole item state and also
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is the full-refresh bit. Every check in executeBindings masks with
                // 0x7, 0x6 or 0x4, and each of these includes 0x4, so every view property is
                // written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 8 is accepted. Any other ID returns false, telling the caller this
        // layout does not use that variable.
        if (8 == variableId) {
            setInputEditTextItem((FilterEditTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputEditTextItem(@Nullable FilterEditTextItem InputEditTextItem) {
        this.mInputEditTextItem = InputEditTextItem;
        synchronized(this) {
            // Bit 0x2 refreshes the hint, enabled state, input type and text. It does not
            // re-attach the watcher, since 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item's value field registered in executeBindings. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputEditTextItemValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputEditTextItemValue(androidx.databinding.ObservableField<java.lang.String> InputEditTextItemValue, int fieldId) {
        // fieldId 0 means the whole field changed. Only that case sets bit 0x1, which rewrites
        // just the text because 0x1 & 0x6 is zero. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the view
        // updates sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // inputEditTextItem.inputType
        int InputEditTextItemInputType = 0;
        // inputEditTextItem.enabled
        boolean InputEditTextItemEnabled = false;
        // inputEditTextItem.title
        java.lang.String InputEditTextItemTitle = null;
        // InputEditTextItem.value
        androidx.databinding.ObservableField<java.lang.String> InputEditTextItemValue = null;
        // inputEditTextItem.value.get()
        java.lang.String InputEditTextItemValueGet = null;
        // inputEditTextItem != null
        boolean InputEditTextItemJavaLangObjectNull = false;
        // inputEditTextItem
        com.gallevex.cloudlibrary.model.FilterEditTextItem InputEditTextItem = mInputEditTextItem;


        // Example: after a change to the value alone, only 0x1 is set. This block then re-reads
        // the value but skips the title, enabled state and input type, which need 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                InputEditTextItemJavaLangObjectNull = (InputEditTextItem) != (null);
                if (InputEditTextItemJavaLangObjectNull) {




                    InputEditTextItemInputType = InputEditTextItem.getInputType();
                    InputEditTextItemEnabled = InputEditTextItem.isEnabled();
                    InputEditTextItemTitle = InputEditTextItem.getTitle();
                }
            }


                if (InputEditTextItem != null) {
                    // read inputEditTextItem.value
                    InputEditTextItemValue = InputEditTextItem.getValue();
                }
                // Moves slot 0's listener to the current value field, or to null, so that later
                // changes to the new field notify this binding.
                updateRegistration(0, InputEditTextItemValue);


                if (InputEditTextItemValue != null) {
                    // read inputEditTextItem.value.get()
                    InputEditTextItemValueGet = InputEditTextItemValue.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.editFilter.setEnabled(InputEditTextItemEnabled);
            this.mboundView0.setHint(InputEditTextItemTitle);
            if (getBuildSdkInt() >= 3) {
                this.editFilter.setInputType(InputEditTextItemInputType);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item or a null value field, InputEditTextItemValueGet stays null and
            // that null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFilter, InputEditTextItemValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (bit 0x4), not on item or value changes. The three
            // null callbacks leave the inverse listener as the only thing reacting to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFilter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFilterandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputEditTextItem.value
        flag 1 (0x2L): inputEditTextItem
        flag 2 (0x4L): null
    flag mapping end*/
}
