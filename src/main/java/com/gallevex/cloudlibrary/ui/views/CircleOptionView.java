/*
 * A round option tile that inflates its own layout and shows an item's label, background color or
 * remote image, plus a border that shows whether the item is selected. setupView must run first:
 * getIsSelected and setIsSelected do nothing useful until an item is held, and selection changes
 * are written back into that same item object. setStrokeColor only stores a tint, which is read
 * when the border is drawn for a selected item.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.CircleOptionViewBinding;
import com.gallevex.cloudlibrary.model.CircleOptionItem;
import com.gallevex.cloudlibrary.utils.images.ImageLoaderFactory;

public class CircleOptionView extends LinearLayout {

    /**
     * Stays null when no layout inflater service is available, because inflation is then skipped.
     */
    private CircleOptionViewBinding binding;
    private CircleOptionItem circleOptionItem;
    /**
     * Zero means no custom tint, so the selected border keeps the drawable's own colors.
     */
    private int strokeColor = 0;

    public CircleOptionView(Context context) {
        super(context);
        initializeViews(context);
    }

    public CircleOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public CircleOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    /**
     * attachToRoot is true, so the inflated children become children of this LinearLayout rather
     * than a separate root.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = CircleOptionViewBinding.inflate(inflater, this, true);
        }
    }

    public void setupView(CircleOptionItem circleOptionItem) {
        this.circleOptionItem = circleOptionItem;
        // Binds the item to the layout's data-binding variable (generated id 5)
        binding.setVariable(5, circleOptionItem);

        setupBorder(circleOptionItem);

        // A null or empty label uses GONE, so the text takes no space in the layout.
        if (circleOptionItem.getLabel() != null && !circleOptionItem.getLabel().isEmpty()) {
            binding.txtLabel.setText(circleOptionItem.getLabel());
            binding.txtLabel.setVisibility(VISIBLE);
        } else {
            binding.txtLabel.setVisibility(GONE);
        }

        // Resource ids are positive, so zero or below means the item gives no color.
        if (circleOptionItem.getColorResId() > 0) {
            binding.imgContent.setCircleBackgroundColorResource(circleOptionItem.getColorResId());
        }

        // A non-empty URL takes priority over the color: the loader shows a gray placeholder and
        // replaces it with the remote image.
        if (circleOptionItem.getImageUrl() != null && !circleOptionItem.getImageUrl().isEmpty()) {
            ImageLoaderFactory.getInstance().load(
                    circleOptionItem.getImageUrl(),
                    binding.imgContent,
                    new ColorDrawable(getResources().getColor(R.color.gray_cd)),
                    false
            );
        } else {
            // With no URL, the circle is filled with the item's color, or with the add-photo icon
            // when there is no color either.
            if (circleOptionItem.getColorResId() > 0) {
                binding.imgContent.setImageDrawable(new ColorDrawable(getResources().
                        getColor(circleOptionItem.getColorResId())));
            } else {
                binding.imgContent.setImageDrawable(getContext().getDrawable(R.drawable.ic_add_photo));
            }
        }
    }

    /**
     * Returns false until setupView has supplied an item.
     */
    public boolean getIsSelected() {
        return circleOptionItem != null ? circleOptionItem.isSelected() : false;
    }

    /**
     * A stroke color of 0 keeps the tint stored earlier rather than clearing it. For example,
     * setStrokeColor(red) followed by setIsSelected(true, 0) still draws a red border.
     */
    public void setIsSelected(boolean isSelected, int strokeColor) {
        if (circleOptionItem != null) {
            circleOptionItem.setSelected(isSelected);
            if (0 != strokeColor) {
                setStrokeColor(strokeColor);
            }
            setupBorder(circleOptionItem);
            invalidate();
        }
    }

    /**
     * Selected items get the selected stroke drawable, tinted with strokeColor when it is nonzero.
     * Unselected items get the plain stroke, and the tint is ignored.
     */
    private void setupBorder(CircleOptionItem circleOptionItem) {
        if (circleOptionItem.isSelected()) {
            if(0 != strokeColor){
                Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.circle_option_stroke_selected);
                if(d != null){
                    // mutate() keeps the tint on this drawable instance rather than the state
                    // shared by other loads of the same resource. The cast requires the resource
                    // to be a LayerDrawable that has a view_circle_stroke layer.
                    LayerDrawable ld = (LayerDrawable)d.mutate();
                    Drawable circleStroke = ld.findDrawableByLayerId(R.id.view_circle_stroke);
                    DrawableCompat.setTint(circleStroke, strokeColor);
                    binding.imgBorder.setBackground(d);
                }else{
                    binding.imgBorder.setBackgroundResource(R.drawable.circle_option_stroke_selected);
                }
            }else{
                binding.imgBorder.setBackgroundResource(R.drawable.circle_option_stroke_selected);
            }
        } else {
            binding.imgBorder.setBackgroundResource(R.drawable.circle_option_stroke);
        }
    }

    /**
     * Does not redraw by itself; the color takes effect on the next setupView or setIsSelected.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
