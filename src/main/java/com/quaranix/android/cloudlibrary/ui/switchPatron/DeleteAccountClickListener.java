/*
 * On click, closes the edit dialog first and then, only if both a delegate and the dialog's
 * current account are set, asks the delegate to delete that account.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;

class DeleteAccountClickListener implements View.OnClickListener {
    final LibraryPatronAccountsEditDialogFragment outer;
    DeleteAccountClickListener(LibraryPatronAccountsEditDialogFragment outer) { this.outer = outer; }

    @Override
    public void onClick(View view) {
        outer.dismiss();
        if(outer.delegate != null && outer.libraryPatronAccount != null)
           outer.delegate.didDeleteAccount(outer.libraryPatronAccount);
    }
}
