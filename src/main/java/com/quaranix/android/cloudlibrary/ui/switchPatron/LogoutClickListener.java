/*
 * Handles the logout button of the accounts list dialog: tells the delegate, if one is set, to log
 * out, then always dismisses the dialog.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final LibraryPatronAccountsListDialogFragment outer;
    LogoutClickListener(LibraryPatronAccountsListDialogFragment outer) { this.outer = outer; }

    @Override
    public void onClick(View view) {
        if ( outer.delegate != null ) {
            outer.delegate.didLogout();
        }
        outer.dismiss();
    }
}
