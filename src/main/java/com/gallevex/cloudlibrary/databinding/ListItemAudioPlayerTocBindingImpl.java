/*
 * Supplies the concrete binding for list_item_audio_player_toc. It finds the ten views once, hands
 * them to the abstract parent, and keeps a dirty-flag word that tracks whether a rebind is
 * pending. No expressions are bound to the views, so a rebind only clears the flags.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public class ListItemAudioPlayerTocBindingImpl extends ListItemAudioPlayerTocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to a slot in the bindings array; for example, R.id.audioRowTitleTV
        // goes to slot 1, which the constructor passes as audioRowTitleTV. Slot 0 is left for the
        // root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioRowTitleTV, 1);
        sViewsWithIds.put(R.id.audioRowDurationTV, 2);
        sViewsWithIds.put(R.id.audioRowTrackSeekBar, 3);
        sViewsWithIds.put(R.id.audioRowTrackTimeTV, 4);
        sViewsWithIds.put(R.id.audioRowTrackTimeDurationTV, 5);
        sViewsWithIds.put(R.id.audioRowTrackTimeSB, 6);
        sViewsWithIds.put(R.id.audioStatusLL, 7);
        sViewsWithIds.put(R.id.audioRowPlayingIV, 8);
        sViewsWithIds.put(R.id.audioRowLoadingIV, 9);
    }

    public ListItemAudioPlayerTocBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills an array of 10 slots: one for each
        // of the nine mapped ids plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemAudioPlayerTocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.gallevex.cloudlibrary.ui.views.AudioDownloadStatusImageView) bindings[9]
            , (com.gallevex.cloudlibrary.ui.views.AudioPlayStatusImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.gallevex.cloudlibrary.ui.views.AudioRowTrackSeekBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tag the library used to find the root. It then marks the root with this
        // binding and schedules a first pass.
        this.audioRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields; any
                // nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind reduces to clearing the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
