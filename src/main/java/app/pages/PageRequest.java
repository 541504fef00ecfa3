/*
 * Bundles a render request's origin, bounds, target BitmapHolder and a flag. BitmapRenderTask
 * reads these to render and place the overlay.
 */
package app.pages;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Utility class to group several request parameters together.
 */
public class PageRequest {
	
	public PageRequest(Point origin, Rect bounds, BitmapHolder bitmapHolder, boolean isLandscape) {
		this.bitmapHolder = bitmapHolder;
		this.origin = origin;
		this.bounds = bounds;
		// The isLandscape argument is stored in isRendered.
		this.isRendered = isLandscape;
	}
	
	public BitmapHolder bitmapHolder;
	public Point origin;
	public Rect bounds;
	public boolean isRendered;
}
