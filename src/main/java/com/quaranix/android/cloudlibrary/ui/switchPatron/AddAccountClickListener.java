/*
 * Handles the add-account button of the account list dialog. It calls the dialog's delegate when
 * one is set, then dismisses the dialog.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;

class AddAccountClickListener implements View.OnClickListener {
    final LibraryPatronAccountsListDialogFragment outer;
    AddAccountClickListener(LibraryPatronAccountsListDialogFragment outer) { this.outer = outer; }

    @Override
    public void onClick(View view) {
        // Delegate is told first, then the dialog closes either way.
        if ( outer.delegate != null ) {
            outer.delegate.didAddAccount();
        }
        outer.dismiss();
    }
}
