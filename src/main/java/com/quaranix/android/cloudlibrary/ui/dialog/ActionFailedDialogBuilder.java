/*
 * Builds a simple error alert whose title comes from a string resource and whose message is plain
 * text, with a single OK button that only closes it. The content is applied when show() runs, not
 * in the constructor.
 */
package com.quaranix.android.cloudlibrary.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brilatec.android.mmm.R;

import org.jetbrains.annotations.NotNull;

public class ActionFailedDialogBuilder extends AlertDialog.Builder {

	final private int titleResource;
	
	final private String message;
	
	public ActionFailedDialogBuilder(final Context context, final int titleResource, final String message) {
		super(context);
		
		this.titleResource = titleResource;
		this.message = message;	
	}	
	
	@NotNull
	@Override
	public AlertDialog show() {
		
		// Title, message and button are set here on every show() call, so they replace anything a
		// caller set on this builder beforehand.
		setTitle(titleResource);
		setMessage(message);
		setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				dialog.dismiss();
			}
		});
		
		return super.show();
	}
}
