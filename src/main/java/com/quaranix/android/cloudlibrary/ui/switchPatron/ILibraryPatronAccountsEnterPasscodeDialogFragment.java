/*
 * Single callback, taking the account concerned, through which the passcode entry dialog notifies
 * its delegate.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

public interface ILibraryPatronAccountsEnterPasscodeDialogFragment {
    void didSuccessfullyEnterPasscode(LibraryPatronAccount libraryPatronAccount);
}
