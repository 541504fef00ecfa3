/*
 * Shows the stored patron accounts in a bare list dialog with no buttons. A tap goes to the row
 * listener, which reports the chosen account to the delegate set here and then closes the dialog.
 * When preferences hold no list, an empty one is shown.
 */
package com.quaranix.android.cloudlibrary.ui.switchPatron;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;

import java.util.ArrayList;

/**
 * Lists the patron accounts so one can be chosen for editing.
 */
public class LibraryPatronAccountsSelectEditDialogFragment extends DialogFragment {

    ILibraryPatronAccountsSelectEditDialogFragment delegate;

    public void setDelegate(ILibraryPatronAccountsSelectEditDialogFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<LibraryPatronAccount> libraryPatronAccounts = Prefs.getLibraryPatronAccounts();
        if (libraryPatronAccounts == null) {
            libraryPatronAccounts = new ArrayList<LibraryPatronAccount>();
        }
        ListView listView = new ListView(getActivity());
        // Uses the same adapter as the account chooser, but with its first flag false.
        listView.setAdapter(new LibraryPatronAccountsAdapter(getActivity(), libraryPatronAccounts, false, true));
        listView.setOnItemClickListener(new AccountToEditClickListener(this));
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.EditCard).setView(listView).create();
    }
}
