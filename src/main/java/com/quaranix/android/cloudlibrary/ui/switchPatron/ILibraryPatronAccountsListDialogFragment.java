/*
 * Callbacks the accounts list dialog sends its delegate; row taps, long presses and the logout
 * button each call one before the dialog closes.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

public interface ILibraryPatronAccountsListDialogFragment {
    void didItemClick(LibraryPatronAccount libraryPatronAccount);
    void didItemLongClick(LibraryPatronAccount libraryPatronAccount);
    void didAddAccount();
    void didEditAccount();
    void didLogout();
}
