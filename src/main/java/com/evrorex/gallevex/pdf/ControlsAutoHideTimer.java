/*
 * Countdown timer bound to a PageDownloadTask. Ticks do nothing; when the full duration ends, it
 * calls PDFActivity.setDownloading with that task's activity and false.
 */
package com.evrorex.gallevex.pdf;

import android.os.CountDownTimer;

public class ControlsAutoHideTimer extends CountDownTimer {

	public final PDFActivity.PageDownloadTask	owner;
	public ControlsAutoHideTimer(PDFActivity.PageDownloadTask task,long millisinFuture,long countDownInterval) {super(millisinFuture, countDownInterval); this.owner = task;}
	@Override
	public void onTick (long millisUntilFinished) {}

	@Override
	public void onFinish () {
		PDFActivity.setDownloading(owner.activity,false);
	}
}
