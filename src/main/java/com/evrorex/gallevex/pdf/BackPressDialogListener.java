/*
 * Dialog button handler: on any button it cancels the dialog, then calls onBackPressed on the
 * activity held by the given PageDownloadTask.
 */
package com.evrorex.gallevex.pdf;

import android.content.DialogInterface;

public class BackPressDialogListener implements DialogInterface.OnClickListener {

	public final PDFActivity.PageDownloadTask owner;
	public BackPressDialogListener(PDFActivity.PageDownloadTask task) {
		owner = task;
	}

	@Override
	public void onClick (DialogInterface dialog,int which) {
		dialog.cancel();
		owner.activity.onBackPressed();
	}
}
