/*
 * Reports a long-pressed account row to the list dialog's delegate, then closes the dialog. Unlike
 * the tap listener, it looks the account up in the list given to its constructor, so that list
 * must keep the adapter's order.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.view.View;
import android.widget.AdapterView;

import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

import java.util.ArrayList;

class AccountItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final LibraryPatronAccountsListDialogFragment outer;
    final ArrayList libraryPatronAccounts;
    AccountItemLongClickListener(LibraryPatronAccountsListDialogFragment outer, ArrayList libraryPatronAccounts)
    {
        this.outer = outer;
        this.libraryPatronAccounts = libraryPatronAccounts;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A position past the end of the list throws here, before the delegate is called.
        LibraryPatronAccount libraryPatronAccount = (LibraryPatronAccount) libraryPatronAccounts.get(position);
        if ( outer.delegate != null ) {
            outer.delegate.didItemLongClick(libraryPatronAccount);
        }
        outer.dismiss();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
