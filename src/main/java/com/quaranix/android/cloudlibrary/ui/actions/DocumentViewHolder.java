/*
 * Holds public references to the text, rating, progress, button and image views of one document
 * item, plus its document id, so a caller can fill and reuse them without looking them up again.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.ui.mybooks.DocumentPlayingImageView;

/**
 * Holds references to the views of a single document item.
 */
public class DocumentViewHolder
{		
	public TextView contentType;
	public TextView title;
	/**
	 * The only field that holds plain data instead of a view.
	 */
	public String documentId;
	public TextView extraText;
	public TextView author;
	public TextView size;
	public TextView pages;
	public TextView isbn;
	public TextView narrator;
	public TextView publisher;
	public TextView publishdate;
	public TextView abridgedAudio;
	public Button actionButtonOne;
	public Button actionButtonTwo;
	public ImageView thumbnailView;
	public ImageView thumbnailViewOverlay;
    public TextView thumbnailComingSoonTextView;
	public RatingBar rating;
	public ProgressBar readingListeningProgressBar;
	public DocumentPlayingImageView documentPlayingImageView;
}
