/*
 * Watches key events on the edit dialog's passcode field and asks the dialog to process the
 * field's text for any key but delete, provided the field is not empty.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class EditPasscodeKeyListener implements View.OnKeyListener {
    final LibraryPatronAccountsEditDialogFragment outer;
    EditPasscodeKeyListener(LibraryPatronAccountsEditDialogFragment outer) { this.outer = outer; }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ( keyCode != KeyEvent.KEYCODE_DEL &&
                !TextUtils.isEmpty(outer.accountLockText.getText()) ) {
            outer.processAccountLockText();
        }
        // Returning false leaves the key unconsumed, so the field still handles it as usual.
        return false;
    }
}
