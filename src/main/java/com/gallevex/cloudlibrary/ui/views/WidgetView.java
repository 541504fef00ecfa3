/*
 * One tile of WidgetGridView: background, gradient and icon drawables with the tile's label, or a
 * centred label when the item has one. Tiles share a row two by two; a single tile, or the last
 * of an odd number, takes the whole row.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gallevex.cloudlibrary.databinding.WidgetViewBinding;
import com.google.android.flexbox.FlexboxLayout;

public class WidgetView extends FrameLayout {

    private WidgetViewBinding binding;

    public WidgetView(Context context) {
        super(context);
        initializeViews(context);
    }

    public WidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    /**
     * Attaches the inflated layout to this frame; binding is assigned only when the inflater
     * service is returned.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = WidgetViewBinding.inflate(inflater, this, true);
        }
    }

    /**
     * Position is this tile's zero-based index among count tiles and decides only the tile's
     * width, not its content.
     */
    public void setupView(WidgetItem item, int position, int count) {
        binding.setWidgetItem(item);
        // An id of 0 means no drawable, so that image view keeps whatever it already shows.
        if (item.getBackground() != 0) {
            binding.imgBackground.setImageResource(item.getBackground());
        }
        if (item.getGradient() != 0) {
            binding.imgGradient.setImageResource(item.getGradient());
        }
        if (item.getIcon() != 0) {
            binding.imgIcon.setImageResource(item.getIcon());
        }
        // Exactly one of the two labels is visible; the centred one wins whenever it is set.
        boolean centered = item.getLabelCenter() != null;
        binding.txtLabelCenter.setText(item.getLabelCenter());
        binding.txtLabelCenter.setVisibility(centered ? View.VISIBLE : View.GONE);
        binding.txtLabel.setText(item.getLabel());
        binding.txtLabel.setVisibility(centered ? View.GONE : View.VISIBLE);
        binding.txtSubLabel.setVisibility(View.GONE);

        // With count 5, positions 0 to 3 pair up at half width and position 4, the last of an odd
        // count, fills a row; with count 4 all four are half width; with count 1 the single tile
        // is full width.
        boolean fullRow = count == 1 || (count % 2 == 1 && position == count - 1);
        // These params replace any earlier ones and take effect only inside a FlexboxLayout
        // parent, where the basis percent rather than the MATCH_PARENT width sets the tile's share
        // of the row.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.MATCH_PARENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setFlexBasisPercent(fullRow ? 1f : 0.5f);
        setLayoutParams(layoutParams);
    }
}
