/*
 * Single callback the select-to-edit dialog uses to hand its delegate the tapped account.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

public interface ILibraryPatronAccountsSelectEditDialogFragment {
    void didSelectItemToEdit(LibraryPatronAccount libraryPatronAccount);
}
