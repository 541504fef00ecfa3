/*
 * Shows the soft keyboard through the passcode entry dialog whenever the watched view gains focus;
 * losing focus does nothing here.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;

class ShowKeyboardOnFocusListener implements View.OnFocusChangeListener {
    final LibraryPatronAccountsEnterPasscodeDialogFragment outer;
    ShowKeyboardOnFocusListener(LibraryPatronAccountsEnterPasscodeDialogFragment outer)
    { this.outer = outer; }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if ( hasFocus == true ) outer.showKeyboard();
    }
}
