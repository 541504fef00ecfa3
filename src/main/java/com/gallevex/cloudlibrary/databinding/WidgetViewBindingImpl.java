/*
 * Concrete binding for widget_view. The public constructor has mapBindings fill an eight-slot
 * array, slot 0 holding the root and slots 1 to 7 the views keyed in sViewsWithIds. It then casts
 * each slot into the matching super constructor argument, tags the root with this binding and
 * marks it dirty. setVariable accepts only the widgetItem id and forwards it to setWidgetItem,
 * which stores the item; executeBindings only clears the dirty flags.
 */
package com.gallevex.cloudlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;

public class WidgetViewBindingImpl extends WidgetViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; e.g. R.id.card_view goes to slot 1,
        // which the private constructor casts to CardView as the cardView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.img_background, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.img_gradient, 4);
        sViewsWithIds.put(R.id.txt_label_center, 5);
        sViewsWithIds.put(R.id.txt_label, 6);
        sViewsWithIds.put(R.id.txt_sub_label, 7);
    }

    public WidgetViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at index 0 plus the seven ids in sViewsWithIds, the highest
        // being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor order, not slot order: imgGradient takes slot 4
        // and imgIcon slot 3, txtLabel slot 6 and txtLabelCenter slot 5, matching the id table.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.cesards.cropimageview.CropImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.widgetView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it;
                // requestRebind then schedules that run.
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
        // 28 is the generated binding id of the widgetItem variable
        if (28 == variableId) {
            setWidgetItem((com.gallevex.cloudlibrary.ui.views.WidgetItem) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidgetItem(@Nullable com.gallevex.cloudlibrary.ui.views.WidgetItem WidgetItem) {
        this.mWidgetItem = WidgetItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction, so pending bindings are reported from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
