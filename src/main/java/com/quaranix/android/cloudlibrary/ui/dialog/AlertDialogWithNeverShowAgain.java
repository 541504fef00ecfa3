/*
 * A layout combining a message text and a never-show-again checkbox, used as custom dialog
 * content. Child views are found lazily by id and cached in fields. Callers read the checkbox
 * state with isChecked().
 */
package com.quaranix.android.cloudlibrary.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilatec.android.mmm.R;

public class AlertDialogWithNeverShowAgain extends RelativeLayout {
	
	private TextView message;
	
	private CheckBox check;
	
	public AlertDialogWithNeverShowAgain(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Resolves the string resource and hands the result to the String overload.
	 */
	public void setMessage(int messageId) {
		this.setMessage(getContext().getString(messageId));
	}
	
	public void setMessage(String message) {
		this.getMessageTV().setText(message);
	}
	
	public boolean isChecked() {
		return this.getCheck().isChecked();
	}
	
	public void showNeverShowAgainCheckbox(boolean show) {
		if (show) {
			this.getCheck().setVisibility(View.VISIBLE);
		} else {
			this.getCheck().setVisibility(View.GONE);
		}
	}
	
	/**
	 * Registers a click listener, not a checked-change one. The box has already toggled when it
	 * fires, so isChecked() returns the new state.
	 */
	public void setOnCheckChangedListener(View.OnClickListener onClickListener) {
		this.getCheck().setOnClickListener(onClickListener);
	}

	private TextView getMessageTV() {
		if (message==null) {
			message = (TextView) findViewById(R.id.adwnsa_message);
		}
		return message;
	}
	
	private CheckBox getCheck() {
		if (check==null) {
			check = (CheckBox) findViewById(R.id.adwnsa_never);
		}
		return check;
	}
}
