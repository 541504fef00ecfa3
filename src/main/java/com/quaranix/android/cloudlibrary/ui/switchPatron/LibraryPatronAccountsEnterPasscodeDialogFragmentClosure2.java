package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;

class LibraryPatronAccountsEnterPasscodeDialogFragmentClosure2 implements View.OnFocusChangeListener {
    final LibraryPatronAccountsEnterPasscodeDialogFragment outer;
    LibraryPatronAccountsEnterPasscodeDialogFragmentClosure2(LibraryPatronAccountsEnterPasscodeDialogFragment outer)
    { this.outer = outer; }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus shows the keyboard; losing focus does nothing here.
        if ( hasFocus == true ) outer.showKeyboard();
    }
}
