/*
 * Passes the account on a tapped row of the select-to-edit dialog to its delegate through
 * didSelectItemToEdit, then dismisses the dialog.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;
import android.widget.AdapterView;

import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

/**
*  ListView onItem selection listener
*/
class AccountToEditClickListener implements AdapterView.OnItemClickListener  {
    final LibraryPatronAccountsSelectEditDialogFragment outer;
    AccountToEditClickListener(LibraryPatronAccountsSelectEditDialogFragment outer)  { this.outer = outer; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's account is read only when a delegate is set; the dialog closes either way.
        if ( outer.delegate != null ) {
            LibraryPatronAccount libraryPatronAccount = (LibraryPatronAccount)parent.getItemAtPosition(position);
            outer.delegate.didSelectItemToEdit(libraryPatronAccount);
        }
        outer.dismiss();
    }
}
