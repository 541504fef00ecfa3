/*
 * Watches key events on the passcode entry dialog's field and, for any key other than delete while
 * the field holds text, asks the dialog to process that text.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class EnterPasscodeKeyListener implements View.OnKeyListener {
    final LibraryPatronAccountsEnterPasscodeDialogFragment outer;
    EnterPasscodeKeyListener(LibraryPatronAccountsEnterPasscodeDialogFragment outer)
    { this.outer = outer; }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ( keyCode != KeyEvent.KEYCODE_DEL &&
                !TextUtils.isEmpty(outer.accountLockText.getText()) ) {
            outer.processAccountLockText();
        }
        // Returning false lets the field still receive and handle every key.
        return false;
    }
}
