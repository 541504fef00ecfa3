package com.quaranix.android.cloudlibrary.ui.actions;

import android.content.Context;
import android.widget.RatingBar;

import com.quaranix.android.cloudlibrary.network.DocumentRatingAsyncTask;

/**
 * Sends the patron's rating of a document when the rating bar is changed by the user.
 */
public class DocumentRatingChangedListener implements RatingBar.OnRatingBarChangeListener
{
	private final Context context;
	private final String documentId;

	public DocumentRatingChangedListener(Context context, String documentId)
	{
		this.context = context;
		this.documentId = documentId;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
	{
		if (fromUser)
		{
			new DocumentRatingAsyncTask(context, documentId, Math.round(rating)).start();
		}
	}
}
