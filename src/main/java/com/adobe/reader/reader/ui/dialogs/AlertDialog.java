/*
 * Shows a one-button alert that relies on CustomDialog's layout handling, with an optional
 * listener that runs after the OK button dismisses the dialog.
 */
package com.adobe.reader.reader.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.adobe.reader.R;

public class AlertDialog extends CustomDialog {
    public static Dialog ShowError(Context ctx, int titleId, int msgId) {
        return ShowDialog(ctx, titleId, msgId, null, true);
    }

    public static Dialog ShowError(Context ctx, int titleId, int msgId,
                                   View.OnClickListener onClickListener) {
        return ShowDialog(ctx, titleId, msgId, onClickListener, true);
    }

    /**
     * Title and listener are stored before show() so that CustomDialog.onCreate applies them; a
     * msgId of -1 skips the description, so the description view keeps no message text.
     */
    public static Dialog ShowDialog(Context ctx, int titleId, int msgId,
                                    View.OnClickListener onClickListener, boolean isError) {
        AlertDialog dialog = new AlertDialog(ctx);
        dialog.setTitle(titleId);
        dialog.mOkClickListener = onClickListener;

        if (msgId != -1) {
            dialog.setDescription(msgId);
        }

        dialog.show();
        return dialog;
    }

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        setContentView(R.layout.alert_dialog);
    }

    @Override
    public void onClick(View v) {
        // OK dismisses first and then calls the listener; a click on any other view only
        // dismisses.
        if (v.getId() == R.id.okButton) {
            dismiss();

            if (mOkClickListener != null) {
                mOkClickListener.onClick(v);
            }
        }
        dismiss();
    }
}
