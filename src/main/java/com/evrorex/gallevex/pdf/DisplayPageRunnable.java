/*
 * When run, passes the activity's countBlankPages result to highlightThumbs, using the owning
 * PageDownloadTask's activity.
 */
package com.evrorex.gallevex.pdf;

public class DisplayPageRunnable implements Runnable {

	public final PDFActivity.PageDownloadTask owner;
	public DisplayPageRunnable(PDFActivity.PageDownloadTask task) {owner = task;}
	@Override
	public void run () {
		owner.activity.highlightThumbs(owner.activity.countBlankPages());
	}
}
