/*
 * Sizes a circle option view from its CircleOptionItem. When the item asks for a smaller circle,
 * the outer LinearLayout's width and the image frame's width and height all take the
 * smaller_circle_size dimension; otherwise they take normal_circle_size. setCircleOptionItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears the flags under the instance lock, and if either bit was
 * set it passes the chosen sizes to BindingAdapters. A null item is treated as a normal-size
 * circle.
 */
package com.gallevex.cloudlibrary.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.CircleOptionItem;
import com.gallevex.cloudlibrary.utils.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A option view as a circle with a content &amp; label.
 */
public class CircleOptionViewBindingImpl extends CircleOptionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression map by id to fixed slots in the bindings array:
        // content image 2, border image 3, label 4. Slots 0 and 1 hold the root and the image
        // frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_content, 2);
        sViewsWithIds.put(R.id.img_border, 3);
        sViewsWithIds.put(R.id.txt_label, 4);
    }

    public CircleOptionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, which covers the root, the frame and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CircleOptionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order, so slot 3 goes to imgBorder
        // and slot 2 to imgContent.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[4]
        );
        // Update Views with provided parameters
        this.grpContent.setTag(null);
        // Clears the tags on the two views that were found without an id.
        this.grpImage.setTag(null);
        // Root tag
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true, and bit 0x2 alone still matches the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // 5 is the id this binding uses for circleOptionItem, the same one passed to
        // notifyPropertyChanged; any other id is rejected with false.
        if (5 == variableId) {
            setCircleOptionItem((CircleOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircleOptionItem(@Nullable CircleOptionItem CircleOptionItem) {
        this.mCircleOptionItem = CircleOptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that the circleOptionItem property changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter called during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean circleOptionItemSmallerCircle = false;
        CircleOptionItem circleOptionItem = mCircleOptionItem;
        float contentWidth = 0f;
        float imageSize = 0f;

        // 0x3 covers both the item bit and the invalidate-all bit, so either a new item or a full
        // invalidation resizes the views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (circleOptionItem != null) {
                // read circleOptionItem.smallerCircle
                circleOptionItemSmallerCircle = circleOptionItem.isSmallerCircle();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(circleOptionItemSmallerCircle) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read @dimen/smaller_circle_size or @dimen/normal_circle_size
            Resources resources = grpContent.getResources();
            // Example: a smaller-circle item gives smaller_circle_size for the container width and
            // for the frame's width and height, while a normal or null item gives
            // normal_circle_size for all three.
            contentWidth = circleOptionItemSmallerCircle ? resources.getDimension(R.dimen.smaller_circle_size) : resources.getDimension(R.dimen.normal_circle_size);

            if (circleOptionItemSmallerCircle) {
                imageSize = grpImage.getResources().getDimension(R.dimen.smaller_circle_size);
            }
            else {
                imageSize = grpImage.getResources().getDimension(R.dimen.normal_circle_size);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setLayoutWidth(this.grpContent, contentWidth);
            BindingAdapters.setLayoutHeight(this.grpImage, imageSize);
            BindingAdapters.setLayoutWidth(this.grpImage, imageSize);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
