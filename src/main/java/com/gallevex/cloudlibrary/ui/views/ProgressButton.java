/*
 * Wraps a button and a progress bar in one frame: a click on the button hides it, shows the
 * progress bar and then notifies the listener, until the caller restores the button with reset.
 * The constructors read text, background, width, height and text size from XML attributes into
 * fields, and initializeViews applies them to the inflated button. disableProgress turns the swap
 * off for good, after which clicks only notify the listener.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ProgressButtonBinding;

public class ProgressButton extends FrameLayout implements View.OnClickListener {

    /**
     * Resource ids for the label and background; -1 means none was given.
     */
    private int buttonBackgroundId;
    private int buttonTextId;
    /**
     * Pixel sizes read from attributes; -1 for width and height means not set.
     */
    private int btnHeight;
    private int btnWidth;
    private int textSize;
    private UserActionsListener listener;
    private ProgressButtonBinding binding;
    /**
     * Set by disableProgress; no method here sets it back to false.
     */
    private boolean isProgressDisabled;

    public ProgressButton(Context context) {
        super(context);
        buttonTextId = -1;
        buttonBackgroundId = -1;
        initializeViews(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads attributes with no default style, so only values from the XML and the theme apply.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ProgressButton,
                0, 0);

        try {
            // A missing attribute gives -1, which initializeViews treats as not set.
            buttonTextId = a.getResourceId(R.styleable.ProgressButton_pb3Text, -1);
            buttonBackgroundId = a.getResourceId(R.styleable.ProgressButton_pb0Background, -1);
            // The fallback 12 is used as a pixel count, since getDimensionPixelSize returns its
            // default as given.
            textSize = a.getDimensionPixelSize(R.styleable.ProgressButton_pb4TextSize, 12);
            btnWidth = a.getDimensionPixelSize(R.styleable.ProgressButton_pb2Width, -1);
            btnHeight = a.getDimensionPixelSize(R.styleable.ProgressButton_pb1Height, -1);
        } finally {
            a.recycle();
        }

        initializeViews(context);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Same reading as the two-argument constructor, except defStyle can supply values the XML
        // leaves out.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ProgressButton,
                defStyle, 0);

        try {
            buttonTextId = a.getResourceId(R.styleable.ProgressButton_pb3Text, -1);
            buttonBackgroundId = a.getResourceId(R.styleable.ProgressButton_pb0Background, -1);
            textSize = a.getDimensionPixelSize(R.styleable.ProgressButton_pb4TextSize, 12);
            btnWidth = a.getDimensionPixelSize(R.styleable.ProgressButton_pb2Width, -1);
            btnHeight = a.getDimensionPixelSize(R.styleable.ProgressButton_pb1Height, -1);
        } finally {
            a.recycle();
        }

        initializeViews(context);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ProgressButton,
                defStyleAttr, defStyleRes);
        try {
            buttonTextId = a.getResourceId(R.styleable.ProgressButton_pb3Text, -1);
            buttonBackgroundId = a.getResourceId(R.styleable.ProgressButton_pb0Background, -1);
            // This constructor falls back to 13 pixels, not the 12 used by the other attribute
            // constructors.
            textSize = a.getDimensionPixelSize(R.styleable.ProgressButton_pb4TextSize, 13);
            btnWidth = a.getDimensionPixelSize(R.styleable.ProgressButton_pb2Width, -1);
            btnHeight = a.getDimensionPixelSize(R.styleable.ProgressButton_pb1Height, -1);
        } finally {
            a.recycle();
        }

        initializeViews(context);
    }

    /**
     * Runs after attributes are read, because the -1 checks depend on those fields; the
     * single-argument constructor sets the resource ids to -1 and leaves the size fields at 0.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = ProgressButtonBinding.inflate(inflater, this, true);
            // Clicks on the inner button go to this class's onClick, which runs the progress swap
            // before notifying the listener.
            binding.btn.setOnClickListener(this);
            if (buttonTextId != -1) {
                binding.btn.setText(context.getString(buttonTextId));
            }
            if (buttonBackgroundId != -1) {
                binding.btn.setBackground(ContextCompat.getDrawable(context, buttonBackgroundId));
            }
            if (btnHeight != -1) {
                binding.btn.setHeight(btnHeight);
            }
            if (btnWidth != -1) {
                binding.btn.setWidth(btnWidth);
            }
            if (textSize != -1) {
                // COMPLEX_UNIT_PX keeps the value in pixels as read; the unit of the one-argument
                // setTextSize would treat it as sp and scale it again.
                binding.btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The swap is skipped once progress is disabled, but the listener is called either way,
        // with the inner button as the view.
        if (!isProgressDisabled) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btn.setVisibility(View.GONE);
        }

        if (listener != null) listener.onButtonClicked(v);
    }

    public void setText(int stringId) {
        binding.btn.setText(stringId);
    }

    /**
     * Brings the button back after a click; it leaves isProgressDisabled unchanged, so a disabled
     * button stays disabled.
     */
    public void reset() {
        binding.progressBar.setVisibility(View.GONE);
        binding.btn.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the button at once and stops later clicks and startProgress from hiding it.
     */
    public void disableProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.btn.setVisibility(View.VISIBLE);
        isProgressDisabled = true;
    }

    /**
     * Same swap as a click, but without calling the listener.
     */
    public void startProgress() {
        if (!isProgressDisabled) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btn.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the inner button, typed as TextView, so callers can change its text or style
     * directly.
     */
    public TextView getTextView() {
        return binding.btn;
    }

    public void setUserActionsListener(UserActionsListener listener) {
        this.listener = listener;
    }

    public interface UserActionsListener {
        void onButtonClicked(View button);
    }
}
