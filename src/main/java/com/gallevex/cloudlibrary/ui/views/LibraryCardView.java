/*
 * A two-sided library card that flips between a front face and a back face with a 3D rotation.
 * Construction inflates the layout, widens the camera distance of both faces and wires the two
 * flip buttons to onClick. onClick calls flip with the face to show and the face to hide. flip
 * first makes only one flip button active, then runs a hide animation followed by a show
 * animation. Card content comes from a LibraryCardLoader handed to the data binding through
 * setLoader.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.LibraryCardBinding;

public class LibraryCardView extends RelativeLayout implements View.OnClickListener {

    private static final int ANIMATION_DURATION = 500;

    private LibraryCardBinding binding;

    /**
     * Source of the card's content and button action, passed to the layout binding through
     * setLoader.
     */
    public interface LibraryCardLoader {
        String getLibraryLogoUrl();

        String getBarcodeNumber();

        String getButtonText();

        Drawable getButtonDrawable();

        String getFrontFirstRowText();

        String getFrontSecondRowText();

        String getBackFirstRowText();

        String getBackSecondRowText();

        String getAvatarUrl();

        void onButtonClick();
    }

    public LibraryCardView(Context context) {
        super(context);
        init();
    }

    public LibraryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LibraryCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LibraryCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        inflateLayout();
        // Set a new camera distance in order to change perspective when flipping.
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Multiplying by density keeps the perspective similar across screen densities. A short
        // camera distance distorts the faces heavily while they rotate.
        binding.cardFrontSide.setCameraDistance(scale * 15000);
        binding.cardBackSide.setCameraDistance(scale * 15000);

        binding.btnFlipBack.setOnClickListener(this);
        binding.btnFlipFront.setOnClickListener(this);
    }

    protected void inflateLayout() {
        binding = LibraryCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onClick(View v) {
        // btn_flip_front turns the card to its back face, and btn_flip_back turns it to its front
        // face.
        switch (v.getId()) {
            case R.id.btn_flip_front: {
                flip(binding.cardBackSide, binding.cardFrontSide);
                break;
            }

            case R.id.btn_flip_back: {
                flip(binding.cardFrontSide, binding.cardBackSide);
                break;
            }

        }
    }

    /**
     * Passing true makes the front flip button visible, and passing false removes it from the
     * layout.
     */
    public void shouldHideFlip(Boolean shouldHide) {
        if (shouldHide) {
            binding.btnFlipFront.setVisibility(VISIBLE);
        } else {
            binding.btnFlipFront.setVisibility(GONE);
        }
    }

    private void flip(final View viewToShow, final View viewToHide) {

        // When the back face is hidden, btnFlipFront becomes the active button and btnFlipBack is
        // disabled; when the front face is hidden, the reverse happens. Any other view leaves both
        // buttons unchanged.
        if (viewToHide.getId() == R.id.card_back_side) {
            binding.btnFlipBack.setClickable(false);
            binding.btnFlipBack.setFocusable(false);
            binding.btnFlipFront.setClickable(true);
            binding.btnFlipFront.setFocusable(true);
        } else if (viewToHide.getId() == R.id.card_front_side) {
            binding.btnFlipFront.setClickable(false);
            binding.btnFlipFront.setFocusable(false);
            binding.btnFlipBack.setClickable(true);
            binding.btnFlipBack.setFocusable(true);
        }

        // The outgoing face shrinks to 85% while it turns, and the incoming face grows back from
        // 85%, which gives the flip depth.
        Animator animatorHideX = ObjectAnimator.ofFloat(viewToHide, "scaleX",  1f, 0.85f);
        animatorHideX.setDuration(100);
        Animator animatorHideY = ObjectAnimator.ofFloat(viewToHide, "scaleY",  1f, 0.85f);
        animatorHideY.setDuration(100);

        Animator animatorShowX = ObjectAnimator.ofFloat(viewToShow, "scaleX",  0.85f, 1f);
        animatorShowX.setDuration(100);
        Animator animatorShowY = ObjectAnimator.ofFloat(viewToShow, "scaleY",  0.85f, 1f);
        animatorShowY.setDuration(100);

        AnimatorSet showSet = new AnimatorSet();
        // The incoming face starts edge-on at -90 degrees and turns to face the viewer, continuing
        // the 0 to 90 degree turn of the outgoing face.
        showSet.playTogether(
                ObjectAnimator.ofFloat(viewToShow, "rotationY", -90, 0),
                animatorShowX,
                animatorShowY
        );

        showSet.setInterpolator(new DecelerateInterpolator(1f));
        // The overshoot lets the incoming face swing slightly past flat before it settles.
        showSet.setInterpolator(new OvershootInterpolator(1f));

        showSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The incoming face becomes visible only when its half starts, which is after the
                // outgoing half has finished.
                viewToShow.setVisibility(VISIBLE);
            }
        });

        AnimatorSet hideSet = new AnimatorSet();
        hideSet.playTogether(
                ObjectAnimator.ofFloat(viewToHide, "rotationY", 0, 90),
                animatorHideX, animatorHideY
        );

        hideSet.setInterpolator(new AccelerateInterpolator(1f));

        hideSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Setting GONE at the end of the first half keeps the edge-on outgoing face from
                // showing behind the incoming one.
                viewToHide.setVisibility(GONE);
            }
        });

        AnimatorSet flip = new AnimatorSet();
        flip.setInterpolator(null);
        // The outer duration applies to every child animation, so each half runs 500 ms instead of
        // the 100 ms set on the scale animators, about one second in total.
        flip.setDuration(ANIMATION_DURATION);
        flip.playSequentially(hideSet, showSet);
        flip.start();
    }

    public void setLoader(@NonNull LibraryCardLoader loader) {
        // Hands the loader to the generated binding under its variable id, which must match the
        // variable declared in the layout.
        binding.setVariable(10, loader);
    }

    public TextView getButtonViewLibrary() {
        return binding.btnViewLibrary;
    }

    /**
     * Same as tapping btn_flip_front: turns the card to its back face.
     */
    public void flipCard() {
        flip(binding.cardBackSide, binding.cardFrontSide);
    }

}
