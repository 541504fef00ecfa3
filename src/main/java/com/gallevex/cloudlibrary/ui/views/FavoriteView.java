/*
 * A favorite button that, when tapped, swaps its icon for a progress bar and notifies a listener.
 * The caller then calls reset to bring the icon back once its action has finished. The icon image
 * is set from outside through setImageDrawable.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gallevex.cloudlibrary.databinding.FavoriteViewBinding;

public class FavoriteView extends FrameLayout implements View.OnClickListener {

    private FavoriteViewBinding binding;

    private UserActionsListener listener;

    public FavoriteView(Context context) {
        super(context);
        initializeViews(context);
    }

    public FavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public FavoriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public FavoriteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = FavoriteViewBinding.inflate(inflater, this, true);
            // Only the icon is clickable, and this view handles the tap itself before passing it
            // on.
            binding.imgFavourite.setOnClickListener(this);
        }
    }

    public void setImageDrawable(Drawable drawable) {
        binding.imgFavourite.setImageDrawable(drawable);
    }

    @Override
    public void onClick(View v) {
        // The swap happens even when no listener is set; only reset brings the icon back.
        binding.progressBar.setVisibility(VISIBLE);
        binding.imgFavourite.setVisibility(GONE);
        if (listener != null) {
            listener.onFavoriteClicked();
        }
    }

    /**
     * Undoes the click swap; call it once the favorite action succeeds or fails.
     */
    public void reset() {
        binding.progressBar.setVisibility(GONE);
        binding.imgFavourite.setVisibility(VISIBLE);
    }

    public void setUserActionsListener(UserActionsListener listener) {
        this.listener = listener;
    }

    /**
     * Called after the progress bar is already showing.
     */
    public interface UserActionsListener {

        void onFavoriteClicked();
    }
}
