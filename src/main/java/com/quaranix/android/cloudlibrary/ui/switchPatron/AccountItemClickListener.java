/*
 * Forwards a tap on an account row of the accounts list dialog to that dialog's delegate. The
 * account is read through the list's own adapter, so the row tapped and the account passed stay in
 * step.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;
import android.widget.AdapterView;

import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

/**
*  ListView onItem selection listener
*/
class AccountItemClickListener implements AdapterView.OnItemClickListener  {
    final LibraryPatronAccountsListDialogFragment outer;
    AccountItemClickListener(LibraryPatronAccountsListDialogFragment outer)  { this.outer = outer; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LibraryPatronAccount libraryPatronAccount = (LibraryPatronAccount)parent.getItemAtPosition(position);
        if ( outer.delegate != null ) {
            outer.delegate.didItemClick(libraryPatronAccount);
        }
        // The dialog closes whether or not a delegate is set, so a tap always ends it.
        outer.dismiss();
    }
}
