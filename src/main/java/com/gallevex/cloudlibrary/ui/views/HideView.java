/*
 * A tappable icon-and-text group that hands each tap to a listener and then shows a progress bar
 * in its place until reset is called. The icon, its description and the text are all set from
 * outside.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gallevex.cloudlibrary.databinding.HideViewBinding;

public class HideView extends FrameLayout implements View.OnClickListener {

    private HideViewBinding binding;

    private UserActionsListener clickListener;

    public HideView(Context context) {
        super(context);
        initializeViews(context);
    }

    public HideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public HideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public HideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = HideViewBinding.inflate(inflater, this, true);
            // The whole group is the touch target, so both icon and text respond to taps.
            binding.grpClearAll.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing, not even the swap. The listener runs before the
        // swap, and INVISIBLE keeps the group's space so the layout does not shift.
        if (clickListener != null) {
            clickListener.onHideClicked();
            binding.progressBar.setVisibility(VISIBLE);
            binding.grpClearAll.setVisibility(INVISIBLE);
        }
    }

    /**
     * Restores the group after the hide action has finished.
     */
    public void reset() {
        binding.progressBar.setVisibility(INVISIBLE);
        binding.grpClearAll.setVisibility(VISIBLE);
    }

    public void setDrawable(int resId) {
        binding.imgHide.setImageResource(resId);
    }

    /**
     * Takes a String, so it overloads View's CharSequence method rather than replacing it. The
     * description goes on the inner image, not on this view.
     */
    public void setContentDescription(String contentDescription) {
        binding.imgHide.setContentDescription(contentDescription);
    }

    public void setText(String text) {
        binding.txtHide.setText(text);
    }

    public void setUserActionsListener(UserActionsListener listener) {
        this.clickListener = listener;
    }

    /**
     * Called only when a listener is set, just before the progress bar replaces the group.
     */
    public interface UserActionsListener {

        void onHideClicked();
    }
}
