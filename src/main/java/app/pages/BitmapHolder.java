package app.pages;

import android.graphics.Bitmap;

/**
 * Utility class to help synchronize visibility of changing stored
 * bitmap references.
 */
public class BitmapHolder {
	/**
	 * Shared between a render task and the page view; guard the field with the holder's lock.
	 */
	public BitmapHolder() {
		bitmap = null;
	}
	public Bitmap bitmap;
	
	public synchronized void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
