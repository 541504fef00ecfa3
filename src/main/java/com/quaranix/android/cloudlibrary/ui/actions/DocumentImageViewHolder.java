package com.quaranix.android.cloudlibrary.ui.actions;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.ui.mybooks.DocumentPlayingImageView;

/**
 * The views of one document cell (cover, overlays, status texts, action button) kept as the
 * cell's tag, with the id of the document it shows.
 */
public class DocumentImageViewHolder {
    public String documentId;
    public ImageView presentationBookRowImageView;
    public ImageView overLayImage;
    public ImageView audiobookOverlay;
    public DocumentPlayingImageView documentPlayingImageView;
    public LinearLayout infoLinearLayout;
    public RelativeLayout imageRelativeLayout;
    public TextView daysRemainingTextView;
    public TextView reserveExpireTextView;
    public TextView isComingSoonTextView;
    public ProgressBar spinner;
    public ProgressBar readingListeningProgressBar;
    public Button actionButtonTwo;
}
