/*
 * Connects an inflated bookmark row to its binding fields. mapBindings collects the root and seven
 * id-mapped views into an eight-slot array, and the private constructor casts slots 1 to 7 into
 * the superclass parameters before tagging the root. After that only the dirty flag changes:
 * invalidateAll sets it and executeBindings clears it. No variable is stored and no observable is
 * registered.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

/**
 * Binding for list_item_audio_player_bookmark, holding the row of one audio bookmark: title, time,
 * note and the overflow dots. The views are found by id and have no bound expressions, so a rebind
 * only clears the dirty flag.
 */
public class ListItemAudioPlayerBookmarkBindingImpl extends ListItemAudioPlayerBookmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // title_text gets slot 2 here even though the superclass receives it last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmark_row, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.time_label, 3);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.note_label, 5);
        sViewsWithIds.put(R.id.note_text, 6);
        sViewsWithIds.put(R.id.img_dots, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemAudioPlayerBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemAudioPlayerBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts bookmark_row (slot 1) first and img_dots (slot 7) second; a slot
        // whose view has a different type throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Keeps no reference and answers true whatever the id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
