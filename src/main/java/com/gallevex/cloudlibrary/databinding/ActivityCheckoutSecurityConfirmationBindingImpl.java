/*
 * Data-binding class for a checkout security confirmation layout; it keeps one static table
 * linking three view IDs to fixed integer positions and declares no included layouts.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public class ActivityCheckoutSecurityConfirmationBindingImpl extends ActivityCheckoutSecurityConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any instance exists, so every instance shares
        // this one table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_padlocks, 2);
        sViewsWithIds.put(R.id.txt_confirmation_message, 3);
        sViewsWithIds.put(R.id.btn_okay, 4);
    }
    // views
    @NonNull
    private final ConstraintLayoutHolder unused = null;
}
