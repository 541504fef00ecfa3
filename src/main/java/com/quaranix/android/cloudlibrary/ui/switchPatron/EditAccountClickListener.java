/*
 * Handles the edit button of the account list dialog. It reports the request through the dialog's
 * delegate when present, then dismisses the dialog.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;

class EditAccountClickListener implements View.OnClickListener {
    final LibraryPatronAccountsListDialogFragment outer;
    EditAccountClickListener(LibraryPatronAccountsListDialogFragment outer) { this.outer = outer; }

    @Override
    public void onClick(View view) {
        // Delegate is told first, then the dialog closes either way.
        if ( outer.delegate != null ) {
            outer.delegate.didEditAccount();
        }
        outer.dismiss();
    }
}
