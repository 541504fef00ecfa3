/*
 * Callbacks the account edit dialog sends its delegate; the delete button calls didDeleteAccount
 * with the dialog's current account.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

public interface ILibraryPatronAccountsEditDialogFragment {
    void didUpdateAccount(LibraryPatronAccount libraryPatronAccount);
    void didDeleteAccount(LibraryPatronAccount libraryPatronAccount);
}
