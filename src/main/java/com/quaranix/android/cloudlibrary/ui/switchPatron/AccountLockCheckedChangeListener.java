/*
 * Reacts to the account lock switch in the edit dialog by choosing whether passcode input is
 * enabled, whether the keyboard shows, and which prompt text appears.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.widget.CompoundButton;

import com.adobe.reader.R;

class AccountLockCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final LibraryPatronAccountsEditDialogFragment outer;
    AccountLockCheckedChangeListener(LibraryPatronAccountsEditDialogFragment outer) { this.outer = outer; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the lock on always opens input and asks for a passcode.
        if ( isChecked == true ) {
            outer.enableInput(true);
            outer.showKeyboard();
            outer.accountLockPromptText.setText(R.string.EnterPasscode);
        } else {
            // Turning it off keeps input open with the disable prompt only when the account
            // already has a passcode; otherwise input is disabled, the keyboard hidden and the
            // prompt cleared.
            if ( outer.libraryPatronHasPasscode() ) {
                outer.enableInput(true);
                outer.showKeyboard();
                outer.accountLockPromptText.setText(R.string.EnterPasscodeDisable);
            } else {
                outer.enableInput(false);
                outer.hideKeyboard();
                outer.accountLockPromptText.setText("");

            }
        }
    }
}
