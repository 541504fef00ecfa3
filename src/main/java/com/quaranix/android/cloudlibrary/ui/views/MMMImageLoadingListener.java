/*
 * Image loading listener bound to one Document. When a cover fails to load, it draws a placeholder
 * built from the document's author and title into the target ImageView. Cancelled, completed and
 * started loads get no extra handling.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.quaranix.android.cloudlibrary.ui.drawable.AuthorTitleCoverDrawable;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.logging.AndroidLog;

public class MMMImageLoadingListener implements ImageLoadingListener {

	private final static String TAG = "MMMImageLoadingListener";
	
	/**
	 * The document whose author and title feed the fallback cover.
	 */
	private final Document doc;
	
	public MMMImageLoadingListener(Document doc) {
		this.doc = doc;
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.nostra13.universalimageloader.core.assist.ImageLoadingListener#onLoadingCancelled
	 * (java.lang.String, android.view.View)
	 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.nostra13.universalimageloader.core.assist.ImageLoadingListener#onLoadingComplete
	 * (java.lang.String, android.view.View, android.graphics.Bitmap)
	 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.nostra13.universalimageloader.core.assist.ImageLoadingListener#onLoadingFailed
	 * (java.lang.String, android.view.View,
	 * com.nostra13.universalimageloader.core.assist.FailReason)
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A null reason is logged as the text "null" instead of being dereferenced.
		AndroidLog.w(TAG, "Failed to load image for reason: " + (failReason != null ? failReason.getType().name() : "null"));
		try {
			// Only ImageView targets get the fallback; other views are left as they are.
			if (view instanceof ImageView) {
				ImageView imageView = (ImageView) view;
				
				AuthorTitleCoverDrawable errorDrawable = new AuthorTitleCoverDrawable(doc.getAttributes().getAuthor(), doc.getAttributes().getBookTitle());
				imageView.setImageDrawable(errorDrawable);
			}
		} catch (Exception ex) {
			// Any exception while building the fallback is logged and swallowed, so it does not
			// reach the image loader.
			AndroidLog.printStackTrace(TAG, ex);
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.nostra13.universalimageloader.core.assist.ImageLoadingListener#onLoadingStarted
	 * (java.lang.String, android.view.View)
	 */
	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

}
